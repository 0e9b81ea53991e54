package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase {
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

	public static class sign_param_t extends NdrObject {
		public int flag;
		public certid_t mycert;

		public void encode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			_buf.enc_ndr_long(flag);
			_buf.enc_ndr_referent(mycert, 2);
			if (mycert != null) {
				NdrBuffer _mycert_ = _buf.deferred();
				{
					mycert.encode(_ndr, _mycert_);
				}
			}
		}

		public void decode(NetworkDataRepresentation _ndr,
				NdrBuffer _buf) throws NdrException {
			_buf.align(4);
			flag = _buf.dec_ndr_long();
			if (mycert == null)
				mycert = new CryptoServer.certid_t();
			int _mycert_ref_ = _buf.dec_ndr_long();
			if (_mycert_ref_ != 0) {
				NdrBuffer _mycert_ = _buf.deferred();
				{
					mycert.decode(_ndr, _mycert_);
				}
			}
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
				_buf = _buf.deferred();
				{
					_buf.enc_ndr_string(digest);
				}
			}
			if (encryption != null) {
				_buf = _buf.deferred();
				{
					_buf.enc_ndr_string(encryption);
				}
			}
			if (signer != null) {
				_buf = _buf.deferred();
				{
					if (signer.issuer != null) {
						_buf = _buf.deferred();
						{
							_buf.enc_ndr_string(signer.issuer);
						}
					}
					if (signer.serialNumber != null) {
						_buf = _buf.deferred();
						{
							_buf.enc_ndr_string(signer.serialNumber);
						}
					}
				}
			}
			if (authAttrs != null) {
				_buf = _buf.deferred();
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
				NdrBuffer _unauthAttrs_ = _buf.deferred();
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
				_buf = _buf.deferred();
				{
					digest = _buf.dec_ndr_string();
				}
			}
			if (_encryption_ref_ != 0) {
				_buf = _buf.deferred();
				{
					encryption = _buf.dec_ndr_string();
				}
			}
			if (_signer_issuer_ref_ != 0) {
				_buf = _buf.deferred();
				{
					signer.issuer = _buf.dec_ndr_string();
				}
			}
			if (_signer_serialNumber_ref_ != 0) {
				_buf = _buf.deferred();
				{
					signer.serialNumber = _buf.dec_ndr_string();
				}
			}
			if (_authAttrs_ref_ != 0) {
				_buf = _buf.deferred().deferred();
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
				NdrBuffer _unauthAttrs_ = _buf.deferred().deferred();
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
				_buf = _buf.deferred();
				{
					_buf.enc_ndr_string(publicKey);
				}
			}
			if (recipient != null) {
				NdrBuffer _recipient_ = _buf.deferred();
				{
					if (recipient.issuer != null) {
						_recipient_ = _recipient_.deferred();
						{
							_recipient_.enc_ndr_string(recipient.issuer);
						}
					}
					if (recipient.serialNumber != null) {
						NdrBuffer _recipient_serialNumber_ = _recipient_.deferred();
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
				_buf = _buf.deferred();
				{
					publicKey = _buf.dec_ndr_string();
				}
			}
			if (_recipient_issuer_ref_ != 0) {
				_buf = _buf.deferred();
				{
					recipient.issuer = _buf.dec_ndr_string();
				}
			}
			if (_recipient_serialNumber_ref_ != 0) {
				NdrBuffer _recipient_serialNumber_ = _buf.deferred();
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
				NdrBuffer _signers_ = _buf.deferred();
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
				_buf = _buf.deferred();
				{
					_buf.enc_ndr_string(dataCipher);
				}
			}
			if (recipients != null) {
				NdrBuffer _recipients_ = _buf.deferred();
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
				NdrBuffer _signers_ = _buf.deferred();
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
				_buf = _buf.deferred();
				{
					dataCipher = _buf.dec_ndr_string();
				}
			}
			if (_recipients_ref_ != 0) {
				NdrBuffer _recipients_ = _buf.deferred();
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
}
