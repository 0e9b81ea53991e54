package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

// Nested wrapper classes for the CMS stream and block encrypt, decrypt, and verify calls. Each call
// encodes its input parameters and decodes its output parameters followed by the return value.
public class CryptoServer extends CryptoServerBase {

	public static class strcms_handle_t extends NdrObject {

		public int attributes;
		public UUID uuid = new UUID();

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			buffer.align(4);
			buffer.enc_ndr_long(attributes);
			uuid.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			buffer.align(4);
			attributes = buffer.dec_ndr_long();
			uuid.decode(representation, buffer);
		}
	}

	public static class VCERTR_CmsBlkSignAttach extends NdrObject {

		public mem_blk_t data;
		public mem_blk_t icms;
		public mem_blk_t ocms;
		public int flag;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsBlkSignAttach(mem_blk_t data, mem_blk_t icms, mem_blk_t ocms, int flag, mem_blk_t auth) throws NdrException {

			this.data = data;
			this.icms = icms;
			this.ocms = ocms;
			this.flag = flag;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x56;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			data.encode(representation, buffer);
			icms.encode(representation, buffer);
			buffer.enc_ndr_long(flag);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			ocms.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDecryptFinal extends NdrObject {

		public decrypt_param_t pDecryptPara;
		public strcms_handle_t hStr;
		public mem_blk_t data;
		public decrypt_result_t pDecryptResult;
		public int retval;

		public VCERTR_CmsStrDecryptFinal(decrypt_param_t pDecryptPara, strcms_handle_t hStr, mem_blk_t data, decrypt_result_t pDecryptResult) throws NdrException {

			this.pDecryptPara = pDecryptPara;
			this.hStr = hStr;
			this.data = data;
			this.pDecryptResult = pDecryptResult;
		}

		public int getOpnum() {
			return 0x55;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pDecryptPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			data.decode(representation, buffer);
			pDecryptResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDecryptUpdate extends NdrObject {

		public decrypt_param_t pDecryptPara;
		public strcms_handle_t hStr;
		public mem_blk_t icms;
		public mem_blk_t data;
		public int retval;

		public VCERTR_CmsStrDecryptUpdate(decrypt_param_t pDecryptPara, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t data) throws NdrException {

			this.pDecryptPara = pDecryptPara;
			this.hStr = hStr;
			this.icms = icms;
			this.data = data;
		}

		public int getOpnum() {
			return 0x54;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pDecryptPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
			icms.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			data.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDecryptInit extends NdrObject {

		public decrypt_param_t pDecryptPara;
		public mem_blk_t icms;
		public strcms_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsStrDecryptInit(decrypt_param_t pDecryptPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws NdrException {

			this.pDecryptPara = pDecryptPara;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x53;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pDecryptPara.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsBlkDecrypt extends NdrObject {

		public decrypt_param_t pDecryptPara;
		public mem_blk_t icms;
		public mem_blk_t data;
		public decrypt_result_t pDecryptResult;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsBlkDecrypt(decrypt_param_t pDecryptPara, mem_blk_t icms, mem_blk_t data, decrypt_result_t pDecryptResult, mem_blk_t auth)
				throws NdrException {

			this.pDecryptPara = pDecryptPara;
			this.icms = icms;
			this.data = data;
			this.pDecryptResult = pDecryptResult;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x52;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pDecryptPara.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			data.decode(representation, buffer);
			pDecryptResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrEncryptFinal extends NdrObject {

		public encrypt_param_t pEncryptPara;
		public strcms_handle_t hStr;
		public mem_blk_t ocms;
		public int retval;

		public VCERTR_CmsStrEncryptFinal(encrypt_param_t pEncryptPara, strcms_handle_t hStr, mem_blk_t ocms) throws NdrException {

			this.pEncryptPara = pEncryptPara;
			this.hStr = hStr;
			this.ocms = ocms;
		}

		public int getOpnum() {
			return 0x51;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pEncryptPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			ocms.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrEncryptUpdate extends NdrObject {

		public encrypt_param_t pEncryptPara;
		public strcms_handle_t hStr;
		public mem_blk_t data;
		public mem_blk_t ocms;
		public int retval;

		public VCERTR_CmsStrEncryptUpdate(encrypt_param_t pEncryptPara, strcms_handle_t hStr, mem_blk_t data, mem_blk_t ocms) throws NdrException {

			this.pEncryptPara = pEncryptPara;
			this.hStr = hStr;
			this.data = data;
			this.ocms = ocms;
		}

		public int getOpnum() {
			return 80;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pEncryptPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
			data.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			ocms.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrEncryptInit extends NdrObject {

		public encrypt_param_t pEncryptPara;
		public mem_blk_t data;
		public strcms_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsStrEncryptInit(encrypt_param_t pEncryptPara, mem_blk_t data, strcms_handle_t hStr, mem_blk_t auth) throws NdrException {

			this.pEncryptPara = pEncryptPara;
			this.data = data;
			this.hStr = hStr;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x4f;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pEncryptPara.encode(representation, buffer);
			data.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsBlkEncrypt extends NdrObject {

		public encrypt_param_t pEncryptPara;
		public mem_blk_t data;
		public mem_blk_t ocms;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsBlkEncrypt(encrypt_param_t pEncryptPara, mem_blk_t data, mem_blk_t ocms, mem_blk_t auth) throws NdrException {

			this.pEncryptPara = pEncryptPara;
			this.data = data;
			this.ocms = ocms;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x4e;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pEncryptPara.encode(representation, buffer);
			data.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			ocms.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDetVerifyFinal extends NdrObject {

		public verify_param_t pVerifyPara;
		public strcms_handle_t hStr;
		public mem_blk_t ocms;
		public verify_result_t pVerifyResult;
		public int retval;

		public VCERTR_CmsStrDetVerifyFinal(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t ocms, verify_result_t pVerifyResult)
				throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.ocms = ocms;
			this.pVerifyResult = pVerifyResult;
		}

		public int getOpnum() {
			return 0x4d;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			ocms.decode(representation, buffer);
			pVerifyResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDetVerifyUpdate extends NdrObject {

		public verify_param_t pVerifyPara;
		public strcms_handle_t hStr;
		public mem_blk_t data;
		public int retval;

		public VCERTR_CmsStrDetVerifyUpdate(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t data) throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.data = data;
		}

		public int getOpnum() {
			return 0x4c;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
			data.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrDetVerifyInit extends NdrObject {

		public verify_param_t pVerifyPara;
		public mem_blk_t icms;
		public strcms_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsStrDetVerifyInit(verify_param_t pVerifyPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x4b;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsBlkDetVerify extends NdrObject {

		public verify_param_t pVerifyPara;
		public mem_blk_t data;
		public mem_blk_t icms;
		public mem_blk_t ocms;
		public verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsBlkDetVerify(verify_param_t pVerifyPara, mem_blk_t data, mem_blk_t icms, mem_blk_t ocms, verify_result_t pVerifyResult, mem_blk_t auth)
				throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.data = data;
			this.icms = icms;
			this.ocms = ocms;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}

		public int getOpnum() {
			return 0x4a;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			data.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			ocms.decode(representation, buffer);
			pVerifyResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrAttVerifyFinal extends NdrObject {

		public verify_param_t pVerifyPara;
		public strcms_handle_t hStr;
		public mem_blk_t data;
		public verify_result_t pVerifyResult;
		public int retval;

		public VCERTR_CmsStrAttVerifyFinal(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t data, verify_result_t pVerifyResult) throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.data = data;
			this.pVerifyResult = pVerifyResult;
		}

		public int getOpnum() {
			return 0x49;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			data.decode(representation, buffer);
			pVerifyResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrAttVerifyUpdate extends NdrObject {

		public verify_param_t pVerifyPara;
		public strcms_handle_t hStr;
		public mem_blk_t icms;
		public mem_blk_t data;
		public int retval;

		public VCERTR_CmsStrAttVerifyUpdate(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t data) throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.icms = icms;
			this.data = data;
		}

		public int getOpnum() {
			return 72;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			hStr.encode(representation, buffer);
			icms.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			data.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsStrAttVerifyInit extends NdrObject {

		public verify_param_t pVerifyPara;
		public mem_blk_t icms;
		public strcms_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsStrAttVerifyInit(verify_param_t pVerifyPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		public int getOpnum() {
			return 71;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			hStr.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

	public static class VCERTR_CmsBlkAttVerify extends NdrObject {

		public verify_param_t pVerifyPara;
		public mem_blk_t icms;
		public mem_blk_t data;
		public verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_CmsBlkAttVerify(verify_param_t pVerifyPara, mem_blk_t icms, mem_blk_t data, verify_result_t pVerifyResult, mem_blk_t auth)
				throws NdrException {

			this.pVerifyPara = pVerifyPara;
			this.icms = icms;
			this.data = data;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}

		public int getOpnum() {
			return 70;
		}

		public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			pVerifyPara.encode(representation, buffer);
			icms.encode(representation, buffer);
			auth.encode(representation, buffer);
		}

		public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
			data.decode(representation, buffer);
			pVerifyResult.decode(representation, buffer);
			retval = buffer.dec_ndr_long();
		}
	}

}
