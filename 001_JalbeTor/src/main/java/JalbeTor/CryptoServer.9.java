package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase
{
    public static class cms_recinf_t extends NdrObject
    {
        public int type;
        public int index;
        public int version;
        public cms_certid_t originatorId;
        public String publicKeyAlg;
        public String cipherAlg;
        public cms_certid_t recipientId;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(type);
            buf.enc_ndr_long(index);
            buf.enc_ndr_long(version);
            buf.enc_ndr_short(originatorId.type);
            buf.enc_ndr_short(originatorId.type);
            switch(originatorId.type)
            {
                case 1:
                    buf.enc_ndr_referent(originatorId.issuer, 2);
                    buf.enc_ndr_referent(originatorId.serialNum, 2);
                    buf.enc_ndr_referent(originatorId.certHash, 2);
                    break;
                case 2:
                    buf.enc_ndr_referent(originatorId.subjKeyId, 2);
                    break;
            }
            buf.enc_ndr_referent(publicKeyAlg, 2);
            buf.enc_ndr_referent(cipherAlg, 2);
            buf.enc_ndr_short(recipientId.type);
            buf.enc_ndr_short(recipientId.type);
            switch(recipientId.type)
            {
                case 1:
                    buf.enc_ndr_referent(recipientId.issuer, 2);
                    buf.enc_ndr_referent(recipientId.serialNum, 2);
                    buf.enc_ndr_referent(recipientId.certHash, 2);
                    break;
                case 2:
                    buf.enc_ndr_referent(recipientId.subjKeyId, 2);
                    break;
            }
            if(originatorId != null)
            {
                buf = buf.deferred();
                if(originatorId.issuer != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(originatorId.issuer);
                }
                if(originatorId.serialNum != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(originatorId.serialNum);
                }
                if(originatorId.certHash != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(originatorId.certHash);
                }
                if(originatorId.subjKeyId != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(originatorId.subjKeyId);
                }
            }
            if(publicKeyAlg != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(publicKeyAlg);
            }
            if(cipherAlg != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(cipherAlg);
            }
            if(recipientId != null)
            {
                NdrBuffer _buf = buf.deferred();
                if(recipientId.issuer != null)
                {
                    _buf = _buf.deferred();
                    _buf.enc_ndr_string(recipientId.issuer);
                }
                if(recipientId.serialNum != null)
                {
                    _buf = _buf.deferred();
                    _buf.enc_ndr_string(recipientId.serialNum);
                }
                if(recipientId.certHash != null)
                {
                    _buf = _buf.deferred();
                    _buf.enc_ndr_string(recipientId.certHash);
                }
                if(recipientId.subjKeyId != null)
                {
                    _buf = _buf.deferred();
                    _buf.enc_ndr_string(recipientId.subjKeyId);
                }
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            type = buf.dec_ndr_long();
            index = buf.dec_ndr_long();
            version = buf.dec_ndr_long();
            if(originatorId == null)
            {
                originatorId = new cms_certid_t();
            }
            originatorId.type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int pointer2;
            int pointer3;
            int pointer4;
            int pointer5;
            pointer2 = pointer3 = pointer4 = pointer5 = 0;
            switch(originatorId.type)
            {
                case 1:
                    pointer2 = buf.dec_ndr_long();
                    pointer3 = buf.dec_ndr_long();
                    pointer4 = buf.dec_ndr_long();
                    break;
                case 2:
                    pointer5 = buf.dec_ndr_long();
                    break;
            }
            int pointer6 = buf.dec_ndr_long();
            int pointer7 = buf.dec_ndr_long();
            if(recipientId == null)
            {
                recipientId = new cms_certid_t();
            }
            recipientId.type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int pointer8;
            int pointer9;
            int pointer10;
            int pointer11;
            pointer8 = pointer9 = pointer10 = pointer11 = 0;
            switch(recipientId.type)
            {
                case 1:
                    pointer8 = buf.dec_ndr_long();
                    pointer9 = buf.dec_ndr_long();
                    pointer10 = buf.dec_ndr_long();
                    break;
                case 2:
                    pointer11 = buf.dec_ndr_long();
                    break;
            }
            if(pointer2 != 0)
            {
                buf = buf.deferred();
                originatorId.issuer = buf.dec_ndr_string();
            }
            if(pointer3 != 0)
            {
                buf = buf.deferred();
                originatorId.serialNum = buf.dec_ndr_string();
            }
            if(pointer4 != 0)
            {
                buf = buf.deferred();
                originatorId.certHash = buf.dec_ndr_string();
            }
            if(pointer5 != 0)
            {
                buf = buf.deferred();
                originatorId.subjKeyId = buf.dec_ndr_string();
            }
            if(pointer6 != 0)
            {
                buf = buf.deferred();
                publicKeyAlg = buf.dec_ndr_string();
            }
            if(pointer7 != 0)
            {
                buf = buf.deferred();
                cipherAlg = buf.dec_ndr_string();
            }
            if(pointer8 != 0)
            {
                buf = buf.deferred();
                recipientId.issuer = buf.dec_ndr_string();
            }
            if(pointer9 != 0)
            {
                buf = buf.deferred();
                recipientId.serialNum = buf.dec_ndr_string();
            }
            if(pointer10 != 0)
            {
                buf = buf.deferred();
                recipientId.certHash = buf.dec_ndr_string();
            }
            if(pointer11 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                recipientId.subjKeyId = _buf.dec_ndr_string();
            }
        }
    }

    public static class cms_siginf_t extends NdrObject
    {
        public int version;
        public String digestAlg;
        public String signatureAlg;
        public cms_certid_t signerId;
        public long signingTimeEx;
        public int authAttr_num;
        public String authAttrs[];
        public int unauthAttr_num;
        public String unauthAttrs[];

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(version);
            buf.enc_ndr_referent(digestAlg, 2);
            buf.enc_ndr_referent(signatureAlg, 2);
            buf.enc_ndr_short(signerId.type);
            buf.enc_ndr_short(signerId.type);
            switch(signerId.type)
            {
                case 1:
                    buf.enc_ndr_referent(signerId.issuer, 2);
                    buf.enc_ndr_referent(signerId.serialNum, 2);
                    buf.enc_ndr_referent(signerId.certHash, 2);
                    break;
                case 2:
                    buf.enc_ndr_referent(signerId.subjKeyId, 2);
                    break;
            }
            buf.enc_ndr_long((int)signingTimeEx);
            buf.enc_ndr_long(authAttr_num);
            buf.enc_ndr_referent(authAttrs, 2);
            buf.enc_ndr_long(unauthAttr_num);
            buf.enc_ndr_referent(unauthAttrs, 2);
            if(digestAlg != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(digestAlg);
            }
            if(signatureAlg != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(signatureAlg);
            }
            if(signerId != null)
            {
                buf = buf.deferred();
                if(signerId.issuer != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(signerId.issuer);
                }
                if(signerId.serialNum != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(signerId.serialNum);
                }
                if(signerId.certHash != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(signerId.certHash);
                }
                if(signerId.subjKeyId != null)
                {
                    buf = buf.deferred();
                    buf.enc_ndr_string(signerId.subjKeyId);
                }
            }
            if(authAttrs != null)
            {
                buf = buf.deferred();
                int _auth_attr_ = authAttr_num;
                buf.enc_ndr_long(_auth_attr_);
                int _auth_attr_index = buf.index;
                buf.advance(4 * _auth_attr_);
                for(int i = 0; i < _auth_attr_; i++)
                {
                    buf.enc_ndr_string(authAttrs[i]);
                }
            }
            if(unauthAttrs != null)
            {
                NdrBuffer _buf = buf.deferred();
                int _unuth_attr_ = unauthAttr_num;
                _buf.enc_ndr_long(_unuth_attr_);
                int _unuth_attr_index = _buf.index;
                _buf.advance(4 * _unuth_attr_);
                for(int i = 0; i < _unuth_attr_; i++)
                {
                    _buf.enc_ndr_string(unauthAttrs[i]);
                }
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            version = buf.dec_ndr_long();
            int pointer9 = buf.dec_ndr_long();
            int pointer10 = buf.dec_ndr_long();
            if(signerId == null)
            {
                signerId = new cms_certid_t();
            }
            signerId.type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int pointer11;
            int pointer12;
            int pointer13;
            int pointer14;
            pointer11 = pointer12 = pointer13 = pointer14 = 0;
            switch(signerId.type)
            {
                case 1:
                    pointer11 = buf.dec_ndr_long();
                    pointer12 = buf.dec_ndr_long();
                    pointer13 = buf.dec_ndr_long();
                    break;
                case 2:
                    pointer14 = buf.dec_ndr_long();
                    break;
            }
            signingTimeEx = buf.dec_ndr_long() & 0xffffffffL;
            authAttr_num = buf.dec_ndr_long();
            int pointer15 = buf.dec_ndr_long();
            unauthAttr_num = buf.dec_ndr_long();
            int pointer16 = buf.dec_ndr_long();
            if(pointer9 != 0)
            {
                buf = buf.deferred();
                digestAlg = buf.dec_ndr_string();
            }
            if(pointer10 != 0)
            {
                buf = buf.deferred();
                signatureAlg = buf.dec_ndr_string();
            }
            if(pointer11 != 0)
            {
                buf = buf.deferred();
                signerId.issuer = buf.dec_ndr_string();
            }
            if(pointer12 != 0)
            {
                buf = buf.deferred();
                signerId.serialNum = buf.dec_ndr_string();
            }
            if(pointer13 != 0)
            {
                buf = buf.deferred();
                signerId.certHash = buf.dec_ndr_string();
            }
            if(pointer14 != 0)
            {
                buf = buf.deferred();
                signerId.subjKeyId = buf.dec_ndr_string();
            }
            if(pointer15 != 0)
            {
                buf = buf.deferred().deferred();
                int _auth_attr_ = buf.dec_ndr_long();
                int auth_attr_index = buf.index;
                buf.advance(4 * _auth_attr_);
                if(authAttrs == null)
                {
                    if(_auth_attr_ < 0 || _auth_attr_ > 0xfffffff)
                    {
                        throw new NdrException("invalid array conformance");
                    }
                    authAttrs = new String[_auth_attr_];
                }
                for(int i = 0; i < _auth_attr_; i++)
                {
                    authAttrs[i] = buf.dec_ndr_string();
                }
            }
            if(pointer16 != 0)
            {
                NdrBuffer _buf = buf.deferred().deferred();
                int _unauth_attr_ = _buf.dec_ndr_long();
                int unauth_attr_index = _buf.index;
                _buf.advance(4 * _unauth_attr_);
                if(unauthAttrs == null)
                {
                    if(_unauth_attr_ < 0 || _unauth_attr_ > 0xfffffff)
                    {
                        throw new NdrException("invalid array conformance");
                    }
                    unauthAttrs = new String[_unauth_attr_];
                }
                for(int i = 0; i < _unauth_attr_; i++)
                {
                    unauthAttrs[i] = _buf.dec_ndr_string();
                }
            }
        }
    }

    public static class cms_certid_t extends NdrObject
    {
        public int type;
        public String issuer;
        public String serialNum;
        public String certHash;
        public String subjKeyId;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_short(type);
            buf.enc_ndr_short(type);
            switch(type)
            {
                case 1:
                    buf.enc_ndr_referent(issuer, 2);
                    buf.enc_ndr_referent(serialNum, 2);
                    buf.enc_ndr_referent(certHash, 2);
                    break;
                case 2:
                    buf.enc_ndr_referent(subjKeyId, 2);
                    break;
            }
            if(issuer != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(issuer);
            }
            if(serialNum != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(serialNum);
            }
            if(certHash != null)
            {
                buf = buf.deferred();
                buf.enc_ndr_string(certHash);
            }
            if(subjKeyId != null)
            {
                NdrBuffer _buf = buf.deferred();
                _buf.enc_ndr_string(subjKeyId);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int pointer2;
            int pointer3;
            int pointer4;
            int pointer5;
            pointer2 = pointer3 = pointer4 = pointer5 = 0;
            switch(type)
            {
                case 1:
                    pointer2 = buf.dec_ndr_long();
                    pointer3 = buf.dec_ndr_long();
                    pointer4 = buf.dec_ndr_long();
                    break;
                case 2:
                    pointer5 = buf.dec_ndr_long();
                    break;
            }
            if(pointer2 != 0)
            {
                buf = buf.deferred();
                issuer = buf.dec_ndr_string();
            }
            if(pointer3 != 0)
            {
                buf = buf.deferred();
                serialNum = buf.dec_ndr_string();
            }
            if(pointer4 != 0)
            {
                buf = buf.deferred();
                certHash = buf.dec_ndr_string();
            }
            if(pointer5 != 0)
            {
                buf = buf.deferred();
                subjKeyId = buf.dec_ndr_string();
            }
        }
    }

    public static class ocsp_verify_result_t extends NdrObject
    {
        public int status;
        public int reason;
        public long revtimeEx;
        public long thisupdEx;
        public long nextupdEx;
        public certificate_t cert;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(status);
            buf.enc_ndr_long(reason);
            buf.enc_ndr_long((int)revtimeEx);
            buf.enc_ndr_long((int)thisupdEx);
            buf.enc_ndr_long((int)nextupdEx);
            buf.enc_ndr_referent(cert, 2);
            if(cert != null)
            {
                NdrBuffer _buf = buf.deferred();
                cert.encode(ndr, _buf);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            status = buf.dec_ndr_long();
            reason = buf.dec_ndr_long();
            revtimeEx = buf.dec_ndr_long() & 0xffffffffL;
            thisupdEx = buf.dec_ndr_long() & 0xffffffffL;
            nextupdEx = buf.dec_ndr_long() & 0xffffffffL;
            if(cert == null)
            {
                cert = new certificate_t();
            }
            int pointer1 = buf.dec_ndr_long();
            if(pointer1 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                cert.decode(ndr, _buf);
            }
        }
    }

    public static class ocsp_verify_param_t extends NdrObject
    {
        public int flag;
        public certid_t mycert;
        public int info;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(flag);
            buf.enc_ndr_referent(mycert, 2);
            buf.enc_ndr_long(info);
            if(mycert != null)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.encode(ndr, _buf);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            flag = buf.dec_ndr_long();
            if(mycert == null)
            {
                mycert = new certid_t();
            }
            int pointer2 = buf.dec_ndr_long();
            info = buf.dec_ndr_long();
            if(pointer2 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.decode(ndr, _buf);
            }
        }
    }

    public static class ocsp_response_param_t extends NdrObject
    {
        public int flag;
        public certid_t mycert;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(flag);
            buf.enc_ndr_referent(mycert, 2);
            if(mycert != null)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.encode(ndr, _buf);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            flag = buf.dec_ndr_long();
            if(mycert == null)
            {
                mycert = new certid_t();
            }
            int pointer1 = buf.dec_ndr_long();
            if(pointer1 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.decode(ndr, _buf);
            }
        }
    }

    public static class ocsp_request_param_t extends NdrObject
    {
        public int flag;
        public certid_t mycert;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long(flag);
            buf.enc_ndr_referent(mycert, 2);
            if(mycert != null)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.encode(ndr, _buf);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            flag = buf.dec_ndr_long();
            if(mycert == null)
            {
                mycert = new certid_t();
            }
            int pointer1 = buf.dec_ndr_long();
            if(pointer1 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                mycert.decode(ndr, _buf);
            }
        }
    }

    public static class tsp_verify_result_t extends NdrObject
    {
        public long timeEx;
        public certificate_t cert;

        public void encode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            buf.enc_ndr_long((int)timeEx);
            buf.enc_ndr_referent(cert, 2);
            if(cert != null)
            {
                NdrBuffer _buf = buf.deferred();
                cert.encode(ndr, _buf);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            timeEx = buf.dec_ndr_long() & 0xffffffffL;
            if(cert == null)
            {
                cert = new certificate_t();
            }
            int pointer1 = buf.dec_ndr_long();
            if(pointer1 != 0)
            {
                NdrBuffer _buf = buf.deferred();
                cert.decode(ndr, _buf);
            }
        }
    }
}
