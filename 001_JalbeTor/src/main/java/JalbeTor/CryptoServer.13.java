package JalbeTor;

import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

/**
 * RPC interface to the crypto server
 */
public class CryptoServer extends CryptoServerBase {

	public static class find_param_t extends NdrObject {
		public int flag;

		public certid_t mycert;

		public certificate_t certTemplate;

		public int info;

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
			certTemplate.notBeforeEx = (long) _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			certTemplate.notAfterEx = (long) _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			int _certTemplate_issuerUID_ = _ndr_buf.dec_ndr_long();
			int _certTemplate_subjectUID_ = _ndr_buf.dec_ndr_long();
			certTemplate.keyUsage = _ndr_buf.dec_ndr_long();
			certTemplate.notBeforePrivateEx = (long) _ndr_buf.dec_ndr_long()
					& 0xffffffffL;
			certTemplate.notAfterPrivateEx = (long) _ndr_buf.dec_ndr_long()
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
				_ndr_buf = _ndr_buf.deferred();
				mycert.decode(_ndr_rep, _ndr_buf);
			}
			if (_certTemplate_issuer_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuer = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_serialNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.serialNumber = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subject_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subject = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_algorithm_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.algorithm = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerUID_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerUID = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectUID_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectUID = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_emailAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.emailAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_DNS_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.DNS = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_URI_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.URI = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_IP_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.IP = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_organizationName_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.organizationName = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_registredAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.registredAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_surname_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.surname = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_businessCategory_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.businessCategory = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_telephoneNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.telephoneNumber = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_description_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.description = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_account_number_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.account_number = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_bank_id_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.bank_id = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_physicalDelivery_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.physicalDelivery = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_issuerAltName_exchange_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.issuerAltName.exchange_address = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_emailAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.emailAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_DNS_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.DNS = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_URI_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.URI = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_IP_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.IP = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_organizationName_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.organizationName = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_registredAddress_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.registredAddress = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_surname_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.surname = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_businessCategory_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.businessCategory = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_telephoneNumber_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.telephoneNumber = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_description_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.description = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_account_number_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.account_number = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_bank_id_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.bank_id = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_physicalDelivery_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.physicalDelivery = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_subjectAltName_exchange_address_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.subjectAltName.exchange_address = _ndr_buf
						.dec_ndr_string();
			}
			if (_certTemplate_keyId_ != 0) {
				_ndr_buf = _ndr_buf.deferred();
				certTemplate.keyId = _ndr_buf.dec_ndr_string();
			}
			if (_certTemplate_policies_ != 0) {
				NdrBuffer _ptr_certTemplate_policies = _ndr_buf.deferred();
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
				NdrBuffer _ptr_certTemplate_extKeyUsage = _ndr_buf.deferred();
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
				NdrBuffer _ptr_certTemplate_extensions = _ndr_buf.deferred();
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
						.deferred();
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
				NdrBuffer _ptr_certTemplate_certHash_buf = _ndr_buf.deferred();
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
				NdrBuffer _ptr_mycert = _ndr_buf.deferred();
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
				NdrBuffer _ptr_mycert = _ndr_buf.deferred();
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
				_ndr_buf = _ndr_buf.deferred();
				mycert.encode(_ndr_rep, _ndr_buf);
			}
			if (receivers != null) {
				NdrBuffer _ptr_receivers = _ndr_buf.deferred();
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
				_ndr_buf = _ndr_buf.deferred();
				mycert.decode(_ndr_rep, _ndr_buf);
			}
			if (_receivers_ != 0) {
				NdrBuffer _ptr_receivers = _ndr_buf.deferred();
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

}
