package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class CryptoServer extends CryptoServerBase {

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
		_src_ = _src_.deferred();
		Object[] _arr = recipients;
		int _arrs = recipients_num;
		_src_.enc_ndr_long(_arrs);
		int _arridx = _src_.index;
		_src_.advance( 8 * _arrs);
		_src_ = _src_.derive(_arridx);
			for (int _i = 0; _i < _arrs; _i++) 
				((NdrObject[])_arr)[_i].encode(ndr, _src_);}
		if (sender != null) {
			_src_ = _src_.deferred();
			switch ( sender.type ) {
			case 0:
				if (sender.ias != null) {
					_src_ = _src_.deferred();

					if (sender.ias.issuer != null) {
						_src_ = _src_.deferred();
						_src_.enc_ndr_string(sender.ias.issuer);
					}
					if (sender.ias.serialNumber != null) {
						_src_ = _src_.deferred();
						_src_.enc_ndr_string(sender.ias.serialNumber);	
					}
				}
				break;
			case 1:
				if (sender.keyId != null) {
					_src_ = _src_.deferred();
					_src_.enc_ndr_string(sender.keyId);
				}
				break;
			case 2:
				if (sender.certHash != null) {
					_src_ = _src_.deferred();

					if (sender.certHash.buf != null) {
						_src_ = _src_.deferred();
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
					_src_ = _src_.deferred();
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
			_src_ = _src_.deferred();
			int recipientsa1 = _src_.dec_ndr_long();
		int _arrayIndex1 = _src_.index;
			_src_.advance( 12 * recipientsa1);
			if (recipients == null) {
			if (recipientsa1 < 0 || recipientsa1 > 0x0FFFFFFF)
				throw new NdrException( "invalid array conformance" );
				recipients = new certid_t[recipientsa1];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < recipientsa1; i++) {
		if (recipients[i] == null) {
			recipients[i] = new certid_t();
		}
		recipients[i].decode(ndr, _src_);}
		}
		switch ( sender.type ) {
		case 0:
			if (sender_ias_issuer != 0) {
				_src_ = _src_.deferred();
				sender.ias.issuer =  _src_.dec_ndr_string();
			}

			if (sender_ias_serialNumber != 0) {
				_src_ = _src_.deferred();
				sender.ias.serialNumber =  _src_.dec_ndr_string();
			}
			break;
		case 1:
			if (sender_keyId != 0) {
				_src_ = _src_.deferred();
				sender.keyId = _src_.dec_ndr_string();
			}
			break;
		case 2:
			if (sender_certHash_buf != 0) {
				_src_ = _src_.deferred();
				int sender_certHash_buffa1 = _src_.dec_ndr_long();
				int _arrayIndex1 = _src_.index;
				_src_.advance( 1 * sender_certHash_buffa1);

				if (sender.certHash.buf == null) {
					if (sender_certHash_buffa1 < 0)
					throw new NdrException( "invalid array conformance" );
					sender.certHash.buf = new byte[sender_certHash_buffa1];
				}
				_src_ = _src_.derive(_arrayIndex1);
				for (int _i = 0; _i < sender_certHash_buffa1; _i++)
					sender.certHash.buf[_i] = (byte)_src_.dec_ndr_small();
				}
				break;
		case 3:
			if (sender_alias != 0) {
				_src_ = _src_.deferred();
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
		_src_ = _src_.deferred();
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
			_src_ = _src_.deferred();
			int infosa1 = _src_.dec_ndr_long();
		int _arrayIndex1 = _src_.index;
			_src_.advance( 8 * infosa1);
			if (infos == null) {
			if (infosa1 < 0 || infosa1 > 0x0FFFFFFF)
				throw new NdrException( "invalid array conformance" );
				infos = new sign_info_t[infosa1];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < infosa1; i++) {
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
		certid.encode(ndr, _src_.deferred());}
		}

		public void decode(NetworkDataRepresentation ndr, NdrBuffer _src_) throws NdrException { _src_.align(4);
		timeEx = (long)( _src_.dec_ndr_long() & 0xFFFFFFFFL);
		if (certid == null) {
			certid = new certid_t();
		}
		int certid_0 = _src_.dec_ndr_long();
		if (certid_0 != 0) {
		certid.decode(ndr, _src_.deferred());}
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
			_src_ = _src_.deferred();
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
						refsize+=18;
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
			_src_ = _src_.deferred();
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
			_src_ = _src_.deferred();
			_src_.enc_ndr_string(cipherAlg);
		}
		if (unprotAttrs != null) {
			_src_ = _src_.deferred();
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
			_src_ = _src_.deferred();
			int signersa1 = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			int index = _arrayIndex1;
			int refsize = 0;
			byte[] buf = _src_.getBuffer();
			// peek at each element's union discriminant to find the array size
			for (int i = 0; i < signersa1; i++) {
				index += 12;
				if (buf[index + (_src_.bigend ? 1 : 0)] == 1)
					index += 16;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 2)
					index += 8;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 0)
					index += 4;
				index += 20;
			}
			refsize += (index - _arrayIndex1);
			_src_.advance(refsize);
			if (signers == null) {
				if (signersa1 < 0 || signersa1 > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				signers = new cms_siginf_t[signersa1];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < signersa1; i++) {
				if (signers[i] == null)
					signers[i] = new cms_siginf_t();
				signers[i].decode(ndr, _src_);
			}
		}
		if (recipients_0 != 0) {
			_src_ = _src_.deferred();
			int recipientsa1 = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			int index = _arrayIndex1;
			int refsize = 0;
			byte[] buf = _src_.getBuffer();
			// peek at both union discriminants of each element to find the array size
			for (int i = 0; i < recipientsa1; i++) {
				index += 12;
				if (buf[index + (_src_.bigend ? 1 : 0)] == 1)
					index += 16;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 2)
					index += 8;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 0)
					index += 4;
				index += 8;
				if (buf[index + (_src_.bigend ? 1 : 0)] == 1)
					index += 16;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 2)
					index += 8;
				else if (buf[index + (_src_.bigend ? 1 : 0)] == 0)
					index += 4;
			}
			refsize += (index - _arrayIndex1);
			_src_.advance(refsize);
			if (recipients == null) {
				if (recipientsa1 < 0 || recipientsa1 > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				recipients = new cms_recinf_t[recipientsa1];
			}
			_src_ = _src_.derive(_arrayIndex1);
			for (int i = 0; i < recipientsa1; i++) {
				if (recipients[i] == null)
					recipients[i] = new cms_recinf_t();
				recipients[i].decode(ndr, _src_);
			}
		}
		if (cipherAlg_0 != 0) {
			_src_ = _src_.deferred();
			cipherAlg = _src_.dec_ndr_string();
		}
		if (unprotAttrs_0 != 0) {
			_src_ = _src_.deferred();
			_src_ = _src_.deferred();
			int unprotAttrsa1 = _src_.dec_ndr_long();
			int _arrayIndex1 = _src_.index;
			_src_.advance(4 * unprotAttrsa1);
			if (unprotAttrs == null) {
				if (unprotAttrsa1 < 0 || unprotAttrsa1 > 0x0FFFFFFF)
					throw new NdrException("invalid array conformance");
				unprotAttrs = new String[unprotAttrsa1];
			}
			for (int i = 0; i < unprotAttrsa1; i++)
				unprotAttrs[i] = _src_.dec_ndr_string();
		}
	}
}
}
