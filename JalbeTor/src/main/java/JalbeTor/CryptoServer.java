package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

/**
 * RPC interface to the crypto server
 */
public class CryptoServer extends CryptoServerBase
{
	@Override
	protected String getSyntax()
	{
		return "36a1de31-2687-45f1-8ea3-5bc7ee2c32ad:3.60";
	}

	public static class strcms_handle_t extends NdrObject
	{
		public int attributes;
		public UUID uuid = new UUID();

		public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException
		{
			buf.align(4);
			buf.enc_ndr_long(attributes);
			uuid.encode(ndr, buf);
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException
		{
			buf.align(4);
			attributes = buf.dec_ndr_long();
			uuid.decode(ndr, buf);
		}
	}

	public static final int FLAG_CMS_SIGN_ADDSIGNER			= 0x00000008;
	public static final int FLAG_CMS_SIGN_SUBJKEYID			= 0x00010000;
	public static final int FLAG_CMS_SIGN_ENVELOPE			= 0x00020000;
	public static final int FLAG_CMS_SIGN_CADESBES			= 0x00040000;

	public static final int FLAG_CMS_VERIFY_DELETESIGNATURES	= 0x00000004;
	public static final int FLAG_CMS_VERIFY_SIGNERKEYUSAGES		= 0x00000008;
	public static final int FLAG_CMS_VERIFY_SIGNERPOLICIES		= 0x00000010;
	public static final int FLAG_CMS_VERIFY_SIGNEREXTKEYUSAGES	= 0x00000020;
	public static final int FLAG_CMS_VERIFY_MINIMUMSIGNATURES	= 0x00000080;
	public static final int FLAG_CMS_VERIFY_DONOTCHECKTIMES		= 0x00000400;
	public static final int FLAG_CMS_VERIFY_DONOTADDSIGNER		= 0x00000800;
	public static final int FLAG_CMS_VERIFY_IGNOREATTACHEDSIGNER= 0x00001000;
	public static final int FLAG_CMS_VERIFY_USEREVOCATIONTIME	= 0x00002000;
	public static final int FLAG_CMS_VERIFY_DONOTADDATTACHEDSIGNER = 0x00004000;
	public static final int FLAG_CMS_VERIFY_REQUIREATTACHEDSIGNER  = 0x00008000;
	public static final int FLAG_CMS_VERIFY_USEATTACHEDCHAIN	= 0x00010000;
	public static final int DELETE_ALL_SIGNS                  = 0xffffffff;

	public static final int FLAG_CMS_ENCRYPT_USEREMOTESEARCH	= 0x00000004;
	public static final int FLAG_CMS_ENCRYPT_DONOTCHECKTIMES	= 0x00000010;
	public static final int FLAG_CMS_ENCRYPT_DONOTVERIFYCHAIN	= 0x00000020;
	public static final int FLAG_CMS_ENCRYPT_ADDREMOTETOLOCAL	= 0x00000080;
	public static final int FLAG_CMS_ENCRYPT_DONOTCHECKKEYTIME	= 0x00000100;
	public static final int FLAG_CMS_ENCRYPT_SUBJECTISPARTIAL	= 0x00000200;
	public static final int FLAG_CMS_ENCRYPT_IGNORESTORECACHE	= 0x00000400;
	public static final int FLAG_CMS_ENCRYPT_IGNORESTORELOCAL	= 0x00000800;
	public static final int FLAG_CMS_ENCRYPT_SUBJECTATTRIBUTE	= 0x00001000;
	public static final int FLAG_CMS_ENCRYPT_SUBJKEYID		= 0x00010000;
	public static final int FLAG_CMS_ENCRYPT_GOST_R_34_12_15MG= 0x00020000;
	public static final int FLAG_CMS_ENCRYPT_GOST_R_34_12_15GH= 0x00040000;
	public static final int FLAG_CMS_ENCRYPT_ADDOMACATTRIBUTE= 0x00080000;
	public static final int FLAG_CMS_ENCRYPT_RECIPKEYAGREEMENT= 0x00100000;

	public static final int FLAG_FIND_CERTWITHPRIVATE		= 0x00000001;
	public static final int FLAG_FIND_USEREMOTESEARCH		= 0x00000004;
	public static final int FLAG_FIND_SHOWUISELECTOR		= 0x00000008;
	public static final int FLAG_FIND_DONOTCHECKTIMES		= 0x00000010;
	public static final int FLAG_FIND_DONOTVERIFYCHAIN		= 0x00000020;
	public static final int FLAG_FIND_ADDREMOTETOLOCAL		= 0x00000080;
	public static final int FLAG_FIND_DONOTCHECKKEYTIME	= 0x00000100;
	public static final int FLAG_FIND_SUBJECTISPARTIAL		= 0x00000200;
	public static final int FLAG_FIND_IGNORESTORECACHE		= 0x00000400;
	public static final int FLAG_FIND_IGNORESTORELOCAL		= 0x00000800;
	public static final int FLAG_FIND_SUBJECTATTRIBUTE		= 0x00001000;

	public static final int FLAG_IMPORT_DISPLAYOBJECTUI		= 0x00000001;
	public static final int FLAG_IMPORT_CERTDERPEMFORMAT	= 0x00000002;
	public static final int FLAG_IMPORT_CRLDERPEMFORMAT	= 0x00000004;
	public static final int FLAG_IMPORT_CERTWITHPRIVATE	= 0x00000008;
	public static final int FLAG_IMPORT_SIGNEDCARAUPDATE	= 0x00000010;
	public static final int FLAG_IMPORT_DONOTVERIFYCHAIN	= 0x00000020;
	public static final int FLAG_IMPORT_FORCEREMOTESTORE	= 0x00000040;

	public static final int FLAG_EXPORT_SHOWREQUESTUI		= 0x00000001;
	public static final int FLAG_EXPORT_PUREDERFORMAT		= 0x00000002;
	public static final int FLAG_EXPORT_PKCS10REQUEST		= 0x00000004;
	public static final int FLAG_EXPORT_REVOKEREQUEST		= 0x00000008;
	public static final int FLAG_EXPORT_GOST_R_34_10_12_256	= 0x00000100;
	public static final int FLAG_EXPORT_GOST_R_34_10_12_512	= 0x00000200;
	public static final int FLAG_EXPORT_CARRIER_GENERATION	= 0x00000400;
	
	public static final int FLAG_POLICY_DONOTCHECKTIMES		= 0x00000004;
	public static final int FLAG_POLICY_DOCRLVERIFICATION		= 0x00000020;
	public static final int FLAG_POLICY_DONOTCHECKKEYTIME		= 0x00000040;

	public static final int FLAG_TSP_REQUEST_INCLUDENONCE		= 0x00000002;
	public static final int FLAG_TSP_REQUEST_ATTACHEDSIGNER	= 0x00000004;
	public static final int FLAG_TSP_RESPONSE_INCLUDETSANAME	= 0x00000002;
	public static final int FLAG_TSP_VERIFY_IGNOREATTACHEDSIGNER	= 0x00000002;

	public static final int FLAG_ENUM_STORE_OBJECTS_STORE_PERS		= 0x00000001;
	public static final int FLAG_ENUM_STORE_OBJECTS_STORE_LOCL		= 0x00000002;
	public static final int FLAG_ENUM_STORE_OBJECTS_STORE_LDAP		= 0x00000004;
	public static final int FLAG_ENUM_STORE_OBJECTS_STORE_SURI		= 0x00000008;
	public static final int FLAG_ENUM_STORE_OBJECTS_OBJECT_CER		= 0x00000100;
	public static final int FLAG_ENUM_STORE_OBJECTS_OBJECT_CRL		= 0x00000200;
	public static final int FLAG_ENUM_STORE_OBJECTS_CLOSE_ENUM		= 0x00010000;

	public static final int FLAG_CMS_CERTID_TYPE_ISSN = 1, FLAG_CMS_CERTID_TYPE_SKID = 2;
	public static final int FLAG_CMS_RECINF_TYPE_KTRI = 1, FLAG_CMS_RECINF_TYPE_KARI = 2;
	public static final int FLAG_CMS_MSGINF_TYPE_SIGN = 1, FLAG_CMS_MSGINF_TYPE_ENVL = 2;
	public static final int FLAG_CMS_MSGINF_FLAG_NDEF = 1, FLAG_CMS_MSGINF_FLAG_DTCH = 2;
	public static final int FLAG_CMS_MSGINF_ENVL_PRFX = 1;

	public static class VCERTR_CmsStrMsgInfFinal extends NdrObject
	{
			public strcms_handle_t hStr;
			public cms_msginf_t pMsgInf;
			public int retval;
			public int getOpnum()	{return 0x5e;}
			public VCERTR_CmsStrMsgInfFinal(strcms_handle_t _hStr, cms_msginf_t _pMsgInf) throws NdrException
			{
				hStr = _hStr; pMsgInf = _pMsgInf;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf);
				pMsgInf.decode(ndr, buf);
				retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsStrMsgInfUpdate extends NdrObject
	{
			public strcms_handle_t hStr;
			public mem_blk_t cms;
			public int retval;
			public int getOpnum()	{return 0x5d;}
			public VCERTR_CmsStrMsgInfUpdate(strcms_handle_t _hStr, mem_blk_t _cms) throws NdrException
			{
				hStr = _hStr; cms = _cms;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.encode(ndr, buf);
				cms.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf);
				retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsStrMsgInfInit extends NdrObject
	{
			public mem_blk_t cms;
			public strcms_handle_t hStr;
			public int flag;
			public mem_blk_t auth;
			public int retval;
			public int getOpnum()	{return 0x5c;}
			public VCERTR_CmsStrMsgInfInit(mem_blk_t _cms, strcms_handle_t _hStr, int _flag, mem_blk_t _auth) throws NdrException
			{
				cms = _cms; hStr = _hStr; flag = _flag; auth = _auth;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				cms.encode(ndr, buf); buf.enc_ndr_long(flag); auth.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf);
				retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsBlkMsgInf extends NdrObject
	{
			public mem_blk_t cms;
			public cms_msginf_t pMsgInf;
			public int flag;
			public mem_blk_t auth;
			public int retval;
			public int getOpnum()	{return 0x5b;}
			public VCERTR_CmsBlkMsgInf(mem_blk_t _cms, cms_msginf_t _pMsgInf, int _flag, mem_blk_t _auth) throws NdrException
			{
				cms = _cms; pMsgInf = _pMsgInf; flag = _flag; auth = _auth;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				cms.encode(ndr, buf); buf.enc_ndr_long(flag); auth.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				pMsgInf.decode(ndr, buf);
				retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsStrSignDetachFinal extends NdrObject
	{
			public strcms_handle_t hStr;
			public mem_blk_t data, ocms;
			public int retval;
			public int getOpnum()	{return 0x5a;}
			public VCERTR_CmsStrSignDetachFinal(strcms_handle_t _hStr, mem_blk_t _data, mem_blk_t _ocms) throws NdrException
			{
				hStr = _hStr; data = _data; ocms = _ocms;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf); data.decode(ndr, buf); ocms.decode(ndr, buf);
				retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsStrSignDetachUpdate extends NdrObject
	{
			public strcms_handle_t hStr;
			public mem_blk_t icms, data;
			public int retval;
			public int getOpnum()	{return 0x59;}
			public VCERTR_CmsStrSignDetachUpdate(strcms_handle_t _hStr, mem_blk_t _icms, mem_blk_t _data) throws NdrException
			{
				hStr = _hStr; icms = _icms; data = _data;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.encode(ndr, buf); icms.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf); data.decode(ndr, buf); retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsStrSignDetachInit extends NdrObject
	{
			public mem_blk_t icms;
			public strcms_handle_t hStr;
			public int flag;
			public mem_blk_t auth;
			public int retval;
			public int getOpnum()	{return 0x58;}
			public VCERTR_CmsStrSignDetachInit(mem_blk_t _icms, strcms_handle_t _hStr, int _flag, mem_blk_t _auth) throws NdrException
			{
				icms = _icms; hStr = _hStr; flag = _flag; auth = _auth;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				icms.encode(ndr, buf); buf.enc_ndr_long(flag); auth.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				hStr.decode(ndr, buf); retval = buf.dec_ndr_long();
			}
	}

	public static class VCERTR_CmsBlkSignDetach extends NdrObject
	{
			public mem_blk_t icms, data, ocms;
			public int flag;
			public mem_blk_t auth;
			public int retval;
			public int getOpnum()	{return 0x57;}
			public VCERTR_CmsBlkSignDetach(mem_blk_t _icms, mem_blk_t _data,  mem_blk_t _ocms, int _flag, mem_blk_t _auth) throws NdrException
			{
				icms = _icms; data = _data; ocms = _ocms; flag = _flag; auth = _auth;
			}
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				icms.encode(ndr, buf); buf.enc_ndr_long(flag); auth.encode(ndr, buf);
			}
			public void decode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException {
				data.decode(ndr, buf); ocms.decode(ndr, buf); retval = buf.dec_ndr_long();
			}
	}

    public static final int FLAG_SIMPLE			= 0x00000000;
    public static final int FLAG_PKCS7			= 0x00000001;
    public static final int FLAG_DETACHED		= 0x00000002;

    public static final int FLAG_SIGN_SENDCERT		= 0x00000008;
    public static final int FLAG_SIGN_MARK			= 0x00000020;

    public static final int FLAG_VERIFY_DELSIGN		= 0x00000004;
    public static final int FLAG_VERIFY_KEYUSAGE	= 0x00000008;
    public static final int FLAG_VERIFY_POLICY		= 0x00000010;
    public static final int FLAG_VERIFY_EXTKEYUSAGE= 0x00000020;
    public static final int FLAG_VERIFY_MINSIGNS	= 0x00000080;
    public static final int FLAG_VERIFY_NOTIMECHECK= 0x00000400;
    public static final int FLAG_VERIFY_NOCACHECERT= 0x00000800;
    public static final int FLAG_VERIFY_NOATTACHEDCERT = 0x00001000;
    public static final int FLAG_VERIFY_USEREVTIME	   = 0x00002000;
    public static final int FLAG_VERIFY_NOADDCER_FRM_PKCS7	= 0x00004000;
    public static final int FLAG_VERIFY_REQUIREATTACHEDSIGNER = 0x00008000;

    public static final int FLAG_ENCRYPT_REMOTE				= 0x00000004;
    public static final int FLAG_ENCRYPT_NOTIMECHECK		= 0x00000010;
    public static final int FLAG_ENCRYPT_NOVERIFY			= 0x00000020;
    public static final int FLAG_ENCRYPT_ADD_LDAP2LOCAL	= 0x00000080;
    public static final int FLAG_ENCRYPT_NOKEYTIMECHECK	= 0x00000100;
    public static final int FLAG_ENCRYPT_PARTIAL_SUBJECT	= 0x00000200;
    public static final int FLAG_ENCRYPT_IGNORE_CACHED		= 0x00000400;
	public static final int FLAG_ENCRYPT_IGNORE_LOCAL		= 0x00000800;
	public static final int FLAG_ENCRYPT_SUBJECT_ATTRIBUTE	= 0x00001000;

	public static final int FLAG_PKCS7_INFO_TYPE_SIGNED		= 0x00000002;
	public static final int FLAG_PKCS7_INFO_TYPE_ENVELOPED	= 0x00000004;
	public static final int FLAG_PKCS7_INFO_TYPE_DETACHED	= 0x00000008;

	public static final int FLAG_DECRYPT_NOCACHE			= 0x00000002;
	public static final int FLAG_DECRYPT_NOCRLCHECK		= 0x00000004;
	public static final int FLAG_DECRYPT_ADD_LDAP2LOCAL	= 0x00000080;

	public static final int FLAG_FIND_MY					= 0x00000001;
	public static final int FLAG_FIND_REMOTE				= 0x00000004;
	public static final int FLAG_FIND_SELECTUI				= 0x00000008;
	public static final int FLAG_FIND_NOTIMECHECK			= 0x00000010;
	public static final int FLAG_FIND_NOVERIFY				= 0x00000020;
	public static final int FLAG_FIND_ADD_LDAP2LOCAL		= 0x00000080;
	public static final int FLAG_FIND_NOKEYTIMECHECK		= 0x00000100;
	public static final int FLAG_FIND_PARTIAL_SUBJECT		= 0x00000200;
	public static final int FLAG_FIND_IGNORE_CACHED			= 0x00000400;
	public static final int FLAG_FIND_IGNORE_LOCAL			= 0x00000800;
	public static final int FLAG_FIND_SUBJECT_ATTRIBUTE	= 0x00001000;
	
	public static final int FLAG_IMPORT_UI			= 0x00000001;
	public static final int FLAG_IMPORT_CERTIFICATE	= 0x00000002;
	public static final int FLAG_IMPORT_CRL			= 0x00000004;
	public static final int FLAG_IMPORT_MY_CERTIFICATE = 0x00000008;
	public static final int FLAG_IMPORT_UPDATE 		= 0x00000010;

	public static final int FLAG_EXPORT_UI 			= 0x00000001;
	public static final int FLAG_EXPORT_ASN1 		= 0x00000002;
	public static final int FLAG_EXPORT_NEWREQUEST 	= 0x00000004;
	public static final int FLAG_EXPORT_REVREQUEST 	= 0x00000008;

	public static final int FLAG_POLICY_NOTIMECHECK		= 0x00000004;
	public static final int FLAG_POLICY_VERIFY_CRL			= 0x00000020;
	public static final int FLAG_POLICY_NOKEYTIMECHECK		= 0x00000040;

	public static final int 	CRSRV_FUNC_NOTDEF			= 0;
	public static final int 	CRSRV_FUNC_ENCRYPT			= 1;
	public static final int 	CRSRV_FUNC_DECRYPT			= 2;
	public static final int 	CRSRV_FUNC_SIGN				= 3;
	public static final int 	CRSRV_FUNC_ADDCERT			= 4;
	public static final int 	CRSRV_FUNC_ADDCRL			= 5;
	public static final int 	CRSRV_FUNC_RESIGN			= 6;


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


	public static class ocsp_response_param_t extends NdrObject {
		public int                  flag;
		public certid_t              mycert;

		public void encode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			_b.enc_ndr_long( flag );
			_b.enc_ndr_referent( mycert, 2 );
			if( mycert != null ) {
				NdrBuffer _b_deferred_mycert = _b.deferred;
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = _b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred;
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
				NdrBuffer _b_deferred_mycert = _b.deferred;
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = _b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred;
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
				NdrBuffer _b_deferred_cert = _b.deferred;
				cert.encode( ndr, _b_deferred_cert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			timeEx = _b.dec_ndr_long() & 0xFFFFFFFFL;
			if( cert == null ) cert = new certificate_t();
			int _certp = _b.dec_ndr_long();
			if( _certp != 0 ) {
				NdrBuffer _b_deferred_cert = _b.deferred;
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
				NdrBuffer _b_deferred_mycert = _b.deferred;
				mycert.encode( ndr, _b_deferred_mycert );
			}
		}
		public void decode( NetworkDataRepresentation ndr, NdrBuffer _b ) throws NdrException {
			_b.align( 4 );
			flag = _b.dec_ndr_long();
			if( mycert == null ) mycert = new certid_t();
			int _mycertp = _b.dec_ndr_long();
			if( _mycertp != 0 ) {
				NdrBuffer _b_deferred_mycert = _b.deferred;
				mycert.decode( ndr, _b_deferred_mycert );
			}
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
				_b = _b.deferred;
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
			retval = _b.dec_ndr_long();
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
				NdrBuffer deferredBuffer = _src_.deferred;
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
				NdrBuffer deferredBuffer = _dst_.deferred;
				mycert.decode(ndr, deferredBuffer);
			}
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
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
				_src_.enc_ndr_string(suri);
			}
			_src_.enc_ndr_referent(lqry, 2);
			if (lqry != null) {
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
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
				_src_ = _src_.deferred;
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

  public static class strdecrypt_handle_t extends NdrObject {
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

  public static class strencrypt_handle_t extends NdrObject {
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

  public static class strverify_handle_t extends NdrObject {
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

  public static class strsign_handle_t extends NdrObject {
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

  public static class VCERTR_GetPkcs7Info extends NdrObject {
    public mem_blk_t pkcs7;
    public pkcs7_info_t pPkcs7Info;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_GetPkcs7Info(
      mem_blk_t a_pkcs7,
      pkcs7_info_t a_pPkcs7Info,
      mem_blk_t a_auth
    ) throws NdrException {
      pkcs7 = a_pkcs7;
      pPkcs7Info = a_pPkcs7Info;
      auth = a_auth;
    }

    public int getOpnum() {
      return 39;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pkcs7.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pPkcs7Info.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrDecryptFinal extends NdrObject {
    public decrypt_param_t pDecryptPara;
    public strdecrypt_handle_t hStr;
    public decrypt_result_t pDecryptResult;
    public int retval;

    public VCERTR_StrDecryptFinal(
      decrypt_param_t a_pDecryptPara,
      strdecrypt_handle_t a_hStr,
      decrypt_result_t a_pDecryptResult
    ) throws NdrException {
      pDecryptPara = a_pDecryptPara;
      hStr = a_hStr;
      pDecryptResult = a_pDecryptResult;
    }

    public int getOpnum() {
      return 38;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pDecryptPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      pDecryptResult.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrDecryptUpdate extends NdrObject {
    public decrypt_param_t pDecryptPara;
    public strdecrypt_handle_t hStr;
    public mem_blk_t in;
    public int[] left;
    public mem_blk_t out;
    public int retval;

    public VCERTR_StrDecryptUpdate(
      decrypt_param_t a_pDecryptPara,
      strdecrypt_handle_t a_hStr,
      mem_blk_t a_in,
      int[] a_left,
      mem_blk_t a_out
    ) throws NdrException {
      pDecryptPara = a_pDecryptPara;
      hStr = a_hStr;
      in = a_in;
      if (a_left == null || a_left.length != 1)
        throw new NdrException("invalid array conformance");

      left = a_left;
      out = a_out;
    }

    public int getOpnum() {
      return 37;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pDecryptPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
      in.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      left[0] = buffer.dec_ndr_long();
      out.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrDecryptInit extends NdrObject {
    public decrypt_param_t pDecryptPara;
    public mem_blk_t pkcs7;
    public int[] left;
    public strdecrypt_handle_t hStr;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_StrDecryptInit(
      decrypt_param_t a_pDecryptPara,
      mem_blk_t a_pkcs7,
      int[] a_left,
      strdecrypt_handle_t a_hStr,
      mem_blk_t a_auth
    ) throws NdrException {
      pDecryptPara = a_pDecryptPara;
      pkcs7 = a_pkcs7;
      if (a_left == null || a_left.length != 1)
        throw new NdrException("invalid array conformance");

      left = a_left;
      hStr = a_hStr;
      auth = a_auth;
    }

    public int getOpnum() {
      return 36;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pDecryptPara.encode(representation, buffer);
      pkcs7.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      left[0] = buffer.dec_ndr_long();
      hStr.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrEncryptFinal extends NdrObject {
    public encrypt_param_t pEncryptPara;
    public strencrypt_handle_t hStr;
    public mem_blk_t out;
    public int retval;

    public VCERTR_StrEncryptFinal(
      encrypt_param_t a_pEncryptPara,
      strencrypt_handle_t a_hStr,
      mem_blk_t a_out
    ) throws NdrException {
      pEncryptPara = a_pEncryptPara;
      hStr = a_hStr;
      out = a_out;
    }

    public int getOpnum() {
      return 35;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pEncryptPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      out.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrEncryptUpdate extends NdrObject {
    public encrypt_param_t pEncryptPara;
    public strencrypt_handle_t hStr;
    public mem_blk_t in;
    public mem_blk_t out;
    public int retval;

    public VCERTR_StrEncryptUpdate(
      encrypt_param_t a_pEncryptPara,
      strencrypt_handle_t a_hStr,
      mem_blk_t a_in,
      mem_blk_t a_out
    ) throws NdrException {
      pEncryptPara = a_pEncryptPara;
      hStr = a_hStr;
      in = a_in;
      out = a_out;
    }

    public int getOpnum() {
      return 34;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pEncryptPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
      in.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      out.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrEncryptInit extends NdrObject {
    public encrypt_param_t pEncryptPara;
    public strencrypt_handle_t hStr;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_StrEncryptInit(
      encrypt_param_t a_pEncryptPara,
      strencrypt_handle_t a_hStr,
      mem_blk_t a_auth
    ) throws NdrException {
      pEncryptPara = a_pEncryptPara;
      hStr = a_hStr;
      auth = a_auth;
    }

    public int getOpnum() {
      return 33;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pEncryptPara.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrVerifyFinal extends NdrObject {
    public verify_param_t pVerifyPara;
    public strverify_handle_t hStr;
    public mem_blk_t sign_out;
    public verify_result_t pVerifyResult;
    public int retval;

    public VCERTR_StrVerifyFinal(
      verify_param_t a_pVerifyPara,
      strverify_handle_t a_hStr,
      mem_blk_t a_sign_out,
      verify_result_t a_pVerifyResult
    ) throws NdrException {
      pVerifyPara = a_pVerifyPara;
      hStr = a_hStr;
      sign_out = a_sign_out;
      pVerifyResult = a_pVerifyResult;
    }

    public int getOpnum() {
      return 32;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pVerifyPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      sign_out.decode(representation, buffer);
      pVerifyResult.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrVerifyUpdate extends NdrObject {
    public verify_param_t pVerifyPara;
    public strverify_handle_t hStr;
    public mem_blk_t data;
    public int retval;

    public VCERTR_StrVerifyUpdate(
      verify_param_t a_pVerifyPara,
      strverify_handle_t a_hStr,
      mem_blk_t a_data
    ) throws NdrException {
      pVerifyPara = a_pVerifyPara;
      hStr = a_hStr;
      data = a_data;
    }

    public int getOpnum() {
      return 31;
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

  public static class VCERTR_StrVerifyInit extends NdrObject {
    public verify_param_t pVerifyPara;
    public mem_blk_t sign_in;
    public strverify_handle_t hStr;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_StrVerifyInit(
      verify_param_t a_pVerifyPara,
      mem_blk_t a_sign_in,
      strverify_handle_t a_hStr,
      mem_blk_t a_auth
    ) throws NdrException {
      pVerifyPara = a_pVerifyPara;
      sign_in = a_sign_in;
      hStr = a_hStr;
      auth = a_auth;
    }

    public int getOpnum() {
      return 30;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pVerifyPara.encode(representation, buffer);
      sign_in.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrSignFinal extends NdrObject {
    public sign_param_t pSignPara;
    public strsign_handle_t hStr;
    public mem_blk_t sign_out;
    public int retval;

    public VCERTR_StrSignFinal(
      sign_param_t a_pSignPara,
      strsign_handle_t a_hStr,
      mem_blk_t a_sign_out
    ) throws NdrException {
      pSignPara = a_pSignPara;
      hStr = a_hStr;
      sign_out = a_sign_out;
    }

    public int getOpnum() {
      return 29;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pSignPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      sign_out.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrSignUpdate extends NdrObject {
    public sign_param_t pSignPara;
    public strsign_handle_t hStr;
    public mem_blk_t data;
    public int retval;

    public VCERTR_StrSignUpdate(
      sign_param_t a_pSignPara,
      strsign_handle_t a_hStr,
      mem_blk_t a_data
    ) throws NdrException {
      pSignPara = a_pSignPara;
      hStr = a_hStr;
      data = a_data;
    }

    public int getOpnum() {
      return 28;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pSignPara.encode(representation, buffer);
      hStr.encode(representation, buffer);
      data.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_StrSignInit extends NdrObject {
    public sign_param_t pSignPara;
    public mem_blk_t sign_in;
    public strsign_handle_t hStr;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_StrSignInit(
      sign_param_t a_pSignPara,
      mem_blk_t a_sign_in,
      strsign_handle_t a_hStr,
      mem_blk_t a_auth
    ) throws NdrException {
      pSignPara = a_pSignPara;
      sign_in = a_sign_in;
      hStr = a_hStr;
      auth = a_auth;
    }

    public int getOpnum() {
      return 27;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pSignPara.encode(representation, buffer);
      sign_in.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      hStr.decode(representation, buffer);
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_VerifyPolicy extends NdrObject {
    public verify_policy_param_t pPolicyPara;
    public mem_blk_t der;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_VerifyPolicy(
      verify_policy_param_t a_pPolicyPara,
      mem_blk_t a_der,
      mem_blk_t a_auth
    ) throws NdrException {
      pPolicyPara = a_pPolicyPara;
      der = a_der;
      auth = a_auth;
    }

    public int getOpnum() {
      return 26;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      pPolicyPara.encode(representation, buffer);
      der.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_Authorize extends NdrObject {
    public certid_t mycert;
    public int func;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_Authorize(
      certid_t a_mycert,
      int a_func,
      mem_blk_t a_auth
    ) throws NdrException {
      mycert = a_mycert;
      func = a_func;
      auth = a_auth;
    }

    public int getOpnum() {
      return 25;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      mycert.encode(representation, buffer);
      buffer.enc_ndr_short(func);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      retval = buffer.dec_ndr_long();
    }

  }

  public static class VCERTR_VerifyHash extends NdrObject {
    public certid_t mycert;
    public mem_blk_t sender;
    public mem_blk_t hash;
    public mem_blk_t sign;
    public mem_blk_t auth;
    public int retval;

    public VCERTR_VerifyHash(
      certid_t a_mycert,
      mem_blk_t a_sender,
      mem_blk_t a_hash,
      mem_blk_t a_sign,
      mem_blk_t a_auth
    ) throws NdrException {
      mycert = a_mycert;
      sender = a_sender;
      hash = a_hash;
      sign = a_sign;
      auth = a_auth;
    }

    public int getOpnum() {
      return 24;
    }

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      mycert.encode(representation, buffer);
      sender.encode(representation, buffer);
      hash.encode(representation, buffer);
      sign.encode(representation, buffer);
      auth.encode(representation, buffer);
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      retval = buffer.dec_ndr_long();
    }

  }


	/** Parameters for importing a certificate. */
	public static class import_param_t extends NdrObject {
		public int flag;
		public CryptoServerBase.certid_t mycert;
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.align(4);
			_ndr_dst.enc_ndr_long(this.flag);
			_ndr_dst.enc_ndr_referent(this.mycert, 2);
			if (this.mycert != null) {
				NdrBuffer _ndr_subdst_mycert = _ndr_dst.deferred;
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
				NdrBuffer _ndr_subsrc_mycert = _ndr_source.deferred;
				this.mycert.decode(_ndr_representation, _ndr_subsrc_mycert);
			}
		}
	}

	/** Parameters for exporting a certificate. */
	public static class export_param_t extends NdrObject {
		public int flag;
		public CryptoServerBase.certid_t mycert;
		public void encode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_dst) throws NdrException {
			_ndr_dst.align(4);
			_ndr_dst.enc_ndr_long(this.flag);
			_ndr_dst.enc_ndr_referent(this.mycert, 2);
			if (this.mycert != null) {
				NdrBuffer _ndr_subdst_mycert = _ndr_dst.deferred;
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
				NdrBuffer _ndr_subsrc_mycert = _ndr_source.deferred;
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
			this.auth.encode(_ndr_representation, _ndr_dst);
		}
		public void decode(NetworkDataRepresentation _ndr_representation, NdrBuffer _ndr_source) throws NdrException {
			this.der.decode(_ndr_representation, _ndr_source);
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


	public static class Ping extends NdrObject {
		public int retval;
		public int getOpnum() {
			return 0x00;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			retval = _buf.dec_ndr_long();
		}

		public Ping(
		) throws NdrException {
		}
	}

	public static class Test extends NdrObject {
		public mem_blk_t buf;
		public int retval;
		public int getOpnum() {
			return 0x01;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			buf.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public Test(
				mem_blk_t buf
		) throws NdrException {
			this.buf = buf;
		}
	}

	public static class VCERTR_Hash extends NdrObject {
		public mem_blk_t buf_in;
		public mem_blk_t hash;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x02;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			buf_in.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			hash.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_Hash(
				mem_blk_t buf_in, 
				mem_blk_t hash, 
				mem_blk_t auth
		) throws NdrException {
			this.buf_in = buf_in;
			this.hash = hash;
			this.auth = auth;
		}
	}

	public static class VCERTR_Sign extends NdrObject {
		public sign_param_t pSignPara;
		public mem_blk_t data;
		public mem_blk_t sign_in;
		public mem_blk_t sign_out;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x03;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			pSignPara.encode(_ndr, _buf);
			data.encode(_ndr, _buf);
			sign_in.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			sign_out.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_Sign(
				sign_param_t pSignPara, 
				mem_blk_t data, 
				mem_blk_t sign_in, 
				mem_blk_t sign_out, 
				mem_blk_t auth
		) throws NdrException {
			this.pSignPara = pSignPara;
			this.data = data;
			this.sign_in = sign_in;
			this.sign_out = sign_out;
			this.auth = auth;
		}
	}

	public static class VCERTR_Verify extends NdrObject {
		public verify_param_t pVerifyPara;
		public mem_blk_t data;
		public mem_blk_t sign_in;
		public mem_blk_t sign_out;
		public verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x04;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			pVerifyPara.encode(_ndr, _buf);
			data.encode(_ndr, _buf);
			sign_in.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			sign_out.decode(_ndr, _buf);
			pVerifyResult.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_Verify(
				verify_param_t pVerifyPara, 
				mem_blk_t data, 
				mem_blk_t sign_in, 
				mem_blk_t sign_out, 
				verify_result_t pVerifyResult, 
				mem_blk_t auth
		) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.data = data;
			this.sign_in = sign_in;
			this.sign_out = sign_out;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}
	}

	public static class VCERTR_SignedInfo extends NdrObject {
		public mem_blk_t sign;
		public signed_info_result_t pSignedInfo;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x05;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			sign.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			pSignedInfo.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_SignedInfo(
				mem_blk_t sign, 
				signed_info_result_t pSignedInfo, 
				mem_blk_t auth
		) throws NdrException {
			this.sign = sign;
			this.pSignedInfo = pSignedInfo;
			this.auth = auth;
		}
	}

	public static class VCERTR_VerifyAndSign extends NdrObject {
		public verify_param_t pVerifyPara;
		public sign_param_t pSignPara;
		public mem_blk_t data;
		public mem_blk_t sign_in;
		public mem_blk_t sign_out;
		public verify_result_t pVerifyResult;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x06;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			pVerifyPara.encode(_ndr, _buf);
			pSignPara.encode(_ndr, _buf);
			data.encode(_ndr, _buf);
			sign_in.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			sign_out.decode(_ndr, _buf);
			pVerifyResult.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_VerifyAndSign(
				verify_param_t pVerifyPara, 
				sign_param_t pSignPara, 
				mem_blk_t data, 
				mem_blk_t sign_in, 
				mem_blk_t sign_out, 
				verify_result_t pVerifyResult, 
				mem_blk_t auth
		) throws NdrException {
			this.pVerifyPara = pVerifyPara;
			this.pSignPara = pSignPara;
			this.data = data;
			this.sign_in = sign_in;
			this.sign_out = sign_out;
			this.pVerifyResult = pVerifyResult;
			this.auth = auth;
		}
	}

	public static class VCERTR_Encrypt extends NdrObject {
		public encrypt_param_t pEncryptPara;
		public mem_blk_t in;
		public mem_blk_t out;
		public mem_blk_t auth;
		public int retval;
		public int getOpnum() {
			return 0x07;
		}

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			pEncryptPara.encode(_ndr, _buf);
			in.encode(_ndr, _buf);
			auth.encode(_ndr, _buf);
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			out.decode(_ndr, _buf);
			retval = _buf.dec_ndr_long();
		}

		public VCERTR_Encrypt(
				encrypt_param_t pEncryptPara, 
				mem_blk_t in, 
				mem_blk_t out, 
				mem_blk_t auth
		) throws NdrException {
			this.pEncryptPara = pEncryptPara;
			this.in = in;
			this.out = out;
			this.auth = auth;
		}
	}

	public static class pkcs7_signer_t extends NdrObject {
		public String digest;
		public String encryption;
		public issuer_and_serial_t signer;
		public int authAttr_num;
		public String[] authAttrs;
		public int unauthAttr_num;
		public String[] unauthAttrs;

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			_buf.enc_ndr_referent(digest, 2);
			_buf.enc_ndr_referent(encryption, 2);
			_buf.enc_ndr_referent(signer.issuer, 2);
			_buf.enc_ndr_referent(signer.serialNumber, 2);
			_buf.enc_ndr_long(authAttr_num);
			_buf.enc_ndr_referent(authAttrs, 2);
			_buf.enc_ndr_long(unauthAttr_num);
			_buf.enc_ndr_referent(unauthAttrs, 2);
			// Each pointee goes to the deferred buffer reached from the one written before it.
			if (digest != null) {
				_buf = _buf.deferred;
				{
					_buf.enc_ndr_string(digest);
				}
			}
			if (encryption != null) {
				_buf = _buf.deferred;
				{
					_buf.enc_ndr_string(encryption);
				}
			}
			if (signer != null) {
				_buf = _buf.deferred;
				{
					if (signer.issuer != null) {
						_buf = _buf.deferred;
						{
							_buf.enc_ndr_string(signer.issuer);
						}
					}
					if (signer.serialNumber != null) {
						_buf = _buf.deferred;
						{
							_buf.enc_ndr_string(signer.serialNumber);
						}
					}
				}
			}
			if (authAttrs != null) {
				_buf = _buf.deferred;
				{
					_buf.enc_ndr_long(authAttr_num);
					int _authAttrs_ptr1_ = _buf.index;
					_buf.advance(4 * authAttr_num);
					for (int _i_ptr1_ = 0; _i_ptr1_ < authAttr_num; _i_ptr1_++) {
						_buf.enc_ndr_string(authAttrs[_i_ptr1_]);
					}
				}
			}
			if (unauthAttrs != null) {
				NdrBuffer _unauthAttrs_ = _buf.deferred;
				{
					_unauthAttrs_.enc_ndr_long(unauthAttr_num);
					int _unauthAttrs_ptr1_ = _unauthAttrs_.index;
					_unauthAttrs_.advance(4 * unauthAttr_num);
					for (int _i_ptr1_ = 0; _i_ptr1_ < unauthAttr_num; _i_ptr1_++) {
						_unauthAttrs_.enc_ndr_string(unauthAttrs[_i_ptr1_]);
					}
				}
			}
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			int _digest_ref_ = _buf.dec_ndr_long();
			int _encryption_ref_ = _buf.dec_ndr_long();
			if (signer == null)
				signer = new CryptoServer.issuer_and_serial_t();
			int _signer_issuer_ref_ = _buf.dec_ndr_long();
			int _signer_serialNumber_ref_ = _buf.dec_ndr_long();
			authAttr_num = _buf.dec_ndr_long();
			int _authAttrs_ref_ = _buf.dec_ndr_long();
			unauthAttr_num = _buf.dec_ndr_long();
			int _unauthAttrs_ref_ = _buf.dec_ndr_long();
			if (_digest_ref_ != 0) {
				_buf = _buf.deferred;
				{
					digest = _buf.dec_ndr_string();
				}
			}
			if (_encryption_ref_ != 0) {
				_buf = _buf.deferred;
				{
					encryption = _buf.dec_ndr_string();
				}
			}
			if (_signer_issuer_ref_ != 0) {
				_buf = _buf.deferred;
				{
					signer.issuer = _buf.dec_ndr_string();
				}
			}
			if (_signer_serialNumber_ref_ != 0) {
				_buf = _buf.deferred;
				{
					signer.serialNumber = _buf.dec_ndr_string();
				}
			}
			if (_authAttrs_ref_ != 0) {
				_buf = _buf.deferred.deferred;
				{
					int authAttrs_size1 = _buf.dec_ndr_long();
					int _authAttrs_ptr1_ = _buf.index;
					_buf.advance(4 * authAttrs_size1);
					if (authAttrs == null) {
						if (authAttrs_size1 < 0 || authAttrs_size1 > 0xFFFFFFF)
							throw new NdrException("invalid array conformance");
						authAttrs = new String[authAttrs_size1];
					}
					for (int _i_ptr1_ = 0; _i_ptr1_ < authAttrs_size1; _i_ptr1_++) {
						authAttrs[_i_ptr1_] = _buf.dec_ndr_string();
					}
				}
			}
			if (_unauthAttrs_ref_ != 0) {
				NdrBuffer _unauthAttrs_ = _buf.deferred.deferred;
				{
					int unauthAttrs_size1 = _unauthAttrs_.dec_ndr_long();
					int _unauthAttrs_ptr1_ = _unauthAttrs_.index;
					_unauthAttrs_.advance(4 * unauthAttrs_size1);
					if (unauthAttrs == null) {
						if (unauthAttrs_size1 < 0 || unauthAttrs_size1 > 0xFFFFFFF)
							throw new NdrException("invalid array conformance");
						unauthAttrs = new String[unauthAttrs_size1];
					}
					for (int _i_ptr1_ = 0; _i_ptr1_ < unauthAttrs_size1; _i_ptr1_++) {
						unauthAttrs[_i_ptr1_] = _unauthAttrs_.dec_ndr_string();
					}
				}
			}
		}
	}

	public static class pkcs7_recipient_t extends NdrObject {
		public String publicKey;
		public issuer_and_serial_t recipient;

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			_buf.enc_ndr_referent(publicKey, 2);
			_buf.enc_ndr_referent(recipient.issuer, 2);
			_buf.enc_ndr_referent(recipient.serialNumber, 2);
			if (publicKey != null) {
				_buf = _buf.deferred;
				{
					_buf.enc_ndr_string(publicKey);
				}
			}
			if (recipient != null) {
				NdrBuffer _recipient_ = _buf.deferred;
				{
					if (recipient.issuer != null) {
						_recipient_ = _recipient_.deferred;
						{
							_recipient_.enc_ndr_string(recipient.issuer);
						}
					}
					if (recipient.serialNumber != null) {
						NdrBuffer _recipient_serialNumber_ = _recipient_.deferred;
						{
							_recipient_serialNumber_.enc_ndr_string(recipient.serialNumber);
						}
					}
				}
			}
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			int _publicKey_ref_ = _buf.dec_ndr_long();
			if (recipient == null)
				recipient = new CryptoServer.issuer_and_serial_t();
			int _recipient_issuer_ref_ = _buf.dec_ndr_long();
			int _recipient_serialNumber_ref_ = _buf.dec_ndr_long();
			if (_publicKey_ref_ != 0) {
				_buf = _buf.deferred;
				{
					publicKey = _buf.dec_ndr_string();
				}
			}
			if (_recipient_issuer_ref_ != 0) {
				_buf = _buf.deferred;
				{
					recipient.issuer = _buf.dec_ndr_string();
				}
			}
			if (_recipient_serialNumber_ref_ != 0) {
				NdrBuffer _recipient_serialNumber_ = _buf.deferred;
				{
					recipient.serialNumber = _recipient_serialNumber_.dec_ndr_string();
				}
			}
		}
	}

	public static class pkcs7_info_t extends NdrObject {
		public int type;
		public int signer_num;
		public pkcs7_signer_t[] signers;
		public String dataCipher;
		public int recipient_num;
		public pkcs7_recipient_t[] recipients;

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			_buf.enc_ndr_long(type);
			_buf.enc_ndr_long(signer_num);
			_buf.enc_ndr_referent(signers, 2);
			_buf.enc_ndr_referent(dataCipher, 2);
			_buf.enc_ndr_long(recipient_num);
			_buf.enc_ndr_referent(recipients, 2);
			if (signers != null) {
				NdrBuffer _signers_ = _buf.deferred;
				{
					int signers_size1 = signer_num;
					_signers_.enc_ndr_long(signers_size1);
					int _signers_ptr1_ = _signers_.index;
					_signers_.advance(32 * signers_size1);
					_buf = _signers_.derive(_signers_ptr1_);
					for (int _i_ptr1_ = 0; _i_ptr1_ < signers_size1; _i_ptr1_++) {
						signers[_i_ptr1_].encode(_ndr, _buf);
					}
				}
			}
			if (dataCipher != null) {
				_buf = _buf.deferred;
				{
					_buf.enc_ndr_string(dataCipher);
				}
			}
			if (recipients != null) {
				NdrBuffer _recipients_ = _buf.deferred;
				{
					int recipients_size1 = recipient_num;
					_recipients_.enc_ndr_long(recipients_size1);
					int _recipients_ptr1_ = _recipients_.index;
					_recipients_.advance(12 * recipients_size1);
					_recipients_ = _recipients_.derive(_recipients_ptr1_);
					for (int _i_ptr1_ = 0; _i_ptr1_ < recipients_size1; _i_ptr1_++) {
						recipients[_i_ptr1_].encode(_ndr, _recipients_);
					}
				}
			}
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			type = _buf.dec_ndr_long();
			signer_num = _buf.dec_ndr_long();
			int _signers_ref_ = _buf.dec_ndr_long();
			int _dataCipher_ref_ = _buf.dec_ndr_long();
			recipient_num = _buf.dec_ndr_long();
			int _recipients_ref_ = _buf.dec_ndr_long();
			if (_signers_ref_ != 0) {
				NdrBuffer _signers_ = _buf.deferred;
				{
					int signers_size1 = _signers_.dec_ndr_long();
					int _signers_ptr1_ = _signers_.index;
					_signers_.advance(32 * signers_size1);
					if (signers == null) {
						if (signers_size1 < 0 || signers_size1 > 0xFFFFFFF)
							throw new NdrException("invalid array conformance");
						signers = new pkcs7_signer_t[signers_size1];
					}
					_buf = _signers_.derive(_signers_ptr1_);
					for (int _i_ptr1_ = 0; _i_ptr1_ < signers_size1; _i_ptr1_++) {
						if (signers[_i_ptr1_] == null)
							signers[_i_ptr1_] = new CryptoServer.pkcs7_signer_t();
						signers[_i_ptr1_].decode(_ndr, _buf);
					}
				}
			}
			if (_dataCipher_ref_ != 0) {
				_buf = _buf.deferred;
				{
					dataCipher = _buf.dec_ndr_string();
				}
			}
			if (_recipients_ref_ != 0) {
				NdrBuffer _recipients_ = _buf.deferred;
				{
					int recipients_size1 = _recipients_.dec_ndr_long();
					int _recipients_ptr1_ = _recipients_.index;
					_recipients_.advance(12 * recipients_size1);
					if (recipients == null) {
						if (recipients_size1 < 0 || recipients_size1 > 0xFFFFFFF)
							throw new NdrException("invalid array conformance");
						recipients = new pkcs7_recipient_t[recipients_size1];
					}
					_recipients_ = _recipients_.derive(_recipients_ptr1_);
					for (int _i_ptr1_ = 0; _i_ptr1_ < recipients_size1; _i_ptr1_++) {
						if (recipients[_i_ptr1_] == null)
							recipients[_i_ptr1_] = new CryptoServer.pkcs7_recipient_t();
						recipients[_i_ptr1_].decode(_ndr, _recipients_);
					}
				}
			}
		}
	}

	static public class encrypted_info_result_t extends NdrObject {
		public int type;
		public int recipients_num;
		public certid_t[] recipients;
		public certid_t sender;
		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		_src_.enc_ndr_long(type);
		_src_.enc_ndr_long(recipients_num);
		_src_.enc_ndr_referent(recipients, 2);
		_src_.enc_ndr_short(sender.type);
		switch ( sender.type ) {
		case 0:
			_src_.enc_ndr_referent(sender.ias.issuer, 2);
			_src_.enc_ndr_referent(sender.ias.serialNumber, 2);
			break;
		case 1:
			_src_.enc_ndr_referent(sender.keyId, 2);
			break;
		case 2:
			_src_.enc_ndr_long(sender.certHash.len);
			_src_.enc_ndr_referent(sender.certHash.buf, 2);
			break;
		case 3:
			_src_.enc_ndr_referent(sender.alias, 2);
			break;
		default:
			throw new NdrException( "invalid array conformance" );
		}

		if (recipients != null) {
		_src_ = _src_.deferred;
		Object[] _arr = recipients;
		int _arrs = recipients_num;
		_src_.enc_ndr_long(_arrs);
		int _arridx = _src_.index;
		_src_.advance( 12 * _arrs);
		_src_ = _src_.derive(_arridx);
			for (int _i = 0; _i < _arrs; _i++) 
				((NdrObject[])_arr)[_i].encode(ndr, _src_);}
		if (sender != null) {
			_src_ = _src_.deferred;
			switch ( sender.type ) {
			case 0:
				if (sender.ias != null) {
					_src_ = _src_.deferred;

					if (sender.ias.issuer != null) {
						_src_ = _src_.deferred;
						_src_.enc_ndr_string(sender.ias.issuer);
					}
					if (sender.ias.serialNumber != null) {
						_src_ = _src_.deferred;
						_src_.enc_ndr_string(sender.ias.serialNumber);	
					}
				}
				break;
			case 1:
				if (sender.keyId != null) {
					_src_ = _src_.deferred;
					_src_.enc_ndr_string(sender.keyId);
				}
				break;
			case 2:
				if (sender.certHash != null) {
					_src_ = _src_.deferred;

					if (sender.certHash.buf != null) {
						_src_ = _src_.deferred;
						int _arrs = sender.certHash.len;
						_src_.enc_ndr_long(_arrs);
						int _arridx = _src_.index;
						_src_.advance( 1 * _arrs);
						byte[] _arr = sender.certHash.buf;
						_src_ = _src_.derive(_arridx);
						for (int _i = 0; _i < _arrs; _i++) {
							_src_.enc_ndr_small(_arr[_i]);
						}
					}
				}
				break;
			case 3:
				if (sender.alias != null) {
					_src_ = _src_.deferred;
					_src_.enc_ndr_string(sender.alias);	
				}
				break;
			default:
				throw new NdrException( "invalid array conformance" );
			}						
		}
	}

	public void decode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		type = _src_.dec_ndr_long();
		recipients_num = _src_.dec_ndr_long();
		int recipients_0 = _src_.dec_ndr_long();
		_src_.align(4);
		if (sender == null) {
			sender = new certid_t();
		}
		sender.type = _src_.dec_ndr_short();
		int sender_ias_issuer = 0;
		int sender_ias_serialNumber = 0;
		int sender_keyId = 0;
		int sender_certHash_buf = 0;
		int sender_alias = 0;

		switch ( sender.type ) {
		case 0:
			if (sender.ias == null) {
				sender.ias = new issuer_and_serial_t();
			}
			sender_ias_issuer = _src_.dec_ndr_long();
			sender_ias_serialNumber = _src_.dec_ndr_long();
			break;
		case 1:
			sender_keyId = _src_.dec_ndr_long();
			break;
		case 2:
			if (sender.certHash == null) {
				sender.certHash = new mem_blk_t();
			}
			sender.certHash.len = _src_.dec_ndr_long();
			sender_certHash_buf = _src_.dec_ndr_long();
			break;
		case 3:
			sender_alias = _src_.dec_ndr_long();
			break;
		default:
			throw new NdrException( "invalid array conformance" );
		}
		if (recipients_0 != 0) {
			_src_ = _src_.deferred;
			int recipients_size = _src_.dec_ndr_long();
		int _arrayIndex1 = _src_.index;
			_src_.advance( 12 * recipients_size);
			if (recipients == null) {
			if (recipients_size < 0 || recipients_size > 0x0FFFFFFF)
				throw new NdrException( "invalid array conformance" );
				recipients = new certid_t[recipients_size];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < recipients_size; i++) {
		if (recipients[i] == null) {
			recipients[i] = new certid_t();
		}
		recipients[i].decode(ndr, _src_);}
		}
		switch ( sender.type ) {
		case 0:
			if (sender_ias_issuer != 0) {
				_src_ = _src_.deferred;
				sender.ias.issuer =  _src_.dec_ndr_string();
			}

			if (sender_ias_serialNumber != 0) {
				_src_ = _src_.deferred;
				sender.ias.serialNumber =  _src_.dec_ndr_string();
			}
			break;
		case 1:
			if (sender_keyId != 0) {
				_src_ = _src_.deferred;
				sender.keyId = _src_.dec_ndr_string();
			}
			break;
		case 2:
			if (sender_certHash_buf != 0) {
				_src_ = _src_.deferred;
				int certHash_size = _src_.dec_ndr_long();
				int _arrayIndex1 = _src_.index;
				_src_.advance( 1 * certHash_size);

				if (sender.certHash.buf == null) {
					if (certHash_size < 0)
					throw new NdrException( "invalid array conformance" );
					sender.certHash.buf = new byte[certHash_size];
				}
				_src_ = _src_.derive(_arrayIndex1);
				for (int _i = 0; _i < certHash_size; _i++)
					sender.certHash.buf[_i] = (byte)_src_.dec_ndr_small();
				}
				break;
		case 3:
			if (sender_alias != 0) {
				_src_ = _src_.deferred;
				sender.alias = _src_.dec_ndr_string();
			}
			break;
		default:
			throw new NdrException( "invalid array conformance" );
		}
		}
	}

	static public class signed_info_result_t extends NdrObject {
		public int type;
		public int sign_num;
		public sign_info_t[] infos;
		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		_src_.enc_ndr_long(type);
		_src_.enc_ndr_long(sign_num);
		_src_.enc_ndr_referent(infos, 2);
		if (infos != null) {
		_src_ = _src_.deferred;
		Object[] _arr = infos;
		int _arrs = sign_num;
		_src_.enc_ndr_long(_arrs);
		int _arridx = _src_.index;
		_src_.advance( 8 * _arrs);
		_src_ = _src_.derive(_arridx);
			for (int _i = 0; _i < _arrs; _i++) 
				((NdrObject[])_arr)[_i].encode(ndr, _src_);}
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		type = _src_.dec_ndr_long();
		sign_num = _src_.dec_ndr_long();
		int infos_0 = _src_.dec_ndr_long();
		if (infos_0 != 0) {
			_src_ = _src_.deferred;
			int infos_size = _src_.dec_ndr_long();
		int _arrayIndex1 = _src_.index;
			_src_.advance( 8 * infos_size);
			if (infos == null) {
			if (infos_size < 0 || infos_size > 0x0FFFFFFF)
				throw new NdrException( "invalid array conformance" );
				infos = new sign_info_t[infos_size];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < infos_size; i++) {
		if (infos[i] == null) {
			infos[i] = new sign_info_t();
		}
		infos[i].decode(ndr, _src_);}
		}
		}
	}

	static public class sign_info_t extends NdrObject {
		public long timeEx;
		public certid_t certid;
		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		_src_.enc_ndr_long((int)timeEx);
		_src_.enc_ndr_referent(certid, 2);
		if (certid != null) {
		certid.encode(ndr, _src_.deferred);}
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		timeEx = _src_.dec_ndr_long() & 0xFFFFFFFFL;
		if (certid == null) {
			certid = new certid_t();
		}
		int certid_0 = _src_.dec_ndr_long();
		if (certid_0 != 0) {
		certid.decode(ndr, _src_.deferred);}
		}
	}

	static public class cms_msginf_t extends NdrObject {
		public int type;
		public int flags;
		public int signer_num;
		public cms_siginf_t[] signers;
		public int recipient_num;
		public cms_recinf_t[] recipients;
		public String cipherAlg;
		public int unprotAttr_num;
		public String[] unprotAttrs;
		public void encode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		_src_.enc_ndr_short(type);
		_src_.align(4);
		_src_.enc_ndr_long(flags);
		_src_.enc_ndr_short(type);
		_src_.align(4);
		switch (type) {
			case 1:
				_src_.enc_ndr_long(signer_num);
				_src_.enc_ndr_referent(signers, 2);
				break;
			case 2:
				_src_.enc_ndr_long(recipient_num);
				_src_.enc_ndr_referent(recipients, 2);
				_src_.enc_ndr_referent(cipherAlg, 2);
				_src_.enc_ndr_long(unprotAttr_num);
				_src_.enc_ndr_referent(unprotAttrs, 2);
				break;
		}
		if (signers != null) {
			_src_ = _src_.deferred;
			Object[] _arr = signers;
			int _arrs = signer_num;
			_src_.enc_ndr_long(_arrs);
			int _arridx = _src_.index;
			// the element size depends on the signer id union arm
			int refsize = 0;
			for (int _i = 0; _i < signer_num; _i++) {
				refsize+=32;
				switch(signers[_i].signerId.type)
				{
					case 1:
						refsize+=16;
						break;
					case 2:
						refsize+=8;
						break;
					default:
						refsize+=4;
						break;
				}
			}
			_src_.advance( refsize);
			_src_ = _src_.derive(_arridx);
			for (int _i = 0; _i < _arrs; _i++)
				((NdrObject[])_arr)[_i].encode(ndr, _src_);
		}
		if (recipients != null) {
			_src_ = _src_.deferred;
			Object[] _arr = recipients;
			int _arrs = recipient_num;
			_src_.enc_ndr_long(_arrs);
			int _arridx = _src_.index;
			// the element size depends on the originator and recipient id union arms
			int refsize = 0;
			for (int _i = 0; _i < recipient_num; _i++) {
				refsize += 20;
				switch (recipients[_i].originatorId.type) {
					case 1:
						refsize += 16;
						break;
					case 2:
						refsize += 8;
						break;
					default:
						refsize += 4;
						break;
				}
				switch (recipients[_i].recipientId.type) {
					case 1:
						refsize += 16;
						break;
					case 2:
						refsize += 8;
						break;
					default:
						refsize += 4;
						break;
				}
			}
			_src_.advance( refsize);
			_src_ = _src_.derive(_arridx);
			for (int _i = 0; _i < _arrs; _i++)
				((NdrObject[])_arr)[_i].encode(ndr, _src_);
		}
		if (cipherAlg != null) {
			_src_ = _src_.deferred;
			_src_.enc_ndr_string(cipherAlg);
		}
		if (unprotAttrs != null) {
			_src_ = _src_.deferred;
			Object[] _arr = unprotAttrs;
			int _arrs = unprotAttr_num;
			_src_.enc_ndr_long(_arrs);
			int _arridx = _src_.index;
			_src_.advance( 4 * _arrs);
			for (int _i = 0; _i < _arrs; _i++)
				_src_.enc_ndr_string((String)((String[])_arr)[_i]);
		}
	}

	public void decode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException {
		_src_.align(4);
		type = _src_.dec_ndr_short();
		_src_.align(4);
		flags = _src_.dec_ndr_long();
		_src_.dec_ndr_long();
		int signers_0 = 0;
		int recipients_0 = 0;
		int cipherAlg_0 = 0;
		int unprotAttrs_0 = 0;
		switch (type) {
			case 1:
				signer_num = _src_.dec_ndr_long();
				signers_0  = _src_.dec_ndr_long();
				break;
			case 2:
				recipient_num = _src_.dec_ndr_long();
				recipients_0 = _src_.dec_ndr_long();
				cipherAlg_0 = _src_.dec_ndr_long();
				unprotAttr_num = _src_.dec_ndr_long();
				unprotAttrs_0 = _src_.dec_ndr_long();
				break;
		}
		if (signers_0 != 0) {
			_src_ = _src_.deferred;
			int signers_size = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			int index = _arrayIndex1;
			int refsize = 0;
			byte[] buf = _src_.getBuffer();
			// peek at each element's union discriminant to find the array size
			for (int i = 0; i < signers_size; i++) {
				index += 12;
				if (buf[index] == 1)
					index += 16;
				else if (buf[index] == 2)
					index += 8;
				else if (buf[index] == 0)
					index += 4;
				index += 20;
			}
			refsize += (index - _arrayIndex1);
			_src_.advance(refsize);
			if (signers == null) {
				if (signers_size < 0 || signers_size > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				signers = new cms_siginf_t[signers_size];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < signers_size; i++) {
				if (signers[i] == null)
					signers[i] = new cms_siginf_t();
				signers[i].decode(ndr, _src_);
			}
		}
		if (recipients_0 != 0) {
			_src_ = _src_.deferred;
			int recipients_size = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			int index = _arrayIndex1;
			int refsize = 0;
			byte[] buf = _src_.getBuffer();
			// peek at both union discriminants of each element to find the array size
			for (int i = 0; i < recipients_size; i++) {
				index += 12;
				if (buf[index] == 1)
					index += 16;
				else if (buf[index] == 2)
					index += 8;
				else if (buf[index] == 0)
					index += 4;
				index += 8;
				if (buf[index] == 1)
					index += 16;
				else if (buf[index] == 2)
					index += 8;
				else if (buf[index] == 0)
					index += 4;
			}
			refsize += (index - _arrayIndex1);
			_src_.advance(refsize);
			if (recipients == null) {
				if (recipients_size < 0 || recipients_size > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				recipients = new cms_recinf_t[recipients_size];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < recipients_size; i++) {
				if (recipients[i] == null)
					recipients[i] = new cms_recinf_t();
				recipients[i].decode(ndr, _src_);
			}
		}
		if (cipherAlg_0 != 0) {
			_src_ = _src_.deferred;
			cipherAlg = _src_.dec_ndr_string();
		}
		if (unprotAttrs_0 != 0) {
			_src_ = _src_.deferred;
			_src_ = _src_.deferred;
			int unprotAttrs_size = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			_src_.advance(4 * unprotAttrs_size);
			if (unprotAttrs == null) {
				if (unprotAttrs_size < 0 || unprotAttrs_size > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				unprotAttrs = new String[unprotAttrs_size];
			}
			for (int i = 0; i < unprotAttrs_size; i++)
				unprotAttrs[i] = _src_.dec_ndr_string();
		}
	}
}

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
                buf = buf.deferred;
                if(originatorId.issuer != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(originatorId.issuer);
                }
                if(originatorId.serialNum != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(originatorId.serialNum);
                }
                if(originatorId.certHash != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(originatorId.certHash);
                }
                if(originatorId.subjKeyId != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(originatorId.subjKeyId);
                }
            }
            if(publicKeyAlg != null)
            {
                buf = buf.deferred;
                buf.enc_ndr_string(publicKeyAlg);
            }
            if(cipherAlg != null)
            {
                buf = buf.deferred;
                buf.enc_ndr_string(cipherAlg);
            }
            if(recipientId != null)
            {
                NdrBuffer _buf = buf.deferred;
                if(recipientId.issuer != null)
                {
                    _buf = _buf.deferred;
                    _buf.enc_ndr_string(recipientId.issuer);
                }
                if(recipientId.serialNum != null)
                {
                    _buf = _buf.deferred;
                    _buf.enc_ndr_string(recipientId.serialNum);
                }
                if(recipientId.certHash != null)
                {
                    _buf = _buf.deferred;
                    _buf.enc_ndr_string(recipientId.certHash);
                }
                if(recipientId.subjKeyId != null)
                {
                    _buf = _buf.deferred;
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
            int originatorIssuerPtr;
            int originatorSerialPtr;
            int originatorHashPtr;
            int originatorKeyIdPtr;
            originatorIssuerPtr = originatorSerialPtr = originatorHashPtr = originatorKeyIdPtr = 0;
            switch(originatorId.type)
            {
                case 1:
                    originatorIssuerPtr = buf.dec_ndr_long();
                    originatorSerialPtr = buf.dec_ndr_long();
                    originatorHashPtr = buf.dec_ndr_long();
                    break;
                case 2:
                    originatorKeyIdPtr = buf.dec_ndr_long();
                    break;
            }
            int publicKeyAlgPtr = buf.dec_ndr_long();
            int cipherAlgPtr = buf.dec_ndr_long();
            if(recipientId == null)
            {
                recipientId = new cms_certid_t();
            }
            recipientId.type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int recipientIssuerPtr;
            int recipientSerialPtr;
            int recipientHashPtr;
            int recipientKeyIdPtr;
            recipientIssuerPtr = recipientSerialPtr = recipientHashPtr = recipientKeyIdPtr = 0;
            switch(recipientId.type)
            {
                case 1:
                    recipientIssuerPtr = buf.dec_ndr_long();
                    recipientSerialPtr = buf.dec_ndr_long();
                    recipientHashPtr = buf.dec_ndr_long();
                    break;
                case 2:
                    recipientKeyIdPtr = buf.dec_ndr_long();
                    break;
            }
            if(originatorIssuerPtr != 0)
            {
                buf = buf.deferred;
                originatorId.issuer = buf.dec_ndr_string();
            }
            if(originatorSerialPtr != 0)
            {
                buf = buf.deferred;
                originatorId.serialNum = buf.dec_ndr_string();
            }
            if(originatorHashPtr != 0)
            {
                buf = buf.deferred;
                originatorId.certHash = buf.dec_ndr_string();
            }
            if(originatorKeyIdPtr != 0)
            {
                buf = buf.deferred;
                originatorId.subjKeyId = buf.dec_ndr_string();
            }
            if(publicKeyAlgPtr != 0)
            {
                buf = buf.deferred;
                publicKeyAlg = buf.dec_ndr_string();
            }
            if(cipherAlgPtr != 0)
            {
                buf = buf.deferred;
                cipherAlg = buf.dec_ndr_string();
            }
            if(recipientIssuerPtr != 0)
            {
                buf = buf.deferred;
                recipientId.issuer = buf.dec_ndr_string();
            }
            if(recipientSerialPtr != 0)
            {
                buf = buf.deferred;
                recipientId.serialNum = buf.dec_ndr_string();
            }
            if(recipientHashPtr != 0)
            {
                buf = buf.deferred;
                recipientId.certHash = buf.dec_ndr_string();
            }
            if(recipientKeyIdPtr != 0)
            {
                NdrBuffer _buf = buf.deferred;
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
                buf = buf.deferred;
                buf.enc_ndr_string(digestAlg);
            }
            if(signatureAlg != null)
            {
                buf = buf.deferred;
                buf.enc_ndr_string(signatureAlg);
            }
            if(signerId != null)
            {
                buf = buf.deferred;
                if(signerId.issuer != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(signerId.issuer);
                }
                if(signerId.serialNum != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(signerId.serialNum);
                }
                if(signerId.certHash != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(signerId.certHash);
                }
                if(signerId.subjKeyId != null)
                {
                    buf = buf.deferred;
                    buf.enc_ndr_string(signerId.subjKeyId);
                }
            }
            if(authAttrs != null)
            {
                buf = buf.deferred;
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
                NdrBuffer _buf = buf.deferred;
                int _unauth_attr_ = unauthAttr_num;
                _buf.enc_ndr_long(_unauth_attr_);
                int _unauth_attr_index = _buf.index;
                _buf.advance(4 * _unauth_attr_);
                for(int i = 0; i < _unauth_attr_; i++)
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
            int digestAlgPtr = buf.dec_ndr_long();
            int signatureAlgPtr = buf.dec_ndr_long();
            if(signerId == null)
            {
                signerId = new cms_certid_t();
            }
            signerId.type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int signerIssuerPtr;
            int signerSerialPtr;
            int signerHashPtr;
            int signerKeyIdPtr;
            signerIssuerPtr = signerSerialPtr = signerHashPtr = signerKeyIdPtr = 0;
            switch(signerId.type)
            {
                case 1:
                    signerIssuerPtr = buf.dec_ndr_long();
                    signerSerialPtr = buf.dec_ndr_long();
                    signerHashPtr = buf.dec_ndr_long();
                    break;
                case 2:
                    signerKeyIdPtr = buf.dec_ndr_long();
                    break;
            }
            signingTimeEx = buf.dec_ndr_long() & 0xffffffffL;
            authAttr_num = buf.dec_ndr_long();
            int authAttrsPtr = buf.dec_ndr_long();
            unauthAttr_num = buf.dec_ndr_long();
            int unauthAttrsPtr = buf.dec_ndr_long();
            if(digestAlgPtr != 0)
            {
                buf = buf.deferred;
                digestAlg = buf.dec_ndr_string();
            }
            if(signatureAlgPtr != 0)
            {
                buf = buf.deferred;
                signatureAlg = buf.dec_ndr_string();
            }
            if(signerIssuerPtr != 0)
            {
                buf = buf.deferred;
                signerId.issuer = buf.dec_ndr_string();
            }
            if(signerSerialPtr != 0)
            {
                buf = buf.deferred;
                signerId.serialNum = buf.dec_ndr_string();
            }
            if(signerHashPtr != 0)
            {
                buf = buf.deferred;
                signerId.certHash = buf.dec_ndr_string();
            }
            if(signerKeyIdPtr != 0)
            {
                buf = buf.deferred;
                signerId.subjKeyId = buf.dec_ndr_string();
            }
            if(authAttrsPtr != 0)
            {
                buf = buf.deferred.deferred;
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
            if(unauthAttrsPtr != 0)
            {
                NdrBuffer _buf = buf.deferred.deferred;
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
                buf = buf.deferred;
                buf.enc_ndr_string(issuer);
            }
            if(serialNum != null)
            {
                buf = buf.deferred;
                buf.enc_ndr_string(serialNum);
            }
            if(certHash != null)
            {
                buf = buf.deferred;
                buf.enc_ndr_string(certHash);
            }
            if(subjKeyId != null)
            {
                NdrBuffer _buf = buf.deferred;
                _buf.enc_ndr_string(subjKeyId);
            }
        }

        public void decode(NetworkDataRepresentation ndr, NdrBuffer buf)
            throws NdrException
        {
            buf.align(4);
            type = buf.dec_ndr_short();
            buf.dec_ndr_short();
            int issuerPtr;
            int serialNumPtr;
            int certHashPtr;
            int subjKeyIdPtr;
            issuerPtr = serialNumPtr = certHashPtr = subjKeyIdPtr = 0;
            switch(type)
            {
                case 1:
                    issuerPtr = buf.dec_ndr_long();
                    serialNumPtr = buf.dec_ndr_long();
                    certHashPtr = buf.dec_ndr_long();
                    break;
                case 2:
                    subjKeyIdPtr = buf.dec_ndr_long();
                    break;
            }
            if(issuerPtr != 0)
            {
                buf = buf.deferred;
                issuer = buf.dec_ndr_string();
            }
            if(serialNumPtr != 0)
            {
                buf = buf.deferred;
                serialNum = buf.dec_ndr_string();
            }
            if(certHashPtr != 0)
            {
                buf = buf.deferred;
                certHash = buf.dec_ndr_string();
            }
            if(subjKeyIdPtr != 0)
            {
                buf = buf.deferred;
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
                NdrBuffer _buf = buf.deferred;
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
            int certPtr = buf.dec_ndr_long();
            if(certPtr != 0)
            {
                NdrBuffer _buf = buf.deferred;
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
                NdrBuffer _buf = buf.deferred;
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
            int mycertPtr = buf.dec_ndr_long();
            info = buf.dec_ndr_long();
            if(mycertPtr != 0)
            {
                NdrBuffer _buf = buf.deferred;
                mycert.decode(ndr, _buf);
            }
        }
    }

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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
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
                NdrBuffer deferredBuf = buf.deferred;
                if(sender.issuer != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.issuer);
                }
                if(sender.serialNumber != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.serialNumber);
                }
                if(sender.subject != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subject);
                }
                if(sender.algorithm != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.algorithm);
                }
                if(sender.issuerUID != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.issuerUID);
                }
                if(sender.subjectUID != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectUID);
                }
                if(sender.issuerAltName != null){
                    deferredBuf = deferredBuf.deferred;
                    if(sender.issuerAltName.emailAddress != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.emailAddress);
                    }
                    if(sender.issuerAltName.DNS != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.DNS);
                    }
                    if(sender.issuerAltName.URI != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.URI);
                    }
                    if(sender.issuerAltName.IP != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.IP);
                    }
                    if(sender.issuerAltName.organizationName != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.organizationName);
                    }
                    if(sender.issuerAltName.registredAddress != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.registredAddress);
                    }
                    if(sender.issuerAltName.surname != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.surname);
                    }
                    if(sender.issuerAltName.businessCategory != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.businessCategory);
                    }
                    if(sender.issuerAltName.telephoneNumber != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.telephoneNumber);
                    }
                    if(sender.issuerAltName.description != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.description);
                    }
                    if(sender.issuerAltName.account_number != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.account_number);
                    }
                    if(sender.issuerAltName.bank_id != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.bank_id);
                    }
                    if(sender.issuerAltName.physicalDelivery != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.physicalDelivery);
                    }
                    if(sender.issuerAltName.exchange_address != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.exchange_address);
                    }
                    if(useNotesAddress && sender.issuerAltName.notes_address != null){
                        deferredBuf = deferredBuf.deferred;
                        deferredBuf.enc_ndr_string(sender.issuerAltName.notes_address);
                    }
                }
                if(sender.subjectAltName.emailAddress != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.emailAddress);
                }
                if(sender.subjectAltName.DNS != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.DNS);
                }
                if(sender.subjectAltName.URI != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.URI);
                }
                if(sender.subjectAltName.IP != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.IP);
                }
                if(sender.subjectAltName.organizationName != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.organizationName);
                }
                if(sender.subjectAltName.registredAddress != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.registredAddress);
                }
                if(sender.subjectAltName.surname != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.surname);
                }
                if(sender.subjectAltName.businessCategory != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.businessCategory);
                }
                if(sender.subjectAltName.telephoneNumber != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.telephoneNumber);
                }
                if(sender.subjectAltName.description != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.description);
                }
                if(sender.subjectAltName.account_number != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.account_number);
                }
                if(sender.subjectAltName.bank_id != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.bank_id);
                }
                if(sender.subjectAltName.physicalDelivery != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.physicalDelivery);
                }
                if(sender.subjectAltName.exchange_address != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.exchange_address);
                }
                if(useNotesAddress && sender.subjectAltName.notes_address != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.subjectAltName.notes_address);
                }
                if(sender.keyId != null){
                    deferredBuf = deferredBuf.deferred;
                    deferredBuf.enc_ndr_string(sender.keyId);
                }
                if(sender.policies != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred;
                    int count = sender.policy_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 16);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.policies[i].encode(rep, deferredBuf);

                }
                if(sender.extKeyUsage != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred;
                    int count = sender.extkeyusage_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 4);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.extKeyUsage[i].encode(rep, deferredBuf);

                }
                if(sender.extensions != null){
                    NdrBuffer arrayBuf = deferredBuf.deferred;
                    int count = sender.extension_num;
                    arrayBuf.enc_ndr_long(count);
                    int start = arrayBuf.index;
                    arrayBuf.advance(count * 20);
                    deferredBuf = arrayBuf.derive(start);
                    for(int i = 0; i < count; i++)
                        sender.extensions[i].encode(rep, deferredBuf);

                }
                if(sender.certEncoded != null){
                    deferredBuf = deferredBuf.deferred;
                    if(sender.certEncoded.buf != null){
                        NdrBuffer arrayBuf = deferredBuf.deferred;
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
                    NdrBuffer hashBuf = deferredBuf.deferred;
                    if(sender.certHash.buf != null){
                        NdrBuffer arrayBuf = hashBuf.deferred;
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
                buffer = buffer.deferred;
                sender.issuer = buffer.dec_ndr_string();
            }
            if (serialNumberPtr != 0) {
                buffer = buffer.deferred;
                sender.serialNumber = buffer.dec_ndr_string();
            }
            if (subjectPtr != 0) {
                buffer = buffer.deferred;
                sender.subject = buffer.dec_ndr_string();
            }
            if (algorithmPtr != 0) {
                buffer = buffer.deferred;
                sender.algorithm = buffer.dec_ndr_string();
            }
            if (issuerUIDPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerUID = buffer.dec_ndr_string();
            }
            if (subjectUIDPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectUID = buffer.dec_ndr_string();
            }
            if (issuerEmailPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.emailAddress = buffer.dec_ndr_string();
            }
            if (issuerDnsPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.DNS = buffer.dec_ndr_string();
            }
            if (issuerUriPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.URI = buffer.dec_ndr_string();
            }
            if (issuerIpPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.IP = buffer.dec_ndr_string();
            }
            if (issuerOrganizationPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.organizationName = buffer.dec_ndr_string();
            }
            if (issuerAddressPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.registredAddress = buffer.dec_ndr_string();
            }
            if (issuerSurnamePtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.surname = buffer.dec_ndr_string();
            }
            if (issuerCategoryPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.businessCategory = buffer.dec_ndr_string();
            }
            if (issuerPhonePtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.telephoneNumber = buffer.dec_ndr_string();
            }
            if (issuerDescriptionPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.description = buffer.dec_ndr_string();
            }
            if (issuerAccountPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.account_number = buffer.dec_ndr_string();
            }
            if (issuerBankIdPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.bank_id = buffer.dec_ndr_string();
            }
            if (issuerDeliveryPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.physicalDelivery = buffer.dec_ndr_string();
            }
            if (issuerExchangePtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.exchange_address = buffer.dec_ndr_string();
            }
            if (useNotesAddress && issuerNotesPtr != 0) {
                buffer = buffer.deferred;
                sender.issuerAltName.notes_address = buffer.dec_ndr_string();
            }
            if (subjectEmailPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.emailAddress = buffer.dec_ndr_string();
            }
            if (subjectDnsPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.DNS = buffer.dec_ndr_string();
            }
            if (subjectUriPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.URI = buffer.dec_ndr_string();
            }
            if (subjectIpPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.IP = buffer.dec_ndr_string();
            }
            if (subjectOrganizationPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.organizationName = buffer.dec_ndr_string();
            }
            if (subjectAddressPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.registredAddress = buffer.dec_ndr_string();
            }
            if (subjectSurnamePtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.surname = buffer.dec_ndr_string();
            }
            if (subjectCategoryPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.businessCategory = buffer.dec_ndr_string();
            }
            if (subjectPhonePtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.telephoneNumber = buffer.dec_ndr_string();
            }
            if (subjectDescriptionPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.description = buffer.dec_ndr_string();
            }
            if (subjectAccountPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.account_number = buffer.dec_ndr_string();
            }
            if (subjectBankIdPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.bank_id = buffer.dec_ndr_string();
            }
            if (subjectDeliveryPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.physicalDelivery = buffer.dec_ndr_string();
            }
            if (subjectExchangePtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.exchange_address = buffer.dec_ndr_string();
            }
            if (useNotesAddress && subjectNotesPtr != 0) {
                buffer = buffer.deferred;
                sender.subjectAltName.notes_address = buffer.dec_ndr_string();
            }
            if (keyIdPtr != 0) {
                buffer = buffer.deferred;
                sender.keyId = buffer.dec_ndr_string();
            }
            if (policiesPtr != 0) {
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer arrayBuffer = buffer.deferred;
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
                NdrBuffer certBuffer = buffer.deferred;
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
                NdrBuffer certBuffer = buffer.deferred;
                cert.decode(representation, certBuffer);
            }
        }
    }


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

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _dest) throws ndr.NdrException { 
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
                _dest = _dest.deferred;
                mycert.encode(ndr, _dest);
            }
            if (extkeyusages != null) {
                _dest = _dest.deferred;

                int extkeyusages_size = eku_num;
                _dest.enc_ndr_long(extkeyusages_size);

                int _extkeyusages_index = _dest.index;
                _dest.advance(4 * extkeyusages_size);
                _dest = _dest.derive(_extkeyusages_index);
                for (int _i = 0; _i < extkeyusages_size; _i++)
                    extkeyusages[_i].encode(ndr, _dest);
            }
            if (policies != null) {
                _dest = _dest.deferred;

                int policies_size = policy_num;
                _dest.enc_ndr_long(policies_size);

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_size);
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_size; _i++)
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
            check_timeEx = _dest.dec_ndr_long() & 0xffffffffL;
            keyusage = _dest.dec_ndr_long();
            eku_num = _dest.dec_ndr_long();
            int _extkeyusagesp = _dest.dec_ndr_long();
            policy_num = _dest.dec_ndr_long();
            int _policiesp = _dest.dec_ndr_long();
            if (_mycertp != 0) {
                _dest = _dest.deferred;
                mycert.decode(ndr, _dest);
            }
            if (_extkeyusagesp != 0) {
                _dest = _dest.deferred;

                int extkeyusages_size = _dest.dec_ndr_long();

                int _extkeyusages_index = _dest.index;
                _dest.advance(4 * extkeyusages_size);
                if (extkeyusages == null) {
                    if (extkeyusages_size < 0 || extkeyusages_size > 0xFFFFFFF)
                        throw new ndr.NdrException("invalid array conformance");
                    extkeyusages = new extkeyusage_t[extkeyusages_size];
                }

                _dest = _dest.derive(_extkeyusages_index);
                for (int _i = 0; _i < extkeyusages_size; _i++) {
                    if (extkeyusages[_i] == null) {
                        extkeyusages[_i] = new extkeyusage_t();
                    }
                    extkeyusages[_i].decode(ndr, _dest);
                }
            }
            if (_policiesp != 0) {
                _dest = _dest.deferred;

                int policies_size = _dest.dec_ndr_long();

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_size);
                if (policies == null) {
                    if (policies_size < 0 || policies_size > 0xFFFFFFF)
                        throw new ndr.NdrException("invalid array conformance");
                    policies = new policy_t[policies_size];
                }
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_size; _i++) {
                    if (policies[_i] == null) {
                        policies[_i] = new policy_t();
                    }
                    policies[_i].decode(ndr, _dest);
                }
            }
        }
    }
    /** Parameters for finding a certificate matching a template. */
    public static class find_param_t extends ndr.NdrObject{      
     
        public int flag = 0;
        public certid_t mycert = null;
        public certificate_t certTemplate = null;
        public int info = 0;

        
        public void encode(ndr.NetworkDataRepresentation ndr, ndr.NdrBuffer _dest) throws ndr.NdrException { 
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
                _dest = _dest.deferred;
                mycert.encode(ndr, _dest);
            }
            if (certTemplate.issuer != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuer);
            }
            if (certTemplate.serialNumber != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.serialNumber);
            }
            if (certTemplate.subject != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subject);
            }
            if (certTemplate.algorithm != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.algorithm);
            }
            if (certTemplate.issuerUID != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerUID);
            }
            if (certTemplate.subjectUID != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectUID);
            }
            if (certTemplate.issuerAltName.emailAddress != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.emailAddress);
            }
            if (certTemplate.issuerAltName.DNS != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.DNS);
            }
            if (certTemplate.issuerAltName.URI != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.URI);
            }
            if (certTemplate.issuerAltName.IP != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.IP);
            }
            if (certTemplate.issuerAltName.organizationName != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.organizationName);
            }
            if (certTemplate.issuerAltName.registredAddress != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.registredAddress);
            }
            if (certTemplate.issuerAltName.surname != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.surname);
            }
            if (certTemplate.issuerAltName.businessCategory != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.businessCategory);
            }
            if (certTemplate.issuerAltName.telephoneNumber != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.telephoneNumber);
            }
            if (certTemplate.issuerAltName.description != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.description);
            }
            if (certTemplate.issuerAltName.account_number != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.account_number);
            }
            if (certTemplate.issuerAltName.bank_id != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.bank_id);
            }
            if (certTemplate.issuerAltName.physicalDelivery != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.physicalDelivery);
            }
            if (certTemplate.issuerAltName.exchange_address != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.exchange_address);
            }
            if (useNotesAddress && certTemplate.issuerAltName.notes_address != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.issuerAltName.notes_address);
            }
            if (certTemplate.subjectAltName.emailAddress != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.emailAddress);
            }
            if (certTemplate.subjectAltName.DNS != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.DNS);
            }
            if (certTemplate.subjectAltName.URI != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.URI);
            }
            if (certTemplate.subjectAltName.IP != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.IP);
            }
            if (certTemplate.subjectAltName.organizationName != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.organizationName);
            }
            if (certTemplate.subjectAltName.registredAddress != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.registredAddress);
            }
            if (certTemplate.subjectAltName.surname != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.surname);
            }
            if (certTemplate.subjectAltName.businessCategory != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.businessCategory);
            }
            if (certTemplate.subjectAltName.telephoneNumber != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.telephoneNumber);
            }
            if (certTemplate.subjectAltName.description != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.description);
            }
            if (certTemplate.subjectAltName.account_number != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.account_number);
            }
            if (certTemplate.subjectAltName.bank_id != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.bank_id);
            }
            if (certTemplate.subjectAltName.physicalDelivery != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.physicalDelivery);
            }
            if (certTemplate.subjectAltName.exchange_address != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.exchange_address);
            }
            if (useNotesAddress && certTemplate.subjectAltName.notes_address != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.subjectAltName.notes_address);
            }
            if (certTemplate.keyId != null) {
                _dest = _dest.deferred;
                _dest.enc_ndr_string(certTemplate.keyId);
            }
            if (certTemplate.policies != null) {
                _dest = _dest.deferred;

                int policies_size = certTemplate.policy_num;
                _dest.enc_ndr_long(policies_size);

                int _policies_index = _dest.index;
                _dest.advance(16 * policies_size);
                _dest = _dest.derive(_policies_index);
                for (int _i = 0; _i < policies_size; _i++)
                    certTemplate.policies[_i].encode(ndr, _dest);
            }
            if (certTemplate.extKeyUsage != null) {
                _dest = _dest.deferred;

                int extKeyUsage_size = certTemplate.extkeyusage_num;
                _dest.enc_ndr_long(extKeyUsage_size);

                int _extKeyUsage_index = _dest.index;
                _dest.advance(4 * extKeyUsage_size);
                _dest = _dest.derive(_extKeyUsage_index);
                for (int _i = 0; _i < extKeyUsage_size; _i++)
                    certTemplate.extKeyUsage[_i].encode(ndr, _dest);
            }
            if (certTemplate.extensions != null) {
                _dest = _dest.deferred;

                int extensions_size = certTemplate.extension_num;
                _dest.enc_ndr_long(extensions_size);

                int _extensions_index = _dest.index;
                _dest.advance(20 * extensions_size);
                _dest = _dest.derive(_extensions_index);
                for (int _i = 0; _i < extensions_size; _i++)
                    certTemplate.extensions[_i].encode(ndr, _dest);
            }
            if (certTemplate.certEncoded != null) {
                _dest = _dest.deferred;
                if (certTemplate.certEncoded.buf != null) {
                    _dest = _dest.deferred;

                    int buf_size = certTemplate.certEncoded.len;
                    _dest.enc_ndr_long(buf_size);

                    int _buf_index = _dest.index;
                    _dest.advance(1 * buf_size);
                    _dest = _dest.derive(_buf_index);
                    for (int _i = 0; _i < buf_size; _i++)
                        _dest.enc_ndr_small(certTemplate.certEncoded.buf[_i]);
                }
            }
            if (certTemplate.certHash != null) {
                _dest = _dest.deferred;
                if (certTemplate.certHash.buf != null) {
                    _dest = _dest.deferred;

                    int buf_size = certTemplate.certHash.len;
                    _dest.enc_ndr_long(buf_size);

                    int _buf_index = _dest.index;
                    _dest.advance(1 * buf_size);
                    _dest = _dest.derive(_buf_index);
                    for (int _i = 0; _i < buf_size; _i++)
                        _dest.enc_ndr_small(certTemplate.certHash.buf[_i]);
                }
            }
        }

		public void decode(NetworkDataRepresentation _ndr_rep,
				NdrBuffer _ndr_buf) throws NdrException {
			_ndr_buf.align(4);
			this.flag = _ndr_buf.dec_ndr_long();
			if (mycert == null)
				mycert = new certid_t();
			// pointer fields are read as referent ids here; their data follows in the deferred buffer
			int _mycert_ = _ndr_buf.dec_ndr_long();
			if (certTemplate == null)
				certTemplate = new certificate_t();
			certTemplate.fields = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuer_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_serialNumber_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subject_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_algorithm_ = _ndr_buf.dec_ndr_long();
			certTemplate.notBeforeEx = _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			certTemplate.notAfterEx = _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			int _certTemplate_issuerUID_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectUID_ = _ndr_buf.dec_ndr_long();
			certTemplate.keyUsage = _ndr_buf.dec_ndr_long();
			certTemplate.notBeforePrivateEx = _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			certTemplate.notAfterPrivateEx = _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			if (certTemplate.issuerAltName == null)
				certTemplate.issuerAltName = new altname_t();
			int _certTemplate_issuerAltName_emailAddress_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_DNS_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuerAltName_URI_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuerAltName_IP_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuerAltName_organizationName_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_registredAddress_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_surname_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuerAltName_businessCategory_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_telephoneNumber_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_description_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_account_number_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_bank_id_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_issuerAltName_physicalDelivery_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_exchange_address_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_issuerAltName_notes_address_ = useNotesAddress ? _ndr_buf.dec_ndr_long() : 0;
			if (certTemplate.subjectAltName == null)
				certTemplate.subjectAltName = new altname_t();
			int _certTemplate_subjectAltName_emailAddress_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_DNS_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectAltName_URI_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectAltName_IP_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectAltName_organizationName_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_registredAddress_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_surname_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_businessCategory_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_telephoneNumber_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_description_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_account_number_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_bank_id_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectAltName_physicalDelivery_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_exchange_address_ = _ndr_buf
					.dec_ndr_long();
			int _certTemplate_subjectAltName_notes_address_ = useNotesAddress ? _ndr_buf.dec_ndr_long() : 0;
			int _certTemplate_keyId_ = _ndr_buf.dec_ndr_long();
			certTemplate.policy_num = _ndr_buf.dec_ndr_long();
			int _certTemplate_policies_ = _ndr_buf.dec_ndr_long();
			certTemplate.extkeyusage_num = _ndr_buf.dec_ndr_long();
			int _certTemplate_extKeyUsage_ = _ndr_buf.dec_ndr_long();
			certTemplate.extension_num = _ndr_buf.dec_ndr_long();
			int _certTemplate_extensions_ = _ndr_buf.dec_ndr_long();
			if (certTemplate.certEncoded == null)
				certTemplate.certEncoded = new mem_blk_t();
			certTemplate.certEncoded.len = _ndr_buf.dec_ndr_long();
			int _certTemplate_certEncoded_buf_ = _ndr_buf.dec_ndr_long();
			if (certTemplate.certHash == null)
				certTemplate.certHash = new mem_blk_t();
			certTemplate.certHash.len = _ndr_buf.dec_ndr_long();
			int _certTemplate_certHash_buf_ = _ndr_buf.dec_ndr_long();
			this.info = _ndr_buf.dec_ndr_long();
			if (_mycert_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				mycert.decode(_ndr_rep, _ndr_buf);
			}
			if (_certTemplate_issuer_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuer = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_serialNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.serialNumber = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subject_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subject = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_algorithm_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.algorithm = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerUID_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerUID = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectUID_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectUID = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_emailAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.emailAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_DNS_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.DNS = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_URI_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.URI = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_IP_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.IP = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_organizationName_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.organizationName = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_registredAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.registredAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_surname_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.surname = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_businessCategory_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.businessCategory = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_telephoneNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.telephoneNumber = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_description_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.description = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_account_number_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.account_number = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_bank_id_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.bank_id = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_physicalDelivery_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.physicalDelivery = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_exchange_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.exchange_address = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_notes_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.issuerAltName.notes_address = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_emailAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.emailAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_DNS_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.DNS = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_URI_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.URI = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_IP_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.IP = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_organizationName_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.organizationName = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_registredAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.registredAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_surname_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.surname = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_businessCategory_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.businessCategory = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_telephoneNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.telephoneNumber = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_description_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.description = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_account_number_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.account_number = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_bank_id_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.bank_id = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_physicalDelivery_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.physicalDelivery = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_exchange_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.exchange_address = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_notes_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.subjectAltName.notes_address = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_keyId_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				certTemplate.keyId = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_policies_ != 0) {
				NdrBuffer _ptr_certTemplate_policies = _ndr_buf.deferred;
				int certTemplate_policies_ = _ptr_certTemplate_policies
						.dec_ndr_long();
				int certTemplate_policies_index = _ptr_certTemplate_policies.index;
				_ptr_certTemplate_policies
						.advance(16 * certTemplate_policies_);
				if (certTemplate.policies == null) {
					if (certTemplate_policies_ < 0
							|| certTemplate_policies_ > 0xFFFFFFF)
						throw new NdrException(
								"invalid array conformance");
					certTemplate.policies = new policy_t[certTemplate_policies_];
				}
				_ndr_buf = _ptr_certTemplate_policies
						.derive(certTemplate_policies_index);
				for (int _i = 0; _i < certTemplate_policies_; _i++) {
					if (certTemplate.policies[_i] == null)
						certTemplate.policies[_i] = new policy_t();
					certTemplate.policies[_i].decode(_ndr_rep,
							_ndr_buf);
				}
			}
			if (_certTemplate_extKeyUsage_ != 0) {
				NdrBuffer _ptr_certTemplate_extKeyUsage = _ndr_buf.deferred;
				int certTemplate_extKeyUsage_ = _ptr_certTemplate_extKeyUsage
						.dec_ndr_long();
				int certTemplate_extKeyUsage_index = _ptr_certTemplate_extKeyUsage.index;
				_ptr_certTemplate_extKeyUsage
						.advance(4 * certTemplate_extKeyUsage_);
				if (certTemplate.extKeyUsage == null) {
					if (certTemplate_extKeyUsage_ < 0
							|| certTemplate_extKeyUsage_ > 0xFFFFFFF)
						throw new NdrException(
								"invalid array conformance");
					certTemplate.extKeyUsage = new extkeyusage_t[certTemplate_extKeyUsage_];
				}
				_ndr_buf = _ptr_certTemplate_extKeyUsage
						.derive(certTemplate_extKeyUsage_index);
				for (int _i = 0; _i < certTemplate_extKeyUsage_; _i++) {
					if (certTemplate.extKeyUsage[_i] == null)
						certTemplate.extKeyUsage[_i] = new extkeyusage_t();
					certTemplate.extKeyUsage[_i].decode(
							_ndr_rep,
							_ndr_buf);
				}
			}
			if (_certTemplate_extensions_ != 0) {
				NdrBuffer _ptr_certTemplate_extensions = _ndr_buf.deferred;
				int certTemplate_extensions_ = _ptr_certTemplate_extensions
						.dec_ndr_long();
				int certTemplate_extensions_index = _ptr_certTemplate_extensions.index;
				_ptr_certTemplate_extensions
						.advance(20 * certTemplate_extensions_);
				if (certTemplate.extensions == null) {
					if (certTemplate_extensions_ < 0
							|| certTemplate_extensions_ > 0xFFFFFFF)
						throw new NdrException(
								"invalid array conformance");
					certTemplate.extensions = new extension_t[certTemplate_extensions_];
				}
				_ndr_buf = _ptr_certTemplate_extensions
						.derive(certTemplate_extensions_index);
				for (int _i = 0; _i < certTemplate_extensions_; _i++) {
					if (certTemplate.extensions[_i] == null)
						certTemplate.extensions[_i] = new extension_t();
					certTemplate.extensions[_i].decode(
							_ndr_rep,
							_ndr_buf);
				}
			}
			if (_certTemplate_certEncoded_buf_ != 0) {
				NdrBuffer _ptr_certTemplate_certEncoded_buf = _ndr_buf
						.deferred;
				int certTemplate_certEncoded_buf_ = _ptr_certTemplate_certEncoded_buf
						.dec_ndr_long();
				int certTemplate_certEncoded_buf_index = _ptr_certTemplate_certEncoded_buf.index;
				_ptr_certTemplate_certEncoded_buf
						.advance(1 * certTemplate_certEncoded_buf_);
				if (certTemplate.certEncoded.buf == null) {
					if (certTemplate_certEncoded_buf_ < 0)
						throw new NdrException(
								"invalid array conformance");
					certTemplate.certEncoded.buf = new byte[certTemplate_certEncoded_buf_];
				}
				_ndr_buf = _ptr_certTemplate_certEncoded_buf
						.derive(certTemplate_certEncoded_buf_index);
				for (int _i = 0; _i < certTemplate_certEncoded_buf_; _i++)
					certTemplate.certEncoded.buf[_i] = (byte) _ndr_buf
							.dec_ndr_small();
			}
			if (_certTemplate_certHash_buf_ != 0) {
				NdrBuffer _ptr_certTemplate_certHash_buf = _ndr_buf.deferred;
				int certTemplate_certHash_buf_ = _ptr_certTemplate_certHash_buf
						.dec_ndr_long();
				int certTemplate_certHash_buf_index = _ptr_certTemplate_certHash_buf.index;
				_ptr_certTemplate_certHash_buf
						.advance(1 * certTemplate_certHash_buf_);
				if (certTemplate.certHash.buf == null) {
					if (certTemplate_certHash_buf_ < 0)
						throw new NdrException(
								"invalid array conformance");
					certTemplate.certHash.buf = new byte[certTemplate_certHash_buf_];
				}
				_ptr_certTemplate_certHash_buf = _ptr_certTemplate_certHash_buf
						.derive(certTemplate_certHash_buf_index);
				for (int _i = 0; _i < certTemplate_certHash_buf_; _i++)
					certTemplate.certHash.buf[_i] = (byte) _ptr_certTemplate_certHash_buf
							.dec_ndr_small();
			}
		}
    }

	public static class decrypt_param_t extends NdrObject {
		public int flag;

		public certid_t mycert;

		public int info;

		public void encode(NetworkDataRepresentation _ndr_rep,
				NdrBuffer _ndr_buf) throws NdrException {
			_ndr_buf.align(4);
			_ndr_buf.enc_ndr_long(flag);
			_ndr_buf.enc_ndr_referent(mycert, 2);
			_ndr_buf.enc_ndr_long(info);

			if (mycert != null) {
				NdrBuffer _ptr_mycert = _ndr_buf.deferred;
				mycert.encode(_ndr_rep, _ptr_mycert);
			}
		}

		public void decode(NetworkDataRepresentation _ndr_rep,
				NdrBuffer _ndr_buf) throws NdrException {
			_ndr_buf.align(4);
			this.flag = _ndr_buf.dec_ndr_long();
			if (mycert == null)
				mycert = new certid_t();
			int _mycert_ = _ndr_buf.dec_ndr_long();
			this.info = _ndr_buf.dec_ndr_long();
			if (_mycert_ != 0) {
				NdrBuffer _ptr_mycert = _ndr_buf.deferred;
				mycert.decode(_ndr_rep, _ptr_mycert);
			}
		}
	}

	public static class encrypt_param_t extends NdrObject {
		public int flag;

		public certid_t mycert;

		public int receiver_num;

		public certificate_t[] receivers;

		public void encode(NetworkDataRepresentation _ndr_rep,
				NdrBuffer _ndr_buf) throws NdrException {
			_ndr_buf.align(4);
			_ndr_buf.enc_ndr_long(flag);
			_ndr_buf.enc_ndr_referent(mycert, 2);
			_ndr_buf.enc_ndr_long(receiver_num);
			_ndr_buf.enc_ndr_referent(receivers, 2);
			if (mycert != null) {
				_ndr_buf = _ndr_buf.deferred;
				mycert.encode(_ndr_rep, _ndr_buf);
			}
			if (receivers != null) {
				NdrBuffer _ptr_receivers = _ndr_buf.deferred;
				int receivers_ = receiver_num;
				_ptr_receivers.enc_ndr_long(receivers_);
				int receivers_index = _ptr_receivers.index;
				_ptr_receivers.advance((useNotesAddress ? 212 : 204) * receivers_);
				_ptr_receivers = _ptr_receivers.derive(receivers_index);
				for (int _i = 0; _i < receivers_; _i++)
					receivers[_i].encode(_ndr_rep, _ptr_receivers);
			}
		}

		public void decode(NetworkDataRepresentation _ndr_rep,
				NdrBuffer _ndr_buf) throws NdrException {
			_ndr_buf.align(4);
			this.flag = _ndr_buf.dec_ndr_long();
			if (mycert == null)
				mycert = new certid_t();
			int _mycert_ = _ndr_buf.dec_ndr_long();
			this.receiver_num = _ndr_buf.dec_ndr_long();
			int _receivers_ = _ndr_buf.dec_ndr_long();
			if (_mycert_ != 0) {
				_ndr_buf = _ndr_buf.deferred;
				mycert.decode(_ndr_rep, _ndr_buf);
			}
			if (_receivers_ != 0) {
				NdrBuffer _ptr_receivers = _ndr_buf.deferred;
				int receivers_ = _ptr_receivers.dec_ndr_long();
				int receivers_index = _ptr_receivers.index;
				_ptr_receivers.advance((useNotesAddress ? 212 : 204)  * receivers_);
				if (receivers == null) {
					if (receivers_ < 0 || receivers_ > 0xFFFFFFF)
						throw new NdrException("invalid array conformance");
					receivers = new certificate_t[receivers_];
				}
				_ptr_receivers = _ptr_receivers.derive(receivers_index);
				for (int _i = 0; _i < receivers_; _i++) {
					if (receivers[_i] == null)
						receivers[_i] = new certificate_t();
					receivers[_i].decode(_ndr_rep, _ptr_receivers);
				}
			}
		}
	}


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
                _src = _src.deferred;
                this.mycert.encode(ndr, _src);
            }
            if (this.policies != null) {
                final NdrBuffer _arr = _src.deferred;
                _arr.enc_ndr_long(this.policy_num);
                final int policiesIndex0 = _arr.index;
                _arr.advance(16 * this.policy_num);
                _src = _arr.derive(policiesIndex0);
                for (int i = 0; i < this.policy_num; i++) {
                    this.policies[i].encode(ndr, _src);
                }
            }
            if (this.extKeyUsage != null) {
                final NdrBuffer _arr = _src.deferred;
                _arr.enc_ndr_long(this.extkeyusage_num);
                final int extKeyUsageIndex0 = _arr.index;
                _arr.advance(4 * this.extkeyusage_num);
                _src = _arr.derive(extKeyUsageIndex0);
                for (int i = 0; i < this.extkeyusage_num; i++) {
                    this.extKeyUsage[i].encode(ndr, _src);
                }
            }
            if (this.extensions != null) {
                final NdrBuffer _arr = _src.deferred;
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
                _dst = _dst.deferred;
                this.mycert.decode(ndr, _dst);
            }
            if (policiesp != 0) {
                final NdrBuffer _arr = _dst.deferred;
                final int policies_size = _arr.dec_ndr_long();
                final int policiesIndex0 = _arr.index;
                _arr.advance(16 * policies_size);
                if (this.policies == null) {
                    if ((policies_size < 0) || (policies_size > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.policies = new CryptoServerBase.policy_t[policies_size];
                }
                _dst = _arr.derive(policiesIndex0);
                for (int i0 = 0; i0 < policies_size; i0++) {
                    if (this.policies[i0] == null) {
                        this.policies[i0] = new CryptoServerBase.policy_t();
                    }
                    this.policies[i0].decode(ndr, _dst);
                }
            }
            if (extKeyUsagep != 0) {
                final NdrBuffer _arr = _dst.deferred;
                final int extKeyUsage_size = _arr.dec_ndr_long();
                final int extKeyUsageIndex0 = _arr.index;
                _arr.advance(4 * extKeyUsage_size);
                if (this.extKeyUsage == null) {
                    if ((extKeyUsage_size < 0) || (extKeyUsage_size > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.extKeyUsage = new CryptoServerBase.extkeyusage_t[extKeyUsage_size];
                }
                _dst = _arr.derive(extKeyUsageIndex0);
                for (int i0 = 0; i0 < extKeyUsage_size; i0++) {
                    if (this.extKeyUsage[i0] == null) {
                        this.extKeyUsage[i0] = new CryptoServerBase.extkeyusage_t();
                    }
                    this.extKeyUsage[i0].decode(ndr, _dst);
                }
            }
            if (extensionsp != 0) {
                final NdrBuffer _arr = _dst.deferred;
                final int extensions_size = _arr.dec_ndr_long();
                final int extensionsIndex0 = _arr.index;
                _arr.advance(20 * extensions_size);
                if (this.extensions == null) {
                    if ((extensions_size < 0) || (extensions_size > 268435455)) {
                        throw new NdrException("invalid array conformance");
                    }
                    this.extensions = new CryptoServerBase.extension_t[extensions_size];
                }
                final NdrBuffer _elements = _arr.derive(extensionsIndex0);
                for (int i0 = 0; i0 < extensions_size; i0++) {
                    if (this.extensions[i0] == null) {
                        this.extensions[i0] = new CryptoServerBase.extension_t();
                    }
                    this.extensions[i0].decode(ndr, _elements);
                }
            }
        }
    }
}
