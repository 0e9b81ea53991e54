package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

/*
 * Nested NDR parameter, handle and call types for the CMS signing, OCSP and TSP verification
 * operations.
 */
public class CryptoServer
	extends CryptoServerBase
{

	public static class ocsp_response_param_t extends NdrObject {
		public int                  flag;
		public certid_t              mycert;

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( flag );
			_b.enc_ndr_referent( mycert, 2 );
			if( mycert != null ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = (int)_b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.decode( ndr, _b_deferred_mycert );
			}
		}
	}

	public static class ocsp_request_param_t extends NdrObject {
		public int                  flag;
		public certid_t              mycert;

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( flag );
			_b.enc_ndr_referent( mycert, 2 );
			if( mycert != null ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = (int)_b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.decode( ndr, _b_deferred_mycert );
			}
		}
	}

	public static class tsp_verify_result_t extends NdrObject {
		public long                      timeEx; /* unsigned long */
		public certificate_t         cert;   /* may NULL */

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( (int)(timeEx&0xFFFFFFFFL) );
			_b.enc_ndr_referent( cert, 2 );
			if( cert != null ) {
				NdrBuffer _b_deferred_cert = _b.deferred();
				cert.encode( ndr, _b_deferred_cert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			timeEx = (long)_b.dec_ndr_long() & 0xFFFFFFFFL;
			if( cert == null ) cert = new certificate_t();
			int _certp = _b.dec_ndr_long();
			if( _certp != 0 ) {
				NdrBuffer _b_deferred_cert = _b.deferred();
				cert.decode( ndr, _b_deferred_cert );
			}
		}
	}

	public static class sign_param_t extends NdrObject {
		public int                  flag;
		public certid_t              mycert; /* may NULL */

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( flag );
			_b.enc_ndr_referent( mycert, 2 );
			if( mycert != null ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = (int)_b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred();
				mycert.decode( ndr, _b_deferred_mycert );
			}
		}
	}

	public static class strcms_handle_t extends NdrObject {
		public int                  attributes;
		public UUID                 uuid = new UUID();

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( attributes );
			uuid.encode( ndr, _b );
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			attributes = (int)_b.dec_ndr_long();
			uuid.decode( ndr, _b );
		}
	}


	public static class VCERTR_CmsStrDetSignFinal extends NdrObject {
		public int getOpnum() { return 0x45; }
		public sign_param_t          pSignPara;
		public strcms_handle_t         hStr;
		public mem_blk_t                     ocms;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
		}
		public VCERTR_CmsStrDetSignFinal(
			sign_param_t pSignPara,
			strcms_handle_t hStr,
			mem_blk_t                     ocms
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.hStr = hStr;
			this.ocms = ocms;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			ocms.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsStrDetSignUpdate extends NdrObject {
		public int getOpnum() { return 0x44; }
		public sign_param_t          pSignPara;
		public strcms_handle_t         hStr;
		public mem_blk_t                      data;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
			data.encode( _ndr, _b );
		}
		public VCERTR_CmsStrDetSignUpdate(
			sign_param_t pSignPara,
			strcms_handle_t hStr,
			mem_blk_t                      data
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.hStr = hStr;
			this.data = data;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsStrDetSignInit extends NdrObject {
		public int getOpnum() { return 0x43; }
		public sign_param_t          pSignPara;
		public mem_blk_t                      icms;
		public strcms_handle_t              hStr;
		public mem_blk_t                      auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			icms.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_CmsStrDetSignInit(
			sign_param_t pSignPara,
			mem_blk_t                      icms,
			strcms_handle_t hStr,
			mem_blk_t                      auth
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsBlkDetSign extends NdrObject {
		public int getOpnum() { return 0x42; }
		public sign_param_t          pSignPara;
		public mem_blk_t                     data;
		public mem_blk_t                      icms;
		public mem_blk_t                     ocms;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			data.encode( _ndr, _b );
			icms.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_CmsBlkDetSign(
			sign_param_t pSignPara,
			mem_blk_t                     data,
			mem_blk_t                      icms,
			mem_blk_t                     ocms,
			mem_blk_t                     auth
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.data = data;
			this.icms = icms;
			this.ocms = ocms;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			ocms.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsStrAttSignFinal extends NdrObject {
		public int getOpnum() { return 0x41; }
		public sign_param_t          pSignPara;
		public strcms_handle_t         hStr;
		public mem_blk_t                     ocms;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
		}
		public VCERTR_CmsStrAttSignFinal(
			sign_param_t pSignPara,
			strcms_handle_t hStr,
			mem_blk_t                     ocms
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.hStr = hStr;
			this.ocms = ocms;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			ocms.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsStrAttSignUpdate extends NdrObject {
		public int getOpnum() { return 0x40; }
		public sign_param_t          pSignPara;
		public strcms_handle_t         hStr;
		public mem_blk_t                      data;
		public mem_blk_t                     ocms;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
			data.encode( _ndr, _b );
		}
		public VCERTR_CmsStrAttSignUpdate(
			sign_param_t pSignPara,
			strcms_handle_t hStr,
			mem_blk_t                      data,
			mem_blk_t                     ocms
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.hStr = hStr;
			this.data = data;
			this.ocms = ocms;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			ocms.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsStrAttSignInit extends NdrObject {
		public int getOpnum() { return 0x3F; }
		public sign_param_t          pSignPara;
		public mem_blk_t                      data;
		public strcms_handle_t              hStr;
		public mem_blk_t                      auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			data.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_CmsStrAttSignInit(
			sign_param_t pSignPara,
			mem_blk_t                     data,
			strcms_handle_t hStr,
			mem_blk_t                     auth
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.data = data;
			this.hStr = hStr;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_CmsBlkAttSign extends NdrObject {
		public int getOpnum() { return 0x3E; }
		public sign_param_t          pSignPara;
		public mem_blk_t                      data;
		public mem_blk_t                     ocms;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pSignPara.encode( _ndr, _b );
			data.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_CmsBlkAttSign(
			sign_param_t pSignPara,
			mem_blk_t                      data,
			mem_blk_t                     ocms,
			mem_blk_t                     auth
			) throws NdrException {
			this.pSignPara = pSignPara;
			this.data = data;
			this.ocms = ocms;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			ocms.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_OcspVerifyResponse extends NdrObject {
		public int getOpnum() { return 0x3D; }
		public ocsp_verify_param_t   pVerifyPara;
		public mem_blk_t                      resp;
		public ocsp_verify_result_t  pVerifyResult;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pVerifyPara.encode( _ndr, _b );
			resp.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_OcspVerifyResponse(
			ocsp_verify_param_t pVerifyPara,
			mem_blk_t                      resp,
			ocsp_verify_result_t pVerifyResult,
			mem_blk_t                     auth
			) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.resp = resp;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pVerifyResult.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_OcspUrlObtainResponse extends NdrObject {
		public int getOpnum() { return 0x3C; }
		public ocsp_request_param_t   pRequestPara;
		public String                          url;
		public mem_blk_t                      cert;
		public mem_blk_t                     resp;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pRequestPara.encode( _ndr, _b );
			_b.enc_ndr_referent( url, 2 );
			if( url != null ) {
				_b = _b.deferred();
				_b.enc_ndr_string( url );
			}
			cert.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_OcspUrlObtainResponse(
			ocsp_request_param_t pRequestPara,
			String                         url,
			mem_blk_t                      cert,
			mem_blk_t                     resp,
			mem_blk_t                     auth
			) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.url = url;
			this.cert = cert;
			this.resp = resp;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			resp.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_OcspSignResponse extends NdrObject {
		public int getOpnum() { return 0x3B; }
		public ocsp_response_param_t   pResponsePara;
		public mem_blk_t                      rqst;
		public mem_blk_t                     resp;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pResponsePara.encode( _ndr, _b );
			rqst.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_OcspSignResponse(
			ocsp_response_param_t pResponsePara,
			mem_blk_t                      rqst,
			mem_blk_t                     resp,
			mem_blk_t                     auth
			) throws NdrException {
			this.pResponsePara = pResponsePara;
			this.rqst = rqst;
			this.resp = resp;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			resp.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_OcspCreateRequest extends NdrObject {
		public int getOpnum() { return 0x3A; }
		public ocsp_request_param_t   pRequestPara;
		public mem_blk_t                      cert;
		public mem_blk_t                     rqst;
		public mem_blk_t                     auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pRequestPara.encode( _ndr, _b );
			cert.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_OcspCreateRequest(
			ocsp_request_param_t pRequestPara,
			mem_blk_t                      cert,
			mem_blk_t                     rqst,
			mem_blk_t                     auth
			) throws NdrException {
			this.pRequestPara = pRequestPara;
			this.cert = cert;
			this.rqst = rqst;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			rqst.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_TspStrVerifyCmsFinal extends NdrObject {
		public int getOpnum() { return 0x39; }
		public tsp_verify_param_t     pVerifyPara;
		public strcms_handle_t         hStr;
		public tsp_verify_result_t    pVerifyResult;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pVerifyPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
		}
		public VCERTR_TspStrVerifyCmsFinal(
			tsp_verify_param_t  pVerifyPara,
			strcms_handle_t hStr,
			tsp_verify_result_t pVerifyResult
			) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.pVerifyResult = pVerifyResult;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			pVerifyResult.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_TspStrVerifyCmsUpdate extends NdrObject {
		public int getOpnum() { return 0x38; }
		public tsp_verify_param_t     pVerifyPara;
		public strcms_handle_t         hStr;
		public mem_blk_t                      icms;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pVerifyPara.encode( _ndr, _b );
			hStr.encode( _ndr, _b );
			icms.encode( _ndr, _b );
		}
		public VCERTR_TspStrVerifyCmsUpdate(
			tsp_verify_param_t pVerifyPara,
			strcms_handle_t hStr,
			mem_blk_t                      icms
			) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.hStr = hStr;
			this.icms = icms;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

	public static class VCERTR_TspStrVerifyCmsInit extends NdrObject {
		public int getOpnum() { return 0x37; }
		public tsp_verify_param_t     pVerifyPara;
		public mem_blk_t                      icms;
		public strcms_handle_t              hStr;
		public mem_blk_t                      auth;
		public int             retval;

		public void encode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			pVerifyPara.encode( _ndr, _b );
			icms.encode( _ndr, _b );
			auth.encode( _ndr, _b );
		}
		public VCERTR_TspStrVerifyCmsInit(
			tsp_verify_param_t pVerifyPara,
			mem_blk_t                     icms,
			strcms_handle_t hStr,
			mem_blk_t                     auth
			) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.icms = icms;
			this.hStr = hStr;
			this.auth = auth;
		}

		public void decode( NetworkDataRepresentation _ndr, NdrBuffer _b ) throws NdrException {
			hStr.decode( _ndr, _b );
			retval = (int)_b.dec_ndr_long();
		}

	}

}
