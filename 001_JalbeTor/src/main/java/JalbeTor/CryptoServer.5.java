package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

import rpc.core.UUID;

public class CryptoServer extends CryptoServerBase {

  public static class sign_param_t extends NdrObject {
    public int flag;
    public certid_t mycert;

    public void encode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      buffer.align(4);
      buffer.enc_ndr_long(flag);
      buffer.enc_ndr_referent(mycert, 2);
      if (mycert != null) {
        NdrBuffer deferredBuffer = buffer.deferred();
        mycert.encode(representation, deferredBuffer);
      }
    }

    public void decode(NetworkDataRepresentation representation, NdrBuffer buffer) throws NdrException {
      buffer.align(4);
      flag = buffer.dec_ndr_long();
      if (mycert == null)
        mycert = new certid_t();
      // a non-zero referent id means the certificate follows in the deferred part
      if (buffer.dec_ndr_long() != 0) {
        NdrBuffer deferredBuffer = buffer.deferred();
        mycert.decode(representation, deferredBuffer);
      }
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

}
