package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase {

    public static class decrypt_result_t extends NdrObject {

        public CryptoServerBase.certificate_t sender;

        public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
            buffer.align(4);
            if (sender == null) {
                sender = new CryptoServerBase.certificate_t();
            }
            // Fixed part: scalars and referent ids; the pointed-to data follows in the deferred section.
            sender.fields = buffer.dec_ndr_long();
            int issuerPtr = buffer.dec_ndr_long();
            int serialNumberPtr = buffer.dec_ndr_long();
            int subjectPtr = buffer.dec_ndr_long();
            int algorithmPtr = buffer.dec_ndr_long();
            sender.notBeforeEx = buffer.dec_ndr_long() & 0xffffffffL;
            sender.notAfterEx = buffer.dec_ndr_long() & 0xffffffffL;
            int issuerUIDPtr = buffer.dec_ndr_long();
            int subjectUIDPtr = buffer.dec_ndr_long();
            sender.keyUsage = buffer.dec_ndr_long();
            sender.notBeforePrivateEx = buffer.dec_ndr_long() & 0xffffffffL;
            sender.notAfterPrivateEx = buffer.dec_ndr_long() & 0xffffffffL;
            if (sender.issuerAltName == null) {
                sender.issuerAltName = new CryptoServerBase.altname_t();
            }
            int issuerEmailPtr = buffer.dec_ndr_long();
            int issuerDnsPtr = buffer.dec_ndr_long();
            int issuerUriPtr = buffer.dec_ndr_long();
            int issuerIpPtr = buffer.dec_ndr_long();
            int issuerOrganizationPtr = buffer.dec_ndr_long();
            int issuerAddressPtr = buffer.dec_ndr_long();
            int issuerSurnamePtr = buffer.dec_ndr_long();
            int issuerCategoryPtr = buffer.dec_ndr_long();
            int issuerPhonePtr = buffer.dec_ndr_long();
            int issuerDescriptionPtr = buffer.dec_ndr_long();
            int issuerAccountPtr = buffer.dec_ndr_long();
            int issuerBankIdPtr = buffer.dec_ndr_long();
            int issuerDeliveryPtr = buffer.dec_ndr_long();
            int issuerExchangePtr = buffer.dec_ndr_long();
            int issuerNotesPtr = useNotesAddress ? buffer.dec_ndr_long() : 0;
            if (sender.subjectAltName == null) {
                sender.subjectAltName = new CryptoServerBase.altname_t();
            }
            int subjectEmailPtr = buffer.dec_ndr_long();
            int subjectDnsPtr = buffer.dec_ndr_long();
            int subjectUriPtr = buffer.dec_ndr_long();
            int subjectIpPtr = buffer.dec_ndr_long();
            int subjectOrganizationPtr = buffer.dec_ndr_long();
            int subjectAddressPtr = buffer.dec_ndr_long();
            int subjectSurnamePtr = buffer.dec_ndr_long();
            int subjectCategoryPtr = buffer.dec_ndr_long();
            int subjectPhonePtr = buffer.dec_ndr_long();
            int subjectDescriptionPtr = buffer.dec_ndr_long();
            int subjectAccountPtr = buffer.dec_ndr_long();
            int subjectBankIdPtr = buffer.dec_ndr_long();
            int subjectDeliveryPtr = buffer.dec_ndr_long();
            int subjectExchangePtr = buffer.dec_ndr_long();
            int subjectNotesPtr = useNotesAddress ? buffer.dec_ndr_long() : 0;
            int keyIdPtr = buffer.dec_ndr_long();
            sender.policy_num = buffer.dec_ndr_long();
            int policiesPtr = buffer.dec_ndr_long();
            sender.extkeyusage_num = buffer.dec_ndr_long();
            int extKeyUsagePtr = buffer.dec_ndr_long();
            sender.extension_num = buffer.dec_ndr_long();
            int extensionsPtr = buffer.dec_ndr_long();
            if (sender.certEncoded == null) {
                sender.certEncoded = new CryptoServerBase.mem_blk_t();
            }
            sender.certEncoded.len = buffer.dec_ndr_long();
            int certEncodedPtr = buffer.dec_ndr_long();
            if (sender.certHash == null) {
                sender.certHash = new CryptoServerBase.mem_blk_t();
            }
            sender.certHash.len = buffer.dec_ndr_long();
            int certHashPtr = buffer.dec_ndr_long();
            if (issuerPtr != 0) {
                buffer = buffer.deferred();
                sender.issuer = buffer.dec_ndr_string();
            }
            if (serialNumberPtr != 0) {
                buffer = buffer.deferred();
                sender.serialNumber = buffer.dec_ndr_string();
            }
            if (subjectPtr != 0) {
                buffer = buffer.deferred();
                sender.subject = buffer.dec_ndr_string();
            }
            if (algorithmPtr != 0) {
                buffer = buffer.deferred();
                sender.algorithm = buffer.dec_ndr_string();
            }
            if (issuerUIDPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerUID = buffer.dec_ndr_string();
            }
            if (subjectUIDPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectUID = buffer.dec_ndr_string();
            }
            if (issuerEmailPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.emailAddress = buffer.dec_ndr_string();
            }
            if (issuerDnsPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.DNS = buffer.dec_ndr_string();
            }
            if (issuerUriPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.URI = buffer.dec_ndr_string();
            }
            if (issuerIpPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.IP = buffer.dec_ndr_string();
            }
            if (issuerOrganizationPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.organizationName = buffer.dec_ndr_string();
            }
            if (issuerAddressPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.registredAddress = buffer.dec_ndr_string();
            }
            if (issuerSurnamePtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.surname = buffer.dec_ndr_string();
            }
            if (issuerCategoryPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.businessCategory = buffer.dec_ndr_string();
            }
            if (issuerPhonePtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.telephoneNumber = buffer.dec_ndr_string();
            }
            if (issuerDescriptionPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.description = buffer.dec_ndr_string();
            }
            if (issuerAccountPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.account_number = buffer.dec_ndr_string();
            }
            if (issuerBankIdPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.bank_id = buffer.dec_ndr_string();
            }
            if (issuerDeliveryPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.physicalDelivery = buffer.dec_ndr_string();
            }
            if (issuerExchangePtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.exchange_address = buffer.dec_ndr_string();
            }
            if (useNotesAddress && issuerNotesPtr != 0) {
                buffer = buffer.deferred();
                sender.issuerAltName.notes_address = buffer.dec_ndr_string();
            }
            if (subjectEmailPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.emailAddress = buffer.dec_ndr_string();
            }
            if (subjectDnsPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.DNS = buffer.dec_ndr_string();
            }
            if (subjectUriPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.URI = buffer.dec_ndr_string();
            }
            if (subjectIpPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.IP = buffer.dec_ndr_string();
            }
            if (subjectOrganizationPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.organizationName = buffer.dec_ndr_string();
            }
            if (subjectAddressPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.registredAddress = buffer.dec_ndr_string();
            }
            if (subjectSurnamePtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.surname = buffer.dec_ndr_string();
            }
            if (subjectCategoryPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.businessCategory = buffer.dec_ndr_string();
            }
            if (subjectPhonePtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.telephoneNumber = buffer.dec_ndr_string();
            }
            if (subjectDescriptionPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.description = buffer.dec_ndr_string();
            }
            if (subjectAccountPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.account_number = buffer.dec_ndr_string();
            }
            if (subjectBankIdPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.bank_id = buffer.dec_ndr_string();
            }
            if (subjectDeliveryPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.physicalDelivery = buffer.dec_ndr_string();
            }
            if (subjectExchangePtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.exchange_address = buffer.dec_ndr_string();
            }
            if (useNotesAddress && subjectNotesPtr != 0) {
                buffer = buffer.deferred();
                sender.subjectAltName.notes_address = buffer.dec_ndr_string();
            }
            if (keyIdPtr != 0) {
                buffer = buffer.deferred();
                sender.keyId = buffer.dec_ndr_string();
            }
            if (policiesPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(16 * count);
                if (sender.policies == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    sender.policies = new CryptoServerBase.policy_t[count];
                }
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    if (sender.policies[idx] == null) {
                        sender.policies[idx] = new CryptoServerBase.policy_t();
                    }
                    sender.policies[idx].decode(representation, buffer);
                }

            }
            if (extKeyUsagePtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(4 * count);
                if (sender.extKeyUsage == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    sender.extKeyUsage = new CryptoServerBase.extkeyusage_t[count];
                }
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    if (sender.extKeyUsage[idx] == null) {
                        sender.extKeyUsage[idx] = new CryptoServerBase.extkeyusage_t();
                    }
                    sender.extKeyUsage[idx].decode(representation, buffer);
                }

            }
            if (extensionsPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(20 * count);
                if (sender.extensions == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    sender.extensions = new CryptoServerBase.extension_t[count];
                }
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    if (sender.extensions[idx] == null) {
                        sender.extensions[idx] = new CryptoServerBase.extension_t();
                    }
                    sender.extensions[idx].decode(representation, buffer);
                }

            }
            if (certEncodedPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(1 * count);
                if (sender.certEncoded.buf == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    sender.certEncoded.buf = new byte[count];
                }
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    sender.certEncoded.buf[idx] = (byte) buffer.dec_ndr_small();
                }

            }
            if (certHashPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(1 * count);
                if (sender.certHash.buf == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    sender.certHash.buf = new byte[count];
                }
                arrayBuffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    sender.certHash.buf[idx] = (byte) arrayBuffer.dec_ndr_small();
                }

            }
        }
    }

    public static class verify_result_t extends NdrObject {

        public int sign_num;
        public sign_status_t signs[];

        public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
            buffer.align(4);
            buffer.enc_ndr_long(sign_num);
            buffer.enc_ndr_referent(signs, 2);
            if (signs != null) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = sign_num;
                arrayBuffer.enc_ndr_long(count);
                int start = arrayBuffer.index;
                arrayBuffer.advance(12 * count);
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    signs[idx].encode(representation, buffer);
                }

            }
        }

        public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
            buffer.align(4);
            sign_num = buffer.dec_ndr_long();
            int signsPtr = buffer.dec_ndr_long();
            if (signsPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred();
                int count = arrayBuffer.dec_ndr_long();
                int start = arrayBuffer.index;
                arrayBuffer.advance(12 * count);
                if (signs == null) {
                    if (count < 0 || count > 0xfffffff) {
                        throw new NdrException("invalid array conformance");
                    }
                    signs = new sign_status_t[count];
                }
                buffer = arrayBuffer.derive(start);
                for (int idx = 0; idx < count; idx++) {
                    if (signs[idx] == null) {
                        signs[idx] = new sign_status_t();
                    }
                    signs[idx].decode(representation, buffer);
                }

            }
        }
    }

    public static class sign_status_t extends NdrObject {

        public int status;
        public long timeEx;
        public CryptoServerBase.certificate_t cert;

        public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
            buffer.align(4);
            buffer.enc_ndr_long(status);
            buffer.enc_ndr_long((int) timeEx);
            buffer.enc_ndr_referent(cert, 2);
            if (cert != null) {
                NdrBuffer certBuffer = buffer.deferred();
                cert.encode(representation, certBuffer);
            }
        }

        public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
            buffer.align(4);
            status = buffer.dec_ndr_long();
            timeEx = buffer.dec_ndr_long() & 0xffffffffL;
            if (cert == null) {
                cert = new CryptoServerBase.certificate_t();
            }
            int certPtr = buffer.dec_ndr_long();
            if (certPtr != 0) {
                NdrBuffer certBuffer = buffer.deferred();
                cert.decode(representation, certBuffer);
            }
        }
    }

}
