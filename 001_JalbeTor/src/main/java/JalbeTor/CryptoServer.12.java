package JalbeTor;

/**
 * Nested parameter structures for policy verification, certificate export, certificate
 * import and certificate search, with their NDR encoding and decoding routines.
 */
public class CryptoServer extends CryptoServerBase
{

    /** Parameters for verifying a certificate against usages and policies. */
    public static class verify_policy_param_t extends ndr.NdrObject {
        public int size = 0;
        public int flag = 0;
        public certid_t mycert = null;
        public long check_timeEx = 0;
        public int keyusage = 0;
        public int eku_num = 0;
        public extkeyusage_t extkeyusages[] = null;
        public int policy_num = 0;
        public policy_t policies[] = null;

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            _dest.enc_ndr_long(size);
            _dest.enc_ndr_long(flag);
            _dest.enc_ndr_referent(mycert, 2);
            _dest.enc_ndr_long((int)check_timeEx);
            _dest.enc_ndr_long(keyusage);
            _dest.enc_ndr_long(eku_num);
            _dest.enc_ndr_referent(extkeyusages, 2);
            _dest.enc_ndr_long(policy_num);
            _dest.enc_ndr_referent(policies, 2);
            if (mycert != null) {
                _dest = _dest.deferred();
                mycert.encode(ndr, _dest);
            }
            if (extkeyusages != null) {
                _dest = _dest.deferred();

                int extkeyusages_gs = eku_num;
                _dest.enc_ndr_long(extkeyusages_gs);

                int _extkeyusages_index = _dest.index;
                _dest.advance(4 * extkeyusages_gs);
                _dest = _dest.derive(_extkeyusages_index);
                for (int _i = 0; _i < extkeyusages_gs; _i++)
                    extkeyusages[_i].encode(ndr, _dest);
            }
            if (policies != null) {
                _dest = _dest.deferred();

                int policies_gs = policy_num;
                _dest.enc_ndr_long(policies_gs);

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_gs);
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_gs; _i++)
                    policies[_i].encode(ndr, _dest);
            }
        }

        public void decode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            size = _dest.dec_ndr_long();
            flag = _dest.dec_ndr_long();
            if (mycert == null) {
                mycert = new certid_t();
            }
            int _mycertp = _dest.dec_ndr_long();
            check_timeEx = (long)(_dest.dec_ndr_long() & 0xffffffffL);
            keyusage = _dest.dec_ndr_long();
            eku_num = _dest.dec_ndr_long();
            int _extkeyusagesp = _dest.dec_ndr_long();
            policy_num = _dest.dec_ndr_long();
            int _policiesp = _dest.dec_ndr_long();
            if (_mycertp != 0) {
                _dest = _dest.deferred();
                mycert.decode(ndr, _dest);
            }
            if (_extkeyusagesp != 0) {
                _dest = _dest.deferred();

                int extkeyusages_gs = _dest.dec_ndr_long();

                int _extkeyusages_index = _dest.index;
                _dest.advance(4 * extkeyusages_gs);
                if (extkeyusages == null) {
                    if (extkeyusages_gs < 0 || extkeyusages_gs > 0xFFFFFFF)
                        throw new ndr.NdrException("invalid array conformance");
                    extkeyusages = new extkeyusage_t[extkeyusages_gs];
                }

                _dest = _dest.derive(_extkeyusages_index);
                for (int _i = 0; _i < extkeyusages_gs; _i++) {
                    if (extkeyusages[_i] == null) {
                        extkeyusages[_i] = new extkeyusage_t();
                    }
                    extkeyusages[_i].decode(ndr, _dest);
                }
            }
            if (_policiesp != 0) {
                _dest = _dest.deferred();

                int policies_gs = _dest.dec_ndr_long();

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_gs);
                if (policies == null) {
                    if (policies_gs < 0 || policies_gs > 0xFFFFFFF)
                        throw new ndr.NdrException("invalid array conformance");
                    policies = new policy_t[policies_gs];
                }
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_gs; _i++) {
                    if (policies[_i] == null) {
                        policies[_i] = new policy_t();
                    }
                    policies[_i].decode(ndr, _dest);
                }
            }
        }
    }
    /** Parameters for exporting a certificate. */
    public static class export_param_t extends ndr.NdrObject {
        public int flag = 0;
        public certid_t mycert = null;

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            _dest.enc_ndr_long(flag);
            _dest.enc_ndr_referent(mycert, 2);
            if (mycert != null) {
                _dest = _dest.deferred();
                mycert.encode(ndr, _dest);
            }
        }

        public void decode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            flag = _dest.dec_ndr_long();
            if (mycert == null) {
                mycert = new certid_t();
            }
            int _mycertp = _dest.dec_ndr_long();
            if (_mycertp != 0) {
                _dest = _dest.deferred();
                mycert.decode(ndr, _dest);
            }
        }
    }
    /** Parameters for importing a certificate. */
    public static class import_param_t extends ndr.NdrObject {
        public int flag = 0;
        public certid_t mycert = null;

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            _dest.enc_ndr_long(flag);
            _dest.enc_ndr_referent(mycert, 2);
            if (mycert != null) {
                _dest = _dest.deferred();
                mycert.encode(ndr, _dest);
            }
        }

        public void decode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            flag = _dest.dec_ndr_long();
            if (mycert == null) {
                mycert = new certid_t();
            }
            int _mycertp = _dest.dec_ndr_long();
            if (_mycertp != 0) {
                _dest = _dest.deferred();
                mycert.decode(ndr, _dest);
            }
        }
    }
    /** Parameters for finding a certificate matching a template. */
    public static class find_param_t extends ndr.NdrObject{      
     
        public int flag = 0;
        public certid_t mycert = null;
        public certificate_t certTemplate = null;
        public int info = 0;

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _src) throws ndr.NdrException { 
            ndr.NdrBuffer _dest = _src;
            _dest.align(4);
            _dest.enc_ndr_long(flag);
            _dest.enc_ndr_referent(mycert, 2);
            _dest.enc_ndr_long(certTemplate.fields);
            _dest.enc_ndr_referent(certTemplate.issuer, 2);
            _dest.enc_ndr_referent(certTemplate.serialNumber, 2);
            _dest.enc_ndr_referent(certTemplate.subject, 2);
            _dest.enc_ndr_referent(certTemplate.algorithm, 2);
            _dest.enc_ndr_long((int)certTemplate.notBeforeEx);
            _dest.enc_ndr_long((int)certTemplate.notAfterEx);
            _dest.enc_ndr_referent(certTemplate.issuerUID, 2);
            _dest.enc_ndr_referent(certTemplate.subjectUID, 2);
            _dest.enc_ndr_long(certTemplate.keyUsage);
            _dest.enc_ndr_long((int)certTemplate.notBeforePrivateEx);
            _dest.enc_ndr_long((int)certTemplate.notAfterPrivateEx);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.emailAddress, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.DNS, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.URI, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.IP, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.organizationName, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.registredAddress, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.surname, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.businessCategory, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.telephoneNumber, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.description, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.account_number, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.bank_id, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.physicalDelivery, 2);
            _dest.enc_ndr_referent(certTemplate.issuerAltName.exchange_address, 2);
            if (useNotesAddress) {
                _dest.enc_ndr_referent(certTemplate.issuerAltName.notes_address, 2);
            }
            _dest.enc_ndr_referent(certTemplate.subjectAltName.emailAddress, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.DNS, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.URI, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.IP, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.organizationName, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.registredAddress, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.surname, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.businessCategory, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.telephoneNumber, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.description, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.account_number, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.bank_id, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.physicalDelivery, 2);
            _dest.enc_ndr_referent(certTemplate.subjectAltName.exchange_address, 2);
            if (useNotesAddress) {
                _dest.enc_ndr_referent(certTemplate.subjectAltName.notes_address, 2);
            }
            _dest.enc_ndr_referent(certTemplate.keyId, 2);
            _dest.enc_ndr_long(certTemplate.policy_num);
            _dest.enc_ndr_referent(certTemplate.policies, 2);
            _dest.enc_ndr_long(certTemplate.extkeyusage_num);
            _dest.enc_ndr_referent(certTemplate.extKeyUsage, 2);
            _dest.enc_ndr_long(certTemplate.extension_num);
            _dest.enc_ndr_referent(certTemplate.extensions, 2);
            _dest.enc_ndr_long(certTemplate.certEncoded.len);
            _dest.enc_ndr_referent(certTemplate.certEncoded.buf, 2);
            _dest.enc_ndr_long(certTemplate.certHash.len);
            _dest.enc_ndr_referent(certTemplate.certHash.buf, 2);
            _dest.enc_ndr_long(info);
            if (mycert != null) {
                _dest = _dest.deferred();
                mycert.encode(ndr, _dest);
            }
            if (certTemplate.issuer != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuer);
            }
            if (certTemplate.serialNumber != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.serialNumber);
            }
            if (certTemplate.subject != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subject);
            }
            if (certTemplate.algorithm != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.algorithm);
            }
            if (certTemplate.issuerUID != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerUID);
            }
            if (certTemplate.subjectUID != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectUID);
            }
            if (certTemplate.issuerAltName.emailAddress != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.emailAddress);
            }
            if (certTemplate.issuerAltName.DNS != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.DNS);
            }
            if (certTemplate.issuerAltName.URI != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.URI);
            }
            if (certTemplate.issuerAltName.IP != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.IP);
            }
            if (certTemplate.issuerAltName.organizationName != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.organizationName);
            }
            if (certTemplate.issuerAltName.registredAddress != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.registredAddress);
            }
            if (certTemplate.issuerAltName.surname != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.surname);
            }
            if (certTemplate.issuerAltName.businessCategory != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.businessCategory);
            }
            if (certTemplate.issuerAltName.telephoneNumber != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.telephoneNumber);
            }
            if (certTemplate.issuerAltName.description != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.description);
            }
            if (certTemplate.issuerAltName.account_number != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.account_number);
            }
            if (certTemplate.issuerAltName.bank_id != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.bank_id);
            }
            if (certTemplate.issuerAltName.physicalDelivery != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.physicalDelivery);
            }
            if (certTemplate.issuerAltName.exchange_address != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.exchange_address);
            }
            if (useNotesAddress && certTemplate.issuerAltName.notes_address != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.issuerAltName.notes_address);
            }
            if (certTemplate.subjectAltName.emailAddress != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.emailAddress);
            }
            if (certTemplate.subjectAltName.DNS != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.DNS);
            }
            if (certTemplate.subjectAltName.URI != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.URI);
            }
            if (certTemplate.subjectAltName.IP != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.IP);
            }
            if (certTemplate.subjectAltName.organizationName != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.organizationName);
            }
            if (certTemplate.subjectAltName.registredAddress != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.registredAddress);
            }
            if (certTemplate.subjectAltName.surname != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.surname);
            }
            if (certTemplate.subjectAltName.businessCategory != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.businessCategory);
            }
            if (certTemplate.subjectAltName.telephoneNumber != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.telephoneNumber);
            }
            if (certTemplate.subjectAltName.description != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.description);
            }
            if (certTemplate.subjectAltName.account_number != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.account_number);
            }
            if (certTemplate.subjectAltName.bank_id != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.bank_id);
            }
            if (certTemplate.subjectAltName.physicalDelivery != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.physicalDelivery);
            }
            if (certTemplate.subjectAltName.exchange_address != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.exchange_address);
            }
            if (useNotesAddress && certTemplate.subjectAltName.notes_address != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.subjectAltName.notes_address);
            }
            if (certTemplate.keyId != null) {
                _dest = _dest.deferred();
                _dest.enc_ndr_string(certTemplate.keyId);
            }
            if (certTemplate.policies != null) {
                _dest = _dest.deferred();

                int policies_gs = certTemplate.policy_num;
                _dest.enc_ndr_long(policies_gs);

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_gs);
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_gs; _i++)
                    certTemplate.policies[_i].encode(ndr, _dest);
            }
            if (certTemplate.extKeyUsage != null) {
                _dest = _dest.deferred();

                int extKeyUsage_gs = certTemplate.extkeyusage_num;
                _dest.enc_ndr_long(extKeyUsage_gs);

                int _extKeyUsage_index = _dest.index;
                _dest.advance(4 * extKeyUsage_gs);
                _dest = _dest.derive(_extKeyUsage_index);
                for (int _i = 0; _i < extKeyUsage_gs; _i++)
                    certTemplate.extKeyUsage[_i].encode(ndr, _dest);
            }
            if (certTemplate.extensions != null) {
                _dest = _dest.deferred();

                int extensions_gs = certTemplate.extension_num;
                _dest.enc_ndr_long(extensions_gs);

                int _extensions_index = _dest.index;
                _dest.advance(20 * extensions_gs);
                _dest = _dest.derive(_extensions_index);
                for (int _i = 0; _i < extensions_gs; _i++)
                    certTemplate.extensions[_i].encode(ndr, _dest);
            }
            if (certTemplate.certEncoded != null) {
                _dest = _dest.deferred();
                if (certTemplate.certEncoded.buf != null) {
                    _dest = _dest.deferred();

                    int buf_gs = certTemplate.certEncoded.len;
                    _dest.enc_ndr_long(buf_gs);

                    int _buf_index = _dest.index;
                    _dest.advance(1 * buf_gs);
                    _dest = _dest.derive(_buf_index);
                    for (int _i = 0; _i < buf_gs; _i++)
                        _dest.enc_ndr_small(certTemplate.certEncoded.buf[_i]);
                }
            }
            if (certTemplate.certHash != null) {
                _dest = _dest.deferred();
                if (certTemplate.certHash.buf != null) {
                    _dest = _dest.deferred();

                    int buf_gs = certTemplate.certHash.len;
                    _dest.enc_ndr_long(buf_gs);

                    int _buf_index = _dest.index;
                    _dest.advance(1 * buf_gs);
                    _dest = _dest.derive(_buf_index);
                    for (int _i = 0; _i < buf_gs; _i++)
                        _dest.enc_ndr_small(certTemplate.certHash.buf[_i]);
                }
            }
        }
    }
}
