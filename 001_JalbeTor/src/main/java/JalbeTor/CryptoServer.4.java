package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

public class CryptoServer extends CryptoServerBase {

	public static class tsp_verify_result_t extends NdrObject {
		public long timeEx;
		public certificate_t cert;

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.align(4);
			_src_.enc_ndr_long((int) timeEx);
			_src_.enc_ndr_referent(cert, 2);
			if (cert != null) {
				NdrBuffer deferredBuffer = _src_.deferred();
				cert.encode(ndr, deferredBuffer);
			}
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			_dst_.align(4);
			// unsigned 32-bit value
			timeEx = _dst_.dec_ndr_long() & 0xffffffffL;
			if (cert == null) {
				cert = new certificate_t();
			}
			if (_dst_.dec_ndr_long() != 0) {
				NdrBuffer deferredBuffer = _dst_.deferred();
				cert.decode(ndr, deferredBuffer);
			}
		}
	}

	public static class tsp_response_param_t extends NdrObject {
		public int flag;
		public certid_t mycert;

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.align(4);
			_src_.enc_ndr_long(flag);
			_src_.enc_ndr_referent(mycert, 2);
			if (mycert != null) {
				NdrBuffer deferredBuffer = _src_.deferred();
				mycert.encode(ndr, deferredBuffer);
			}
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			_dst_.align(4);
			flag = _dst_.dec_ndr_long();
			if (mycert == null) {
				mycert = new certid_t();
			}
			if (_dst_.dec_ndr_long() != 0) {
				NdrBuffer deferredBuffer = _dst_.deferred();
				mycert.decode(ndr, deferredBuffer);
			}
		}
	}

	public static class strcms_handle_t extends NdrObject {
		public int attributes;
		public UUID uuid = new UUID();

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.align(4);
			_src_.enc_ndr_long(attributes);
			uuid.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			_dst_.align(4);
			attributes = _dst_.dec_ndr_long();
			uuid.decode(ndr, _dst_);
		}
	}

	public static class enuobj_t extends NdrObject {
		public int attributes;
		public UUID uuid = new UUID();

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.align(4);
			_src_.enc_ndr_long(attributes);
			uuid.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			_dst_.align(4);
			attributes = _dst_.dec_ndr_long();
			uuid.decode(ndr, _dst_);
		}
	}

	public static class strhash_handle_t extends NdrObject {
		public int attributes;
		public UUID uuid = new UUID();

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.align(4);
			_src_.enc_ndr_long(attributes);
			uuid.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			_dst_.align(4);
			attributes = _dst_.dec_ndr_long();
			uuid.decode(ndr, _dst_);
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspVerifyResponse}.
	 */
	public static class VCERTR_TspVerifyResponse extends NdrObject {
		public tsp_verify_param_t pVerifyPara;
		public mem_blk_t ires;
		public tsp_verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspVerifyResponse(tsp_verify_param_t pVerifyPara, mem_blk_t ires, tsp_verify_result_t pVerifyResult, mem_blk_t auth) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.ires = ires;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 49;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pVerifyPara.encode(ndr, _src_);
			ires.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			pVerifyResult.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspSignResponse}.
	 */
	public static class VCERTR_TspSignResponse extends NdrObject {
		public tsp_response_param_t pResponsePara;
		public mem_blk_t ireq;
		public mem_blk_t ores;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspSignResponse(tsp_response_param_t pResponsePara, mem_blk_t ireq, mem_blk_t ores, mem_blk_t auth) throws NdrException {
			this.pResponsePara = pResponsePara;
			this.ireq = ireq;
			this.ores = ores;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 48;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pResponsePara.encode(ndr, _src_);
			ireq.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			ores.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspBlkVerifyCms}.
	 */
	public static class VCERTR_TspBlkVerifyCms extends NdrObject {
		public tsp_verify_param_t pVerifyPara;
		public mem_blk_t icms;
		public tsp_verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspBlkVerifyCms(tsp_verify_param_t pVerifyPara, mem_blk_t icms, tsp_verify_result_t pVerifyResult, mem_blk_t auth) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.icms = icms;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 54;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pVerifyPara.encode(ndr, _src_);
			icms.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			pVerifyResult.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspBlkRequestFromCms}.
	 */
	public static class VCERTR_TspBlkRequestFromCms extends NdrObject {
		public tsp_request_param_t pRequestPara;
		public mem_blk_t icms;
		public mem_blk_t oreq;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspBlkRequestFromCms(tsp_request_param_t pRequestPara, mem_blk_t icms, mem_blk_t oreq, mem_blk_t auth) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.icms = icms;
			this.oreq = oreq;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 47;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pRequestPara.encode(ndr, _src_);
			icms.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			oreq.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_BlkHash}.
	 */
	public static class VCERTR_BlkHash extends NdrObject {
		public java.lang.String algorithm;
		public mem_blk_t data;
		public mem_blk_t hash;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_BlkHash(java.lang.String algorithm, mem_blk_t data, mem_blk_t hash, mem_blk_t auth) throws NdrException {
			this.algorithm = algorithm;
			this.data = data;
			this.hash = hash;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 46;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.enc_ndr_referent(algorithm, 2);
			if (algorithm != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(algorithm);
			}
			data.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hash.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_EnumStoreObjectsEx}.
	 */
	public static class VCERTR_EnumStoreObjectsEx extends NdrObject {
		public certid_t mycert;
		public java.lang.String suri;
		public java.lang.String lqry;
		public enuobj_t hEnu;
		public mem_blk_t object;
		public int flag;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_EnumStoreObjectsEx(certid_t mycert, java.lang.String suri, java.lang.String lqry, enuobj_t hEnu, mem_blk_t object, int flag, mem_blk_t auth) throws NdrException {
			this.mycert = mycert;
			this.suri = suri;
			this.lqry = lqry;
			this.hEnu = hEnu;
			this.object = object;
			this.flag = flag;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 45;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			mycert.encode(ndr, _src_);
			_src_.enc_ndr_referent(suri, 2);
			if (suri != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(suri);
			}
			_src_.enc_ndr_referent(lqry, 2);
			if (lqry != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(lqry);
			}
			hEnu.encode(ndr, _src_);
			_src_.enc_ndr_long(flag);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hEnu.decode(ndr, _dst_);
			object.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_ParseKeyIdentifierEx}.
	 */
	public static class VCERTR_ParseKeyIdentifierEx extends NdrObject {
		public mem_blk_t ikid;
		public mem_blk_t okid;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_ParseKeyIdentifierEx(mem_blk_t ikid, mem_blk_t okid, mem_blk_t auth) throws NdrException {
			this.ikid = ikid;
			this.okid = okid;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 44;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			ikid.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			okid.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspBlkUrlStampCms}.
	 */
	public static class VCERTR_TspBlkUrlStampCms extends NdrObject {
		public tsp_request_param_t pRequestPara;
		public java.lang.String url;
		public mem_blk_t icms;
		public mem_blk_t ocms;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspBlkUrlStampCms(tsp_request_param_t pRequestPara, java.lang.String url, mem_blk_t icms, mem_blk_t ocms, mem_blk_t auth) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.url = url;
			this.icms = icms;
			this.ocms = ocms;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 50;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pRequestPara.encode(ndr, _src_);
			_src_.enc_ndr_referent(url, 2);
			if (url != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(url);
			}
			icms.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			ocms.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspStrUrlStampCmsInit}.
	 */
	public static class VCERTR_TspStrUrlStampCmsInit extends NdrObject {
		public tsp_request_param_t pRequestPara;
		public java.lang.String url;
		public mem_blk_t icms;
		public strcms_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_TspStrUrlStampCmsInit(tsp_request_param_t pRequestPara, java.lang.String url, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.url = url;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 51;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pRequestPara.encode(ndr, _src_);
			_src_.enc_ndr_referent(url, 2);
			if (url != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(url);
			}
			icms.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspStrUrlStampCmsUpdate}.
	 */
	public static class VCERTR_TspStrUrlStampCmsUpdate extends NdrObject {
		public tsp_request_param_t pRequestPara;
		public java.lang.String url;
		public strcms_handle_t hStr;
		public mem_blk_t icms;
		public mem_blk_t ocms;
		public int retval;

		public VCERTR_TspStrUrlStampCmsUpdate(tsp_request_param_t pRequestPara, java.lang.String url, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t ocms) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.url = url;
			this.hStr = hStr;
			this.icms = icms;
			this.ocms = ocms;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 52;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pRequestPara.encode(ndr, _src_);
			_src_.enc_ndr_referent(url, 2);
			if (url != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(url);
			}
			hStr.encode(ndr, _src_);
			icms.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			ocms.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_TspStrUrlStampCmsFinal}.
	 */
	public static class VCERTR_TspStrUrlStampCmsFinal extends NdrObject {
		public tsp_request_param_t pRequestPara;
		public java.lang.String url;
		public strcms_handle_t hStr;
		public mem_blk_t ocms;
		public int retval;

		public VCERTR_TspStrUrlStampCmsFinal(tsp_request_param_t pRequestPara, java.lang.String url, strcms_handle_t hStr, mem_blk_t ocms) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.url = url;
			this.hStr = hStr;
			this.ocms = ocms;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 53;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			pRequestPara.encode(ndr, _src_);
			_src_.enc_ndr_referent(url, 2);
			if (url != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(url);
			}
			hStr.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			ocms.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_StrHashFinal}.
	 */
	public static class VCERTR_StrHashFinal extends NdrObject {
		public strhash_handle_t hStr;
		public mem_blk_t hash;
		public int retval;

		public VCERTR_StrHashFinal(strhash_handle_t hStr, mem_blk_t hash) throws NdrException {
			this.hStr = hStr;
			this.hash = hash;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 43;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			hStr.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			hash.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_StrHashUpdate}.
	 */
	public static class VCERTR_StrHashUpdate extends NdrObject {
		public strhash_handle_t hStr;
		public mem_blk_t data;
		public int retval;

		public VCERTR_StrHashUpdate(strhash_handle_t hStr, mem_blk_t data) throws NdrException {
			this.hStr = hStr;
			this.data = data;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 42;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			hStr.encode(ndr, _src_);
			data.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_StrHashInit}.
	 */
	public static class VCERTR_StrHashInit extends NdrObject {
		public java.lang.String algorithm;
		public strhash_handle_t hStr;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_StrHashInit(java.lang.String algorithm, strhash_handle_t hStr, mem_blk_t auth) throws NdrException {
			this.algorithm = algorithm;
			this.hStr = hStr;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 41;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			_src_.enc_ndr_referent(algorithm, 2);
			if (algorithm != null) {
				_src_ = _src_.deferred();
				_src_.enc_ndr_string(algorithm);
			}
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			hStr.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}

	/**
	 * Class implementing JRPC call {@code VCERTR_StrEncryptedInfo}.
	 */
	public static class VCERTR_StrEncryptedInfo extends NdrObject {
		public mem_blk_t encrypted;
		public encrypted_info_result_t pEncryptedInfo;
		public mem_blk_t auth;
		public int retval;

		public VCERTR_StrEncryptedInfo(mem_blk_t encrypted, encrypted_info_result_t pEncryptedInfo, mem_blk_t auth) throws NdrException {
			this.encrypted = encrypted;
			this.pEncryptedInfo = pEncryptedInfo;
			this.auth = auth;
		}

		/**
		 * JRPC opnum.
		 *
		 * @return  The opnum associated with this call
		 */
		public int getOpnum(){
			return 40;
		}

		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
			encrypted.encode(ndr, _src_);
			auth.encode(ndr, _src_);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _dst_) throws NdrException {
			pEncryptedInfo.decode(ndr, _dst_);
			retval = _dst_.dec_ndr_long();
		}
	}
}
