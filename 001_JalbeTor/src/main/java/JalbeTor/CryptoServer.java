package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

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
			public VCERTR_CmsStrMsgInfFinal(strcms_handle_t _hStr, cms_msginf_t _MsgInf) throws NdrException
			{
				hStr = _hStr; pMsgInf = _MsgInf;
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
			public VCERTR_CmsBlkMsgInf(mem_blk_t _cms, cms_msginf_t _MsgInf, int _flag, mem_blk_t _auth) throws NdrException
			{
				cms = _cms; pMsgInf = _MsgInf; flag = _flag; auth = _auth;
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

}
