package JalbeTor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import org.jinterop.dcom.transport.JIComTransportFactory;

/* client API of the crypto server: one method per operation, plus file streaming helpers */
public class CryptoServerLibrary extends CryptoServer
{
	private static final int CHUNK_SIZE = 0x10000;			/* file streaming chunk */
	private static final int MIN_REQUEST_SIZE = 0x10000;	/* first request encoding buffer */
	private static final int MAX_REQUEST_SIZE = 0x40000000;	/* largest request encoding buffer */

	/* binding is "host[port]"; properties are passed to the transport (e.g. rpc.socketTimeout), null for the defaults */
	public CryptoServerLibrary(String binding, Properties properties)
	{
		setAddress("ncacn_ip_tcp:" + binding);
		setTransportFactory(JIComTransportFactory.getSingleTon());
		setProperties((properties != null) ? properties : defaultProperties);
	}

	/*
	 * jarapac's endpoint encodes a request into a 1024 byte buffer: hand it an already encoded request
	 * of any size, it copies getLength() bytes of the buffer (and fragments them).
	 */
	@Override
	protected void call(int flags, final NdrObject obj) throws IOException
	{
		super.call(flags, new NdrObject()
		{
			@Override
			public int getOpnum()
			{
				return obj.getOpnum();
			}

			@Override
			public void encode(NetworkDataRepresentation ndr, NdrBuffer dst) throws NdrException
			{
				NdrBuffer src = encodeRequest(ndr, obj);
				dst.buf = src.buf;
				/* the index too: jarapac's UUID.encode (in a stream handle) moves it without counting its last 6 bytes in the length */
				dst.index = dst.length = Math.max(src.getLength(), src.index);
			}

			@Override
			public void decode(NetworkDataRepresentation ndr, NdrBuffer src) throws NdrException
			{
				obj.decode(ndr, src);
			}
		});
	}

	/* encodes obj into a buffer that is large enough: grows it while the encoding overflows */
	private static NdrBuffer encodeRequest(NetworkDataRepresentation ndr, NdrObject obj) throws NdrException
	{
		for (int size = MIN_REQUEST_SIZE; ; )
		{
			NdrBuffer buf = new NdrBuffer(new byte[size], 0);
			try
			{
				obj.encode(ndr, buf);
				return buf;
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				if (size >= MAX_REQUEST_SIZE)
					throw e;
			}
			size = (int)Math.min(2L * Math.max(size, buf.getLength()), MAX_REQUEST_SIZE);
		}
	}

	/* closes the connection, if any */
	public void Detach() throws IOException
	{
		detach();
	}

	public int Ping() throws IOException
	{
		CryptoServer.Ping obj = new CryptoServer.Ping();
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_AttachSign(mem_blk_t data, mem_blk_t sign, mem_blk_t out, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_AttachSign obj = new CryptoServer.VCERTR_AttachSign(data, sign, out, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Authorize(certid_t mycert, int func, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Authorize obj = new CryptoServer.VCERTR_Authorize(mycert, func, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_BasicConstraintsEx(mem_blk_t encbc, basic_constraints_ex_t bc, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_ParseBasicConstraintsEx obj = new CryptoServer.VCERTR_ParseBasicConstraintsEx(encbc, bc, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_BlkHash(String algorithm, mem_blk_t data, mem_blk_t hash, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_BlkHash obj = new CryptoServer.VCERTR_BlkHash(algorithm, data, hash, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkAttSign(sign_param_t pSignPara, mem_blk_t data, mem_blk_t ocms, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkAttSign obj = new CryptoServer.VCERTR_CmsBlkAttSign(pSignPara, data, ocms, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkAttVerify(verify_param_t pVerifyPara, mem_blk_t icms, mem_blk_t data, verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkAttVerify obj = new CryptoServer.VCERTR_CmsBlkAttVerify(pVerifyPara, icms, data, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkDecrypt(decrypt_param_t pDecryptPara, mem_blk_t icms, mem_blk_t data, decrypt_result_t pDecryptResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkDecrypt obj = new CryptoServer.VCERTR_CmsBlkDecrypt(pDecryptPara, icms, data, pDecryptResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkDetSign(sign_param_t pSignPara, mem_blk_t data, mem_blk_t icms, mem_blk_t ocms, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkDetSign obj = new CryptoServer.VCERTR_CmsBlkDetSign(pSignPara, data, icms, ocms, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkDetVerify(verify_param_t pVerifyPara, mem_blk_t data, mem_blk_t icms, mem_blk_t ocms, verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkDetVerify obj = new CryptoServer.VCERTR_CmsBlkDetVerify(pVerifyPara, data, icms, ocms, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkEncrypt(encrypt_param_t pEncryptPara, mem_blk_t data, mem_blk_t ocms, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkEncrypt obj = new CryptoServer.VCERTR_CmsBlkEncrypt(pEncryptPara, data, ocms, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkMsgInf(mem_blk_t cms, cms_msginf_t msgInf, int flag, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkMsgInf obj = new CryptoServer.VCERTR_CmsBlkMsgInf(cms, msgInf, flag, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkSignAttach(mem_blk_t data, mem_blk_t icms, mem_blk_t ocms, int flag, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkSignAttach obj = new CryptoServer.VCERTR_CmsBlkSignAttach(data, icms, ocms, flag, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsBlkSignDetach(mem_blk_t icms, mem_blk_t data, mem_blk_t ocms, int flag, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsBlkSignDetach obj = new CryptoServer.VCERTR_CmsBlkSignDetach(icms, data, ocms, flag, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttSignFinal(sign_param_t pSignPara, strcms_handle_t hStr, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttSignFinal obj = new CryptoServer.VCERTR_CmsStrAttSignFinal(pSignPara, hStr, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttSignInit(sign_param_t pSignPara, mem_blk_t data, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttSignInit obj = new CryptoServer.VCERTR_CmsStrAttSignInit(pSignPara, data, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttSignUpdate(sign_param_t pSignPara, strcms_handle_t hStr, mem_blk_t data, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttSignUpdate obj = new CryptoServer.VCERTR_CmsStrAttSignUpdate(pSignPara, hStr, data, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttVerifyFinal(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t data, verify_result_t pVerifyResult) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttVerifyFinal obj = new CryptoServer.VCERTR_CmsStrAttVerifyFinal(pVerifyPara, hStr, data, pVerifyResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttVerifyInit(verify_param_t pVerifyPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttVerifyInit obj = new CryptoServer.VCERTR_CmsStrAttVerifyInit(pVerifyPara, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrAttVerifyUpdate(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_CmsStrAttVerifyUpdate obj = new CryptoServer.VCERTR_CmsStrAttVerifyUpdate(pVerifyPara, hStr, icms, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDecryptFinal(decrypt_param_t pDecryptPara, strcms_handle_t hStr, mem_blk_t data, decrypt_result_t pDecryptResult) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDecryptFinal obj = new CryptoServer.VCERTR_CmsStrDecryptFinal(pDecryptPara, hStr, data, pDecryptResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDecryptInit(decrypt_param_t pDecryptPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDecryptInit obj = new CryptoServer.VCERTR_CmsStrDecryptInit(pDecryptPara, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDecryptUpdate(decrypt_param_t pDecryptPara, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDecryptUpdate obj = new CryptoServer.VCERTR_CmsStrDecryptUpdate(pDecryptPara, hStr, icms, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetSignFinal(sign_param_t pSignPara, strcms_handle_t hStr, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetSignFinal obj = new CryptoServer.VCERTR_CmsStrDetSignFinal(pSignPara, hStr, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetSignInit(sign_param_t pSignPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetSignInit obj = new CryptoServer.VCERTR_CmsStrDetSignInit(pSignPara, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetSignUpdate(sign_param_t pSignPara, strcms_handle_t hStr, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetSignUpdate obj = new CryptoServer.VCERTR_CmsStrDetSignUpdate(pSignPara, hStr, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetVerifyFinal(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t ocms, verify_result_t pVerifyResult) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetVerifyFinal obj = new CryptoServer.VCERTR_CmsStrDetVerifyFinal(pVerifyPara, hStr, ocms, pVerifyResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetVerifyInit(verify_param_t pVerifyPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetVerifyInit obj = new CryptoServer.VCERTR_CmsStrDetVerifyInit(pVerifyPara, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrDetVerifyUpdate(verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_CmsStrDetVerifyUpdate obj = new CryptoServer.VCERTR_CmsStrDetVerifyUpdate(pVerifyPara, hStr, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrEncryptFinal(encrypt_param_t pEncryptPara, strcms_handle_t hStr, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrEncryptFinal obj = new CryptoServer.VCERTR_CmsStrEncryptFinal(pEncryptPara, hStr, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrEncryptInit(encrypt_param_t pEncryptPara, mem_blk_t data, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrEncryptInit obj = new CryptoServer.VCERTR_CmsStrEncryptInit(pEncryptPara, data, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrEncryptUpdate(encrypt_param_t pEncryptPara, strcms_handle_t hStr, mem_blk_t data, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrEncryptUpdate obj = new CryptoServer.VCERTR_CmsStrEncryptUpdate(pEncryptPara, hStr, data, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrMsgInfFinal(strcms_handle_t hStr, cms_msginf_t msgInf) throws IOException
	{
		CryptoServer.VCERTR_CmsStrMsgInfFinal obj = new CryptoServer.VCERTR_CmsStrMsgInfFinal(hStr, msgInf);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrMsgInfInit(mem_blk_t cms, strcms_handle_t hStr, int flag, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrMsgInfInit obj = new CryptoServer.VCERTR_CmsStrMsgInfInit(cms, hStr, flag, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrMsgInfUpdate(strcms_handle_t hStr, mem_blk_t cms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrMsgInfUpdate obj = new CryptoServer.VCERTR_CmsStrMsgInfUpdate(hStr, cms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrSignDetachFinal(strcms_handle_t hStr, mem_blk_t data, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_CmsStrSignDetachFinal obj = new CryptoServer.VCERTR_CmsStrSignDetachFinal(hStr, data, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrSignDetachInit(mem_blk_t icms, strcms_handle_t hStr, int flag, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_CmsStrSignDetachInit obj = new CryptoServer.VCERTR_CmsStrSignDetachInit(icms, hStr, flag, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_CmsStrSignDetachUpdate(strcms_handle_t hStr, mem_blk_t icms, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_CmsStrSignDetachUpdate obj = new CryptoServer.VCERTR_CmsStrSignDetachUpdate(hStr, icms, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Decrypt(decrypt_param_t pDecryptPara, mem_blk_t in, mem_blk_t out, decrypt_result_t pDecryptResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Decrypt obj = new CryptoServer.VCERTR_Decrypt(pDecryptPara, in, out, pDecryptResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_DecryptAndVerify(decrypt_param_t pDecryptPara, verify_param_t pVerifyPara, mem_blk_t in, mem_blk_t out, decrypt_result_t pDecryptResult, verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_DecryptAndVerify obj = new CryptoServer.VCERTR_DecryptAndVerify(pDecryptPara, pVerifyPara, in, out, pDecryptResult, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_DetachSign(mem_blk_t in, mem_blk_t data, mem_blk_t sign, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_DetachSign obj = new CryptoServer.VCERTR_DetachSign(in, data, sign, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Encrypt(encrypt_param_t pEncryptPara, mem_blk_t in, mem_blk_t out, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Encrypt obj = new CryptoServer.VCERTR_Encrypt(pEncryptPara, in, out, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_EncryptedInfo(mem_blk_t encrypted, encrypted_info_result_t pEncryptedInfo, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_EncryptedInfo obj = new CryptoServer.VCERTR_EncryptedInfo(encrypted, pEncryptedInfo, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_FindCert(find_param_t pFindPara, find_result_t pFindResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_FindCert obj = new CryptoServer.VCERTR_FindCert(pFindPara, pFindResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_GenRandom(int len, mem_blk_t out, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_GenRandom obj = new CryptoServer.VCERTR_GenRandom(len, out, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_GetPkcs7Info(mem_blk_t pkcs7, pkcs7_info_t pPkcs7Info, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_GetPkcs7Info obj = new CryptoServer.VCERTR_GetPkcs7Info(pkcs7, pPkcs7Info, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Hash(mem_blk_t buf_in, mem_blk_t hash, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Hash obj = new CryptoServer.VCERTR_Hash(buf_in, hash, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Import(import_param_t pImportPara, mem_blk_t der, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Import obj = new CryptoServer.VCERTR_Import(pImportPara, der, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_OcspCreateRequest(ocsp_request_param_t pRequestPara, mem_blk_t cert, mem_blk_t rqst, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_OcspCreateRequest obj = new CryptoServer.VCERTR_OcspCreateRequest(pRequestPara, cert, rqst, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_OcspSignResponse(ocsp_response_param_t pResponsePara, mem_blk_t rqst, mem_blk_t resp, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_OcspSignResponse obj = new CryptoServer.VCERTR_OcspSignResponse(pResponsePara, rqst, resp, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_OcspUrlObtainResponse(ocsp_request_param_t pRequestPara, String url, mem_blk_t cert, mem_blk_t resp, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_OcspUrlObtainResponse obj = new CryptoServer.VCERTR_OcspUrlObtainResponse(pRequestPara, url, cert, resp, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_OcspVerifyResponse(ocsp_verify_param_t pVerifyPara, mem_blk_t resp, ocsp_verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_OcspVerifyResponse obj = new CryptoServer.VCERTR_OcspVerifyResponse(pVerifyPara, resp, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_ParseAltnameEx(mem_blk_t encaltname, altname_ex_t altname, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_ParseAltnameEx obj = new CryptoServer.VCERTR_ParseAltnameEx(encaltname, altname, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_ParseCert(mem_blk_t enccert, int info, certificate_t cert, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_ParseCert obj = new CryptoServer.VCERTR_ParseCert(enccert, info, cert, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_ParseCrl(mem_blk_t enccrl, int info, crl_t crl, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_ParseCrl obj = new CryptoServer.VCERTR_ParseCrl(enccrl, info, crl, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_ParseKeyIdentifierEx(mem_blk_t ikid, mem_blk_t okid, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_ParseKeyIdentifierEx obj = new CryptoServer.VCERTR_ParseKeyIdentifierEx(ikid, okid, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Sign(sign_param_t pSignPara, mem_blk_t data, mem_blk_t sign_in, mem_blk_t sign_out, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Sign obj = new CryptoServer.VCERTR_Sign(pSignPara, data, sign_in, sign_out, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_SignAndEncrypt(sign_param_t pSignPara, encrypt_param_t pEncryptPara, mem_blk_t in, mem_blk_t out, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_SignAndEncrypt obj = new CryptoServer.VCERTR_SignAndEncrypt(pSignPara, pEncryptPara, in, out, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_SignHash(certid_t mycert, mem_blk_t hash, mem_blk_t sign, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_SignHash obj = new CryptoServer.VCERTR_SignHash(mycert, hash, sign, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_SignedInfo(mem_blk_t sign, signed_info_result_t pSignedInfo, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_SignedInfo obj = new CryptoServer.VCERTR_SignedInfo(sign, pSignedInfo, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrDecryptFinal(decrypt_param_t pDecryptPara, strdecrypt_handle_t hStr, decrypt_result_t pDecryptResult) throws IOException
	{
		CryptoServer.VCERTR_StrDecryptFinal obj = new CryptoServer.VCERTR_StrDecryptFinal(pDecryptPara, hStr, pDecryptResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrDecryptInit(decrypt_param_t pDecryptPara, mem_blk_t pkcs7, int[] left, strdecrypt_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrDecryptInit obj = new CryptoServer.VCERTR_StrDecryptInit(pDecryptPara, pkcs7, left, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrDecryptUpdate(decrypt_param_t pDecryptPara, strdecrypt_handle_t hStr, mem_blk_t in, int[] left, mem_blk_t out) throws IOException
	{
		CryptoServer.VCERTR_StrDecryptUpdate obj = new CryptoServer.VCERTR_StrDecryptUpdate(pDecryptPara, hStr, in, left, out);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrEncryptFinal(encrypt_param_t pEncryptPara, strencrypt_handle_t hStr, mem_blk_t out) throws IOException
	{
		CryptoServer.VCERTR_StrEncryptFinal obj = new CryptoServer.VCERTR_StrEncryptFinal(pEncryptPara, hStr, out);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrEncryptInit(encrypt_param_t pEncryptPara, strencrypt_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrEncryptInit obj = new CryptoServer.VCERTR_StrEncryptInit(pEncryptPara, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrEncryptUpdate(encrypt_param_t pEncryptPara, strencrypt_handle_t hStr, mem_blk_t in, mem_blk_t out) throws IOException
	{
		CryptoServer.VCERTR_StrEncryptUpdate obj = new CryptoServer.VCERTR_StrEncryptUpdate(pEncryptPara, hStr, in, out);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrEncryptedInfo(mem_blk_t encrypted, encrypted_info_result_t pEncryptedInfo, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrEncryptedInfo obj = new CryptoServer.VCERTR_StrEncryptedInfo(encrypted, pEncryptedInfo, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrHashFinal(strhash_handle_t hStr, mem_blk_t hash) throws IOException
	{
		CryptoServer.VCERTR_StrHashFinal obj = new CryptoServer.VCERTR_StrHashFinal(hStr, hash);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrHashInit(String algorithm, strhash_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrHashInit obj = new CryptoServer.VCERTR_StrHashInit(algorithm, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrHashUpdate(strhash_handle_t hStr, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_StrHashUpdate obj = new CryptoServer.VCERTR_StrHashUpdate(hStr, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrSignFinal(sign_param_t pSignPara, strsign_handle_t hStr, mem_blk_t sign_out) throws IOException
	{
		CryptoServer.VCERTR_StrSignFinal obj = new CryptoServer.VCERTR_StrSignFinal(pSignPara, hStr, sign_out);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrSignInit(sign_param_t pSignPara, mem_blk_t sign_in, strsign_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrSignInit obj = new CryptoServer.VCERTR_StrSignInit(pSignPara, sign_in, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrSignUpdate(sign_param_t pSignPara, strsign_handle_t hStr, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_StrSignUpdate obj = new CryptoServer.VCERTR_StrSignUpdate(pSignPara, hStr, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrVerifyFinal(verify_param_t pVerifyPara, strverify_handle_t hStr, mem_blk_t sign_out, verify_result_t pVerifyResult) throws IOException
	{
		CryptoServer.VCERTR_StrVerifyFinal obj = new CryptoServer.VCERTR_StrVerifyFinal(pVerifyPara, hStr, sign_out, pVerifyResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrVerifyInit(verify_param_t pVerifyPara, mem_blk_t sign_in, strverify_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_StrVerifyInit obj = new CryptoServer.VCERTR_StrVerifyInit(pVerifyPara, sign_in, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_StrVerifyUpdate(verify_param_t pVerifyPara, strverify_handle_t hStr, mem_blk_t data) throws IOException
	{
		CryptoServer.VCERTR_StrVerifyUpdate obj = new CryptoServer.VCERTR_StrVerifyUpdate(pVerifyPara, hStr, data);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspBlkRequestFromCms(tsp_request_param_t pRequestPara, mem_blk_t icms, mem_blk_t oreq, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspBlkRequestFromCms obj = new CryptoServer.VCERTR_TspBlkRequestFromCms(pRequestPara, icms, oreq, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspBlkUrlStampCms(tsp_request_param_t pRequestPara, String url, mem_blk_t icms, mem_blk_t ocms, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspBlkUrlStampCms obj = new CryptoServer.VCERTR_TspBlkUrlStampCms(pRequestPara, url, icms, ocms, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspBlkVerifyCms(tsp_verify_param_t pVerifyPara, mem_blk_t icms, tsp_verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspBlkVerifyCms obj = new CryptoServer.VCERTR_TspBlkVerifyCms(pVerifyPara, icms, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspSignResponse(tsp_response_param_t pResponsePara, mem_blk_t ireq, mem_blk_t ores, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspSignResponse obj = new CryptoServer.VCERTR_TspSignResponse(pResponsePara, ireq, ores, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrUrlStampCmsFinal(tsp_request_param_t pRequestPara, String url, strcms_handle_t hStr, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_TspStrUrlStampCmsFinal obj = new CryptoServer.VCERTR_TspStrUrlStampCmsFinal(pRequestPara, url, hStr, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrUrlStampCmsInit(tsp_request_param_t pRequestPara, String url, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspStrUrlStampCmsInit obj = new CryptoServer.VCERTR_TspStrUrlStampCmsInit(pRequestPara, url, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrUrlStampCmsUpdate(tsp_request_param_t pRequestPara, String url, strcms_handle_t hStr, mem_blk_t icms, mem_blk_t ocms) throws IOException
	{
		CryptoServer.VCERTR_TspStrUrlStampCmsUpdate obj = new CryptoServer.VCERTR_TspStrUrlStampCmsUpdate(pRequestPara, url, hStr, icms, ocms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrVerifyCmsFinal(tsp_verify_param_t pVerifyPara, strcms_handle_t hStr, tsp_verify_result_t pVerifyResult) throws IOException
	{
		CryptoServer.VCERTR_TspStrVerifyCmsFinal obj = new CryptoServer.VCERTR_TspStrVerifyCmsFinal(pVerifyPara, hStr, pVerifyResult);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrVerifyCmsInit(tsp_verify_param_t pVerifyPara, mem_blk_t icms, strcms_handle_t hStr, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspStrVerifyCmsInit obj = new CryptoServer.VCERTR_TspStrVerifyCmsInit(pVerifyPara, icms, hStr, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspStrVerifyCmsUpdate(tsp_verify_param_t pVerifyPara, strcms_handle_t hStr, mem_blk_t icms) throws IOException
	{
		CryptoServer.VCERTR_TspStrVerifyCmsUpdate obj = new CryptoServer.VCERTR_TspStrVerifyCmsUpdate(pVerifyPara, hStr, icms);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_TspVerifyResponse(tsp_verify_param_t pVerifyPara, mem_blk_t ires, tsp_verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_TspVerifyResponse obj = new CryptoServer.VCERTR_TspVerifyResponse(pVerifyPara, ires, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_Verify(verify_param_t pVerifyPara, mem_blk_t data, mem_blk_t sign_in, mem_blk_t sign_out, verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_Verify obj = new CryptoServer.VCERTR_Verify(pVerifyPara, data, sign_in, sign_out, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_VerifyAndSign(verify_param_t pVerifyPara, sign_param_t pSignPara, mem_blk_t data, mem_blk_t sign_in, mem_blk_t sign_out, verify_result_t pVerifyResult, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_VerifyAndSign obj = new CryptoServer.VCERTR_VerifyAndSign(pVerifyPara, pSignPara, data, sign_in, sign_out, pVerifyResult, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_VerifyCert(verify_param_t pVerifyPara, mem_blk_t enccert, certificate_t cert, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_VerifyCert obj = new CryptoServer.VCERTR_VerifyCert(pVerifyPara, enccert, cert, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_VerifyHash(certid_t mycert, mem_blk_t sender, mem_blk_t hash, mem_blk_t sign, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_VerifyHash obj = new CryptoServer.VCERTR_VerifyHash(mycert, sender, hash, sign, auth);
		call(0, obj);
		return obj.retval;
	}

	public int VCERTR_VerifyPolicy(verify_policy_param_t pPolicyPara, mem_blk_t der, mem_blk_t auth) throws IOException
	{
		CryptoServer.VCERTR_VerifyPolicy obj = new CryptoServer.VCERTR_VerifyPolicy(pPolicyPara, der, auth);
		call(0, obj);
		return obj.retval;
	}

	/* one Init/Update/Final call of a file stream: in is the chunk to send, out receives the output */
	private interface Step
	{
		int run(mem_blk_t in, mem_blk_t out) throws IOException;
	}

	/*
	 * Streams the file fin: the first chunk through init (when init is null, the caller made the Init call
	 * and the first chunk goes to update too), the other chunks through update (called at least once),
	 * then calls last. The non-empty out blocks are written to the file fout (when not null).
	 * Stops at the first non-zero retval and returns it.
	 */
	private static int streamFile(String fin, String fout, Step init, Step update, Step last) throws IOException
	{
		InputStream is = new FileInputStream(fin);
		try
		{
			OutputStream os = (fout != null) ? new FileOutputStream(fout) : null;
			try
			{
				byte[] chunk = new byte[CHUNK_SIZE];
				int n = readChunk(is, chunk);
				int ret = runStep((init != null) ? init : update, chunk, n, os);
				boolean updated = (init == null);
				while (ret == 0 && (n == chunk.length || !updated))
				{
					n = readChunk(is, chunk);
					ret = runStep(update, chunk, n, os);
					updated = true;
				}
				return (ret != 0) ? ret : runStep(last, chunk, 0, os);
			}
			finally
			{
				if (os != null)
					os.close();
			}
		}
		finally
		{
			is.close();
		}
	}

	/* fills chunk from is, returns the number of bytes read: less than chunk.length only at the end */
	private static int readChunk(InputStream is, byte[] chunk) throws IOException
	{
		int n = 0;
		int r;
		while (n < chunk.length && (r = is.read(chunk, n, chunk.length - n)) > 0)
			n += r;
		return n;
	}

	private static int runStep(Step step, byte[] chunk, int n, OutputStream os) throws IOException
	{
		mem_blk_t in = new mem_blk_t();
		in.len = n;
		in.buf = (n > 0) ? chunk : null;
		mem_blk_t out = new mem_blk_t();
		int ret = step.run(in, out);
		if (ret == 0 && os != null && out.len > 0 && out.buf != null)
			os.write(out.buf, 0, out.len);
		return ret;
	}

	/* the whole file as a block, an empty block for a null name */
	private static mem_blk_t readFile(String name) throws IOException
	{
		mem_blk_t blk = new mem_blk_t();
		if (name != null)
		{
			blk.buf = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(name));
			blk.len = blk.buf.length;
		}
		return blk;
	}

	/* writes the block to the file name, if any */
	private static void writeFile(String name, mem_blk_t blk) throws IOException
	{
		if (name == null)
			return;
		OutputStream os = new FileOutputStream(name);
		try
		{
			if (blk.len > 0 && blk.buf != null)
				os.write(blk.buf, 0, blk.len);
		}
		finally
		{
			os.close();
		}
	}

	public int VCERTR_StrHashFile(String algorithm, String fdata, final mem_blk_t hash, mem_blk_t auth) throws IOException
	{
		final strhash_handle_t h = new strhash_handle_t();
		int ret = VCERTR_StrHashInit(algorithm, h, auth);
		if (ret != 0)
			return ret;
		return streamFile(fdata, null, null,
			(in, out) -> VCERTR_StrHashUpdate(h, in),
			(in, out) -> VCERTR_StrHashFinal(h, hash));
	}

	public int VCERTR_CmsStrAttSignFile(final sign_param_t signParam, String fdata, String fout, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fdata, fout,
			(in, out) -> VCERTR_CmsStrAttSignInit(signParam, in, h, auth),
			(in, out) -> VCERTR_CmsStrAttSignUpdate(signParam, h, in, out),
			(in, out) -> VCERTR_CmsStrAttSignFinal(signParam, h, out));
	}

	/* signs the data file fdata, adding the signature to the detached signature file fin (if any) */
	public int VCERTR_CmsStrDetSignFile(final sign_param_t signParam, String fdata, String fin, String fout, mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		int ret = VCERTR_CmsStrDetSignInit(signParam, readFile(fin), h, auth);
		if (ret != 0)
			return ret;
		return streamFile(fdata, fout, null,
			(in, out) -> VCERTR_CmsStrDetSignUpdate(signParam, h, in),
			(in, out) -> VCERTR_CmsStrDetSignFinal(signParam, h, out));
	}

	public int VCERTR_CmsStrAttVerifyFile(final verify_param_t verifyParam, String fin, String fout, final verify_result_t vres, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, fout,
			(in, out) -> VCERTR_CmsStrAttVerifyInit(verifyParam, in, h, auth),
			(in, out) -> VCERTR_CmsStrAttVerifyUpdate(verifyParam, h, in, out),
			(in, out) -> VCERTR_CmsStrAttVerifyFinal(verifyParam, h, out, vres));
	}

	/* verifies the detached signature file fin of the data file fdata, the resulting signature goes to fout */
	public int VCERTR_CmsStrDetVerifyFile(final verify_param_t verifyParam, String fdata, String fin, String fout, final verify_result_t vres, mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		int ret = VCERTR_CmsStrDetVerifyInit(verifyParam, readFile(fin), h, auth);
		if (ret != 0)
			return ret;
		return streamFile(fdata, fout, null,
			(in, out) -> VCERTR_CmsStrDetVerifyUpdate(verifyParam, h, in),
			(in, out) -> VCERTR_CmsStrDetVerifyFinal(verifyParam, h, out, vres));
	}

	public int VCERTR_CmsStrEncryptFile(final encrypt_param_t encryptParam, String fin, String fout, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, fout,
			(in, out) -> VCERTR_CmsStrEncryptInit(encryptParam, in, h, auth),
			(in, out) -> VCERTR_CmsStrEncryptUpdate(encryptParam, h, in, out),
			(in, out) -> VCERTR_CmsStrEncryptFinal(encryptParam, h, out));
	}

	public int VCERTR_CmsStrDecryptFile(final decrypt_param_t decryptParam, String fin, String fout, final decrypt_result_t dres, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, fout,
			(in, out) -> VCERTR_CmsStrDecryptInit(decryptParam, in, h, auth),
			(in, out) -> VCERTR_CmsStrDecryptUpdate(decryptParam, h, in, out),
			(in, out) -> VCERTR_CmsStrDecryptFinal(decryptParam, h, out, dres));
	}

	public int VCERTR_CmsStrMsgInfFile(String fin, final cms_msginf_t msgInf, final int flag, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, null,
			(in, out) -> VCERTR_CmsStrMsgInfInit(in, h, flag, auth),
			(in, out) -> VCERTR_CmsStrMsgInfUpdate(h, in),
			(in, out) -> VCERTR_CmsStrMsgInfFinal(h, msgInf));
	}

	/* splits the signed file fin into the data file fdata and the detached signature file fout */
	public int VCERTR_CmsStrSignDetachFile(String fin, String fdata, final String fout, final int flag, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, fdata,
			(in, out) -> VCERTR_CmsStrSignDetachInit(in, h, flag, auth),
			(in, out) -> VCERTR_CmsStrSignDetachUpdate(h, in, out),
			(in, out) ->
			{
				mem_blk_t ocms = new mem_blk_t();
				int ret = VCERTR_CmsStrSignDetachFinal(h, out, ocms);
				if (ret == 0)
					writeFile(fout, ocms);
				return ret;
			});
	}

	public int VCERTR_TspStrUrlStampCmsFile(final tsp_request_param_t requestParam, final String url, String fin, String fout, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, fout,
			(in, out) -> VCERTR_TspStrUrlStampCmsInit(requestParam, url, in, h, auth),
			(in, out) -> VCERTR_TspStrUrlStampCmsUpdate(requestParam, url, h, in, out),
			(in, out) -> VCERTR_TspStrUrlStampCmsFinal(requestParam, url, h, out));
	}

	public int VCERTR_TspStrVerifyCmsFile(final tsp_verify_param_t verifyParam, String fin, final tsp_verify_result_t vres, final mem_blk_t auth) throws IOException
	{
		final strcms_handle_t h = new strcms_handle_t();
		return streamFile(fin, null,
			(in, out) -> VCERTR_TspStrVerifyCmsInit(verifyParam, in, h, auth),
			(in, out) -> VCERTR_TspStrVerifyCmsUpdate(verifyParam, h, in),
			(in, out) -> VCERTR_TspStrVerifyCmsFinal(verifyParam, h, vres));
	}

	/* text of a retval (buf and len: unused, kept from the C API) */
	public static String VCERTR_GetErrorText(int code, byte[] buf, int len)
	{
		switch (code)
		{
			case 0x00000000: return "Success";
			case 0xE0700001: return "Invalid parameter";
			case 0xE0700002: return "Invalid stream handle";
			case 0xE0700003: return "Authorization failed: wrong or missing password";
			case 0xE0700004: return "Private key not found";
			case 0xE0700011: return "Signature is not valid";
			case 0xE0700012: return "Too few signatures";
			case 0xE0700013: return "Signer certificate is not attached";
			case 0xE0700014: return "Certificate key usage, policy or extended key usage not permitted";
			case 0xE0700021: return "Message is not encrypted for this recipient";
			case 0xE0700031: return "Certificate is revoked";
			case 0xE0700032: return "Certificate chain is not valid";
			case 0xE0700037: return "Object decoding error";
			case 0xE0700041: return "Time stamp not found";
			case 0xE0700042: return "Time stamp is not valid";
			case 0xE0700043: return "Server at the URL could not be reached";
			case 0xE0700046: return "Certificate not found";
			case 0xE0700047: return "Algorithm not supported";
			case 0xE0700050: return "Internal error";
			default: return "Unknown error";
		}
	}
}
