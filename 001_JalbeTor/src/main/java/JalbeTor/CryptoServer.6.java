package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase {

	public static class import_param_t extends NdrObject {
		public int flag;
		public CryptoServerBase.certid_t mycert;
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.align(4);
			_ndr_dst.enc_ndr_long(this.flag);
			_ndr_dst.enc_ndr_referent(this.mycert, 2);
			if (this.mycert != null) {
				NdrBuffer _ndr_subdst_mycert = _ndr_dst.deferred();
				this.mycert.encode(_ndr_representation, _ndr_subdst_mycert);
			}
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			_ndr_source.align(4);
			this.flag = _ndr_source.dec_ndr_long();
			if (this.mycert == null) {
				this.mycert = new CryptoServerBase.certid_t();
			}
			int _ndr_mycert_referent = _ndr_source.dec_ndr_long();
			if (_ndr_mycert_referent != 0) {
				NdrBuffer _ndr_subsrc_mycert = _ndr_source.deferred();
				this.mycert.decode(_ndr_representation, _ndr_subsrc_mycert);
			}
		}
	}

	public static class sign_param_t extends NdrObject {
		public int flag;
		public CryptoServerBase.certid_t mycert;
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.align(4);
			_ndr_dst.enc_ndr_long(this.flag);
			_ndr_dst.enc_ndr_referent(this.mycert, 2);
			if (this.mycert != null) {
				NdrBuffer _ndr_subdst_mycert = _ndr_dst.deferred();
				this.mycert.encode(_ndr_representation, _ndr_subdst_mycert);
			}
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			_ndr_source.align(4);
			this.flag = _ndr_source.dec_ndr_long();
			if (this.mycert == null) {
				this.mycert = new CryptoServerBase.certid_t();
			}
			int _ndr_mycert_referent = _ndr_source.dec_ndr_long();
			if (_ndr_mycert_referent != 0) {
				NdrBuffer _ndr_subsrc_mycert = _ndr_source.deferred();
				this.mycert.decode(_ndr_representation, _ndr_subsrc_mycert);
			}
		}
	}

	public static class export_param_t extends NdrObject {
		public int flag;
		public CryptoServerBase.certid_t mycert;
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.align(4);
			_ndr_dst.enc_ndr_long(this.flag);
			_ndr_dst.enc_ndr_referent(this.mycert, 2);
			if (this.mycert != null) {
				NdrBuffer _ndr_subdst_mycert = _ndr_dst.deferred();
				this.mycert.encode(_ndr_representation, _ndr_subdst_mycert);
			}
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			_ndr_source.align(4);
			this.flag = _ndr_source.dec_ndr_long();
			if (this.mycert == null) {
				this.mycert = new CryptoServerBase.certid_t();
			}
			int _ndr_mycert_referent = _ndr_source.dec_ndr_long();
			if (_ndr_mycert_referent != 0) {
				NdrBuffer _ndr_subsrc_mycert = _ndr_source.deferred();
				this.mycert.decode(_ndr_representation, _ndr_subsrc_mycert);
			}
		}
	}

	public static class VCERTR_SignHash extends NdrObject {
		public CryptoServerBase.certid_t mycert;
		public CryptoServerBase.mem_blk_t hash;
		public CryptoServerBase.mem_blk_t sign;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_SignHash(CryptoServerBase.certid_t mycert, CryptoServerBase.mem_blk_t hash, CryptoServerBase.mem_blk_t sign, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.mycert = mycert;
			this.hash = hash;
			this.sign = sign;
			this.auth = auth;
		}
		public int getOpnum() {
			return 23;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.mycert.encode(_ndr_representation, _ndr_dst);
			this.hash.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.sign.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_AttachSign extends NdrObject {
		public CryptoServerBase.mem_blk_t data;
		public CryptoServerBase.mem_blk_t sign;
		public CryptoServerBase.mem_blk_t out;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_AttachSign(CryptoServerBase.mem_blk_t data, CryptoServerBase.mem_blk_t sign, CryptoServerBase.mem_blk_t out, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.data = data;
			this.sign = sign;
			this.out = out;
			this.auth = auth;
		}
		public int getOpnum() {
			return 22;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.data.encode(_ndr_representation, _ndr_dst);
			this.sign.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.out.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_DetachSign extends NdrObject {
		public CryptoServerBase.mem_blk_t in;
		public CryptoServerBase.mem_blk_t data;
		public CryptoServerBase.mem_blk_t sign;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_DetachSign(CryptoServerBase.mem_blk_t in, CryptoServerBase.mem_blk_t data, CryptoServerBase.mem_blk_t sign, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.in = in;
			this.data = data;
			this.sign = sign;
			this.auth = auth;
		}
		public int getOpnum() {
			return 21;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.in.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.data.decode(_ndr_representation, _ndr_source);
			this.sign.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_VerifyCert extends NdrObject {
		public verify_param_t pVerifyPara;
		public CryptoServerBase.mem_blk_t enccert;
		public CryptoServerBase.certificate_t cert;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_VerifyCert(verify_param_t pVerifyPara, CryptoServerBase.mem_blk_t enccert, CryptoServerBase.certificate_t cert, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.enccert = enccert;
			this.cert = cert;
			this.auth = auth;
		}
		public int getOpnum() {
			return 20;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pVerifyPara.encode(_ndr_representation, _ndr_dst);
			this.enccert.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.cert.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_GenRandom extends NdrObject {
		public int len;
		public CryptoServerBase.mem_blk_t out;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_GenRandom(int len, CryptoServerBase.mem_blk_t out, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.len = len;
			this.out = out;
			this.auth = auth;
		}
		public int getOpnum() {
			return 19;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.enc_ndr_long(this.len);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.out.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_ParseBasicConstraintsEx extends NdrObject {
		public CryptoServerBase.mem_blk_t encbc;
		public CryptoServerBase.basic_constraints_ex_t bc;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_ParseBasicConstraintsEx(CryptoServerBase.mem_blk_t encbc, CryptoServerBase.basic_constraints_ex_t bc, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.encbc = encbc;
			this.bc = bc;
			this.auth = auth;
		}
		public int getOpnum() {
			return 18;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.encbc.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.bc.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_ParseAltnameEx extends NdrObject {
		public CryptoServerBase.mem_blk_t encaltname;
		public CryptoServerBase.altname_ex_t altname;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_ParseAltnameEx(CryptoServerBase.mem_blk_t encaltname, CryptoServerBase.altname_ex_t altname, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.encaltname = encaltname;
			this.altname = altname;
			this.auth = auth;
		}
		public int getOpnum() {
			return 17;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.encaltname.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.altname.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_ParseCrl extends NdrObject {
		public CryptoServerBase.mem_blk_t enccrl;
		public int info;
		public CryptoServerBase.crl_t crl;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_ParseCrl(CryptoServerBase.mem_blk_t enccrl, int info, CryptoServerBase.crl_t crl, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.enccrl = enccrl;
			this.info = info;
			this.crl = crl;
			this.auth = auth;
		}
		public int getOpnum() {
			return 16;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.enccrl.encode(_ndr_representation, _ndr_dst);
			_ndr_dst.enc_ndr_long(this.info);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.crl.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_ParseCert extends NdrObject {
		public CryptoServerBase.mem_blk_t enccert;
		public int info;
		public CryptoServerBase.certificate_t cert;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_ParseCert(CryptoServerBase.mem_blk_t enccert, int info, CryptoServerBase.certificate_t cert, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.enccert = enccert;
			this.info = info;
			this.cert = cert;
			this.auth = auth;
		}
		public int getOpnum() {
			return 15;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.enccert.encode(_ndr_representation, _ndr_dst);
			_ndr_dst.enc_ndr_long(this.info);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.cert.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_Export extends NdrObject {
		public export_param_t pExportPara;
		public CryptoServerBase.mem_blk_t der;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_Export(export_param_t pExportPara, CryptoServerBase.mem_blk_t der, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pExportPara = pExportPara;
			this.der = der;
			this.auth = auth;
		}
		public int getOpnum() {
			return 14;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pExportPara.encode(_ndr_representation, _ndr_dst);
			this.der.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_Import extends NdrObject {
		public import_param_t pImportPara;
		public CryptoServerBase.mem_blk_t der;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_Import(import_param_t pImportPara, CryptoServerBase.mem_blk_t der, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pImportPara = pImportPara;
			this.der = der;
			this.auth = auth;
		}
		public int getOpnum() {
			return 13;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pImportPara.encode(_ndr_representation, _ndr_dst);
			this.der.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_FindCert extends NdrObject {
		public find_param_t pFindPara;
		public find_result_t pFindResult;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_FindCert(find_param_t pFindPara, find_result_t pFindResult, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pFindPara = pFindPara;
			this.pFindResult = pFindResult;
			this.auth = auth;
		}
		public int getOpnum() {
			return 12;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pFindPara.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.pFindResult.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_DecryptAndVerify extends NdrObject {
		public decrypt_param_t pDecryptPara;
		public verify_param_t pVerifyPara;
		public CryptoServerBase.mem_blk_t in;
		public CryptoServerBase.mem_blk_t out;
		public decrypt_result_t pDecryptResult;
		public verify_result_t pVerifyResult;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_DecryptAndVerify(decrypt_param_t pDecryptPara, verify_param_t pVerifyPara, CryptoServerBase.mem_blk_t in, CryptoServerBase.mem_blk_t out, decrypt_result_t pDecryptResult, verify_result_t pVerifyResult, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pDecryptPara = pDecryptPara;
			this.pVerifyPara = pVerifyPara;
			this.in = in;
			this.out = out;
			this.pDecryptResult = pDecryptResult;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}
		public int getOpnum() {
			return 11;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pDecryptPara.encode(_ndr_representation, _ndr_dst);
			this.pVerifyPara.encode(_ndr_representation, _ndr_dst);
			this.in.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.out.decode(_ndr_representation, _ndr_source);
			this.pDecryptResult.decode(_ndr_representation, _ndr_source);
			this.pVerifyResult.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_SignAndEncrypt extends NdrObject {
		public sign_param_t pSignPara;
		public encrypt_param_t pEncryptPara;
		public CryptoServerBase.mem_blk_t in;
		public CryptoServerBase.mem_blk_t out;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_SignAndEncrypt(sign_param_t pSignPara, encrypt_param_t pEncryptPara, CryptoServerBase.mem_blk_t in, CryptoServerBase.mem_blk_t out, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pSignPara = pSignPara;
			this.pEncryptPara = pEncryptPara;
			this.in = in;
			this.out = out;
			this.auth = auth;
		}
		public int getOpnum() {
			return 10;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pSignPara.encode(_ndr_representation, _ndr_dst);
			this.pEncryptPara.encode(_ndr_representation, _ndr_dst);
			this.in.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.out.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_EncryptedInfo extends NdrObject {
		public CryptoServerBase.mem_blk_t encrypted;
		public encrypted_info_result_t pEncryptedInfo;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_EncryptedInfo(CryptoServerBase.mem_blk_t encrypted, encrypted_info_result_t pEncryptedInfo, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.encrypted = encrypted;
			this.pEncryptedInfo = pEncryptedInfo;
			this.auth = auth;
		}
		public int getOpnum() {
			return 9;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.encrypted.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.pEncryptedInfo.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

	public static class VCERTR_Decrypt extends NdrObject {
		public decrypt_param_t pDecryptPara;
		public CryptoServerBase.mem_blk_t in;
		public CryptoServerBase.mem_blk_t out;
		public decrypt_result_t pDecryptResult;
		public CryptoServerBase.mem_blk_t auth;
		public int retval;

		public VCERTR_Decrypt(decrypt_param_t pDecryptPara, CryptoServerBase.mem_blk_t in, CryptoServerBase.mem_blk_t out, decrypt_result_t pDecryptResult, CryptoServerBase.mem_blk_t auth) throws NdrException {
			this.pDecryptPara = pDecryptPara;
			this.in = in;
			this.out = out;
			this.pDecryptResult = pDecryptResult;
			this.auth = auth;
		}
		public int getOpnum() {
			return 8;
		}
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			this.pDecryptPara.encode(_ndr_representation, _ndr_dst);
			this.in.encode(_ndr_representation, _ndr_dst);
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.out.decode(_ndr_representation, _ndr_source);
			this.pDecryptResult.decode(_ndr_representation, _ndr_source);
			this.retval = _ndr_source.dec_ndr_long();
		}
	}

}
