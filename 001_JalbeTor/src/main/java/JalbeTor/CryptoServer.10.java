package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase
{
    public static class tsp_verify_param_t extends NdrObject{
        public int flag;
        public CryptoServerBase.certid_t mycert;
        public int index;
        public int info;

        public void encode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            buf.enc_ndr_long(this.flag);
            buf.enc_ndr_referent(this.mycert, 2);
            buf.enc_ndr_long(this.index);
            buf.enc_ndr_long(this.info);
            if(this.mycert != null){
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.encode(rep, deferredBuf);
            }
        }

        public void decode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            this.flag = buf.dec_ndr_long();
            if(this.mycert == null)
                this.mycert = new CryptoServerBase.certid_t();
            int mycertRef = buf.dec_ndr_long();
            this.index = buf.dec_ndr_long();
            this.info = buf.dec_ndr_long();
            if(mycertRef != 0){
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.decode(rep, deferredBuf);
            }
        }
    }

    public static class tsp_response_param_t extends NdrObject{
        public int flag;
        public CryptoServerBase.certid_t mycert;

        public void encode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            buf.enc_ndr_long(this.flag);
            if(this.mycert == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(this.mycert, 2);
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.encode(rep, deferredBuf);
            }
        }

        public void decode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            this.flag = buf.dec_ndr_long();
            if(this.mycert == null)
                this.mycert = new CryptoServerBase.certid_t();
            if(buf.dec_ndr_long() != 0){
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.decode(rep, deferredBuf);
            }
        }
    }

    public static class tsp_request_param_t extends NdrObject{
        public int flag;
        public CryptoServerBase.certid_t mycert;
        public int index;

        public void encode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            buf.enc_ndr_long(this.flag);
            buf.enc_ndr_referent(this.mycert, 2);
            buf.enc_ndr_long(this.index);
            if(this.mycert != null){
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.encode(rep, deferredBuf);
            }
        }

        public void decode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            this.flag = buf.dec_ndr_long();
            if(this.mycert == null)
                this.mycert = new CryptoServerBase.certid_t();
            int mycertRef = buf.dec_ndr_long();
            this.index = buf.dec_ndr_long();
            if(mycertRef != 0){
                NdrBuffer deferredBuf = buf.deferred();
                this.mycert.decode(rep, deferredBuf);
            }
        }
    }

    public static class find_result_t extends NdrObject{
        public int num;
        public CryptoServerBase.certificate_t certs[];

        public void encode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            buf.enc_ndr_long(num);
            if(this.certs == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(this.certs, 2);
                NdrBuffer deferredBuf = buf.deferred();
                int count = this.num;
                deferredBuf.enc_ndr_long(count);
                int start = deferredBuf.index;
                deferredBuf.advance(count * (useNotesAddress ? 212 : 204));
                NdrBuffer elementBuf = deferredBuf.derive(start);
                for(int i = 0; i < count; i++)
                    this.certs[i].encode(rep, elementBuf);

            }
        }

        public void decode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            num = buf.dec_ndr_long();
            if(buf.dec_ndr_long() != 0){
                NdrBuffer deferredBuf = buf.deferred();
                int count = deferredBuf.dec_ndr_long();
                int start = deferredBuf.index;
                deferredBuf.advance(count * (useNotesAddress ? 212 : 204));
                if(this.certs == null){
                    if(count < 0 || count > 0xfffffff)
                        throw new NdrException("invalid array conformance");
                    this.certs = new CryptoServerBase.certificate_t[count];
                }
                NdrBuffer elementBuf = deferredBuf.derive(start);
                for(int i = 0; i < count; i++){
                    if(this.certs[i] == null)
                        this.certs[i] = new CryptoServerBase.certificate_t();
                    this.certs[i].decode(rep, elementBuf);
                }

            }
        }
    }

    public static class decrypt_result_t extends NdrObject{
        public CryptoServerBase.certificate_t sender;

        public void encode(NetworkDataRepresentation rep, NdrBuffer buf)throws NdrException{
            buf.align(4);
            buf.enc_ndr_long(sender.fields);
            if(sender.issuer == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuer, 2);
            }
            if(sender.serialNumber == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.serialNumber, 2);
            }
            if(sender.subject == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subject, 2);
            }
            if(sender.algorithm == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.algorithm, 2);
            }
            buf.enc_ndr_long((int)sender.notBeforeEx);
            buf.enc_ndr_long((int)sender.notAfterEx);
            if(sender.issuerUID == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerUID, 2);
            }
            if(sender.subjectUID == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectUID, 2);
            }
            buf.enc_ndr_long(sender.keyUsage);
            buf.enc_ndr_long((int)sender.notBeforePrivateEx);
            buf.enc_ndr_long((int)sender.notAfterPrivateEx);
            if(sender.issuerAltName.emailAddress == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.emailAddress, 2);
            }
            if(sender.issuerAltName.DNS == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.DNS, 2);
            }
            if(sender.issuerAltName.URI == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.URI, 2);
            }
            if(sender.issuerAltName.IP == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.IP, 2);
            }
            if(sender.issuerAltName.organizationName == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.organizationName, 2);
            }
            if(sender.issuerAltName.registredAddress == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.registredAddress, 2);
            }
            if(sender.issuerAltName.surname == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.surname, 2);
            }
            if(sender.issuerAltName.businessCategory == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.businessCategory, 2);
            }
            if(sender.issuerAltName.telephoneNumber == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.telephoneNumber, 2);
            }
            if(sender.issuerAltName.description == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.description, 2);
            }
            if(sender.issuerAltName.account_number == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.account_number, 2);
            }
            if(sender.issuerAltName.bank_id == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.bank_id, 2);
            }
            if(sender.issuerAltName.physicalDelivery == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.physicalDelivery, 2);
            }
            if(sender.issuerAltName.exchange_address == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.issuerAltName.exchange_address, 2);
            }
            if(useNotesAddress)
                if(sender.issuerAltName.notes_address == null){
                    buf.enc_ndr_referent(null, 2);
                } else{
                    buf.enc_ndr_referent(sender.issuerAltName.notes_address, 2);
                }
            if(sender.subjectAltName.emailAddress == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.emailAddress, 2);
            }
            if(sender.subjectAltName.DNS == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.DNS, 2);
            }
            if(sender.subjectAltName.URI == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.URI, 2);
            }
            if(sender.subjectAltName.IP == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.IP, 2);
            }
            if(sender.subjectAltName.organizationName == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.organizationName, 2);
            }
            if(sender.subjectAltName.registredAddress == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.registredAddress, 2);
            }
            if(sender.subjectAltName.surname == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.surname, 2);
            }
            if(sender.subjectAltName.businessCategory == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.businessCategory, 2);
            }
            if(sender.subjectAltName.telephoneNumber == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.telephoneNumber, 2);
            }
            if(sender.subjectAltName.description == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.description, 2);
            }
            if(sender.subjectAltName.account_number == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.account_number, 2);
            }
            if(sender.subjectAltName.bank_id == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.bank_id, 2);
            }
            if(sender.subjectAltName.physicalDelivery == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.physicalDelivery, 2);
            }
            if(sender.subjectAltName.exchange_address == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.subjectAltName.exchange_address, 2);
            }
            if(useNotesAddress)
                if(sender.subjectAltName.notes_address == null){
                    buf.enc_ndr_referent(null, 2);
                } else{
                    buf.enc_ndr_referent(sender.subjectAltName.notes_address, 2);
                }
            if(sender.keyId == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.keyId, 2);
            }
            buf.enc_ndr_long(sender.policy_num);
            if(sender.policies == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.policies, 2);
            }
            buf.enc_ndr_long(sender.extkeyusage_num);
            if(sender.extKeyUsage == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.extKeyUsage, 2);
            }
            buf.enc_ndr_long(sender.extension_num);
            if(sender.extensions == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.extensions, 2);
            }
            buf.enc_ndr_long(sender.certEncoded.len);
            if(sender.certEncoded.buf == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.certEncoded.buf, 2);
            }
            buf.enc_ndr_long(sender.certHash.len);
            if(sender.certHash.buf == null){
                buf.enc_ndr_referent(null, 2);
            } else{
                buf.enc_ndr_referent(sender.certHash.buf, 2);
            }
            if(sender != null){
                NdrBuffer deferredBuf = buf.deferred();
                if(sender.issuer != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.issuer);
                }
                if(sender.serialNumber != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.serialNumber);
                }
                if(sender.subject != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subject);
                }
                if(sender.algorithm != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.algorithm);
                }
                if(sender.issuerUID != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.issuerUID);
                }
                if(sender.subjectUID != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectUID);
                }
                if(sender.issuerAltName != null){
                    deferredBuf = deferredBuf.deferred();
                    if(sender.issuerAltName.emailAddress != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.emailAddress);
                    }
                    if(sender.issuerAltName.DNS != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.DNS);
                    }
                    if(sender.issuerAltName.URI != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.URI);
                    }
                    if(sender.issuerAltName.IP != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.IP);
                    }
                    if(sender.issuerAltName.organizationName != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.organizationName);
                    }
                    if(sender.issuerAltName.registredAddress != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.registredAddress);
                    }
                    if(sender.issuerAltName.surname != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.surname);
                    }
                    if(sender.issuerAltName.businessCategory != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.businessCategory);
                    }
                    if(sender.issuerAltName.telephoneNumber != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.telephoneNumber);
                    }
                    if(sender.issuerAltName.description != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.description);
                    }
                    if(sender.issuerAltName.account_number != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.account_number);
                    }
                    if(sender.issuerAltName.bank_id != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.bank_id);
                    }
                    if(sender.issuerAltName.physicalDelivery != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.physicalDelivery);
                    }
                    if(sender.issuerAltName.exchange_address != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.exchange_address);
                    }
                    if(useNotesAddress && sender.issuerAltName.notes_address != null){
                        deferredBuf = deferredBuf.deferred();
                        deferredBuf.enc_ndr_string(sender.issuerAltName.notes_address);
                    }
                }
                if(sender.subjectAltName.emailAddress != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.emailAddress);
                }
                if(sender.subjectAltName.DNS != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.DNS);
                }
                if(sender.subjectAltName.URI != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.URI);
                }
                if(sender.subjectAltName.IP != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.IP);
                }
                if(sender.subjectAltName.organizationName != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.organizationName);
                }
                if(sender.subjectAltName.registredAddress != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.registredAddress);
                }
                if(sender.subjectAltName.surname != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.surname);
                }
                if(sender.subjectAltName.businessCategory != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.businessCategory);
                }
                if(sender.subjectAltName.telephoneNumber != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.telephoneNumber);
                }
                if(sender.subjectAltName.description != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.description);
                }
                if(sender.subjectAltName.account_number != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.account_number);
                }
                if(sender.subjectAltName.bank_id != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.bank_id);
                }
                if(sender.subjectAltName.physicalDelivery != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.physicalDelivery);
                }
                if(sender.subjectAltName.exchange_address != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.exchange_address);
                }
                if(useNotesAddress && sender.subjectAltName.notes_address != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.subjectAltName.notes_address);
                }
                if(sender.keyId != null){
                    deferredBuf = deferredBuf.deferred();
                    deferredBuf.enc_ndr_string(sender.keyId);
                }
                if(sender.policies != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred();
                    int count = sender.policy_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 16);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.policies[i].encode(rep, deferredBuf);

                }
                if(sender.extKeyUsage != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred();
                    int count = sender.extkeyusage_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 4);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.extKeyUsage[i].encode(rep, deferredBuf);

                }
                if(sender.extensions != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred();
                    int count = sender.extension_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 20);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.extensions[i].encode(rep, deferredBuf);

                }
                if(sender.certEncoded != null){
                    deferredBuf = deferredBuf.deferred();
                    if(sender.certEncoded.buf != null){
                        NdrBuffer arrayBuf = deferredBuf.deferred();
                        int len = sender.certEncoded.len;
                        arrayBuf.enc_ndr_long(len);
                        int start = arrayBuf.index;
                        arrayBuf.advance(len * 1);
                        deferredBuf = arrayBuf.derive(start);
                        for(int i = 0; i < len; i++)
                            deferredBuf.enc_ndr_small(sender.certEncoded.buf[i]);

                    }
                }
                if(sender.certHash != null){
                    NdrBuffer hashBuf = deferredBuf.deferred();
                    if(sender.certHash.buf != null){
                        NdrBuffer arrayBuf = hashBuf.deferred();
                        int len = sender.certHash.len;
                        arrayBuf.enc_ndr_long(len);
                        int start = arrayBuf.index;
                        arrayBuf.advance(len * 1);
                        NdrBuffer elementBuf = arrayBuf.derive(start);
                        for(int i = 0; i < len; i++)
                            elementBuf.enc_ndr_small(sender.certHash.buf[i]);

                    }
                }
            }
        }

    }
}
