package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

public class CryptoServer extends CryptoServerBase
{
    public static class verify_param_t extends NdrObject {
        public int flag;

        public CryptoServerBase.certid_t mycert;

        public int keyUsage;

        public int policy_num;

        public CryptoServerBase.policy_t[] policies;

        public int extkeyusage_num;

        public CryptoServerBase.extkeyusage_t[] extKeyUsage;

        public int extension_num;

        public CryptoServerBase.extension_t[] extensions;

        public int nSignToDelete;

        public int minsigns;

        public int info;

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            // Each deferred block chains onto the buffer left by the previous one.
            NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.flag);
            _src.enc_ndr_referent(this.mycert, 2);
            _src.enc_ndr_long(this.keyUsage);
            _src.enc_ndr_long(this.policy_num);
            _src.enc_ndr_referent(this.policies, 2);
            _src.enc_ndr_long(this.extkeyusage_num);
            _src.enc_ndr_referent(this.extKeyUsage, 2);
            _src.enc_ndr_long(this.extension_num);
            _src.enc_ndr_referent(this.extensions, 2);
            _src.enc_ndr_long(this.nSignToDelete);
            _src.enc_ndr_long(this.minsigns);
            _src.enc_ndr_long(this.info);
            if (this.mycert != null) {
                _src = _src.deferred();
                this.mycert.encode(ndr, _src);
            }
            if (this.policies != null) {
                final NdrBuffer _arr = _src.deferred();
                _arr.enc_ndr_long(this.policy_num);
                final int policiesIndex0 = _arr.index;
                _arr.advance(16 * this.policy_num);
                _src = _arr.derive(policiesIndex0);
                for (int i = 0; i < this.policy_num; i++) {
                    this.policies[i].encode(ndr, _src);
                }
            }
            if (this.extKeyUsage != null) {
                final NdrBuffer _arr = _src.deferred();
                _arr.enc_ndr_long(this.extkeyusage_num);
                final int extKeyUsageIndex0 = _arr.index;
                _arr.advance(4 * this.extkeyusage_num);
                _src = _arr.derive(extKeyUsageIndex0);
                for (int i = 0; i < this.extkeyusage_num; i++) {
                    this.extKeyUsage[i].encode(ndr, _src);
                }
            }
            if (this.extensions != null) {
                final NdrBuffer _arr = _src.deferred();
                _arr.enc_ndr_long(this.extension_num);
                final int extensionsIndex0 = _arr.index;
                _arr.advance(20 * this.extension_num);
                final NdrBuffer _elements = _arr.derive(extensionsIndex0);
                for (int i = 0; i < this.extension_num; i++) {
                    this.extensions[i].encode(ndr, _elements);
                }
            }
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            NdrBuffer _dst = _src;
            _dst.align(4);
            this.flag = _dst.dec_ndr_long();
            if (this.mycert == null) {
                this.mycert = new CryptoServerBase.certid_t();
            }
            final int mycertp = _dst.dec_ndr_long();
            this.keyUsage = _dst.dec_ndr_long();
            this.policy_num = _dst.dec_ndr_long();
            final int policiesp = _dst.dec_ndr_long();
            this.extkeyusage_num = _dst.dec_ndr_long();
            final int extKeyUsagep = _dst.dec_ndr_long();
            this.extension_num = _dst.dec_ndr_long();
            final int extensionsp = _dst.dec_ndr_long();
            this.nSignToDelete = _dst.dec_ndr_long();
            this.minsigns = _dst.dec_ndr_long();
            this.info = _dst.dec_ndr_long();
            if (mycertp != 0) {
                _dst = _dst.deferred();
                this.mycert.decode(ndr, _dst);
            }
            if (policiesp != 0) {
                final NdrBuffer _arr = _dst.deferred();
                final int trunc0 = _arr.dec_ndr_long();
                final int policiesIndex0 = _arr.index;
                _arr.advance(16 * trunc0);
                if (this.policies == null) {
                    if ((trunc0 < 0) || (trunc0 > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.policies = new CryptoServerBase.policy_t[trunc0];
                }
                _dst = _arr.derive(policiesIndex0);
                for (int i0 = 0; i0 < trunc0; i0++) {
                    if (this.policies[i0] == null) {
                        this.policies[i0] = new CryptoServerBase.policy_t();
                    }
                    this.policies[i0].decode(ndr, _dst);
                }
            }
            if (extKeyUsagep != 0) {
                final NdrBuffer _arr = _dst.deferred();
                final int trunc0 = _arr.dec_ndr_long();
                final int extKeyUsageIndex0 = _arr.index;
                _arr.advance(4 * trunc0);
                if (this.extKeyUsage == null) {
                    if ((trunc0 < 0) || (trunc0 > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.extKeyUsage = new CryptoServerBase.extkeyusage_t[trunc0];
                }
                _dst = _arr.derive(extKeyUsageIndex0);
                for (int i0 = 0; i0 < trunc0; i0++) {
                    if (this.extKeyUsage[i0] == null) {
                        this.extKeyUsage[i0] = new CryptoServerBase.extkeyusage_t();
                    }
                    this.extKeyUsage[i0].decode(ndr, _dst);
                }
            }
            if (extensionsp != 0) {
                final NdrBuffer _arr = _dst.deferred();
                final int trunc0 = _arr.dec_ndr_long();
                final int extensionsIndex0 = _arr.index;
                _arr.advance(20 * trunc0);
                if (this.extensions == null) {
                    if ((trunc0 < 0) || (trunc0 > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.extensions = new CryptoServerBase.extension_t[trunc0];
                }
                final NdrBuffer _elements = _arr.derive(extensionsIndex0);
                for (int i0 = 0; i0 < trunc0; i0++) {
                    if (this.extensions[i0] == null) {
                        this.extensions[i0] = new CryptoServerBase.extension_t();
                    }
                    this.extensions[i0].decode(ndr, _elements);
                }
            }
        }
    }


    public static class sign_param_t extends NdrObject {
        public int flag;

        public CryptoServerBase.certid_t mycert;

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.flag);
            _src.enc_ndr_referent(this.mycert, 2);
            if (this.mycert != null) {
                this.mycert.encode(ndr, _src.deferred());
            }
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.flag = _dst.dec_ndr_long();
            if (this.mycert == null) {
                this.mycert = new CryptoServerBase.certid_t();
            }
            final int mycertp = _dst.dec_ndr_long();
            if (mycertp != 0) {
                this.mycert.decode(ndr, _dst.deferred());
            }
        }
    }


    public static class strcms_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class enuobj_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class strhash_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class strdecrypt_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class strencrypt_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class strverify_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }


    public static class strsign_handle_t extends NdrObject {
        public int attributes;

        public UUID uuid = new UUID();

        @Override
        public void encode(final NetworkDataRepresentation ndr, final NdrBuffer _dst) throws NdrException {
            final NdrBuffer _src = _dst;
            _src.align(4);
            _src.enc_ndr_long(this.attributes);
            this.uuid.encode(ndr, _src);
        }

        @Override
        public void decode(final NetworkDataRepresentation ndr, final NdrBuffer _src) throws NdrException {
            final NdrBuffer _dst = _src;
            _dst.align(4);
            this.attributes = _dst.dec_ndr_long();
            this.uuid.decode(ndr, _dst);
        }

    }

}
