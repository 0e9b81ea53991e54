/*
 * Stand-in for the crypto server (see CryptoServerStub): the encryption and decryption calls. Messages are CMS
 * EnvelopedData: GOST key agreement (VKO GOST R 34.10-2012 with a random UKM, the content key wrapped with the
 * CryptoPro GOST 28147-89 key wrap) for each recipient, the content in GOST 28147-89 (CFB). The key agreement uses
 * the sender's key when the call names the sender (who can then decrypt the message as its originator), else an
 * ephemeral key on the recipient's curve. Cipher flags that BouncyCastle's CMS can't do (GOST R 34.12-2015 Magma
 * and Kuznyechik, the OMAC attribute) fall back to GOST 28147-89, and key transport to key agreement.
 */
package stubs;

import static stubs.CryptoServerStub.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.OriginatorIdentifierOrKey;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSEnvelopedDataParser;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSEnvelopedGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.PKIXRecipientId;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientOperator;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyAgreeEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.util.encoders.Hex;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;

public class EncryptOperations
{
	/* an int output of a response */
	static NdrObject number(final int n)
	{
		return new NdrObject()
		{
			public void encode(NetworkDataRepresentation ndr, NdrBuffer buf) throws NdrException
			{
				buf.enc_ndr_long(n);
			}
		};
	}

	static void register(CryptoServerStub stub)
	{
		// VCERTR_Encrypt, VCERTR_CmsBlkEncrypt: encrypt_param_t, data, auth -> message
		CryptoServerStub.Operation encrypt = (session, ndr, in) ->
		{
			final CryptoServer.encrypt_param_t param = read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t data = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, encrypt(session, param, auth, Describe.bytes(data)));
				return 0;
			});
			return answer(retval, out);
		};
		stub.operation(0x07, encrypt);
		stub.operation(0x4e, encrypt);

		// VCERTR_Decrypt, VCERTR_CmsBlkDecrypt: decrypt_param_t, message, auth -> data, decrypt_result_t
		CryptoServerStub.Operation decrypt = (session, ndr, in) ->
		{
			final CryptoServer.decrypt_param_t param = read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			final CryptoServer.decrypt_result_t result = emptyResult();
			int retval = run(() ->
			{
				Store.Entry key = key(session, param, auth);
				ByteArrayOutputStream plain = new ByteArrayOutputStream();
				result.sender = open(session.store, key, param.info, new ByteArrayInputStream(Describe.bytes(cms)), plain);
				fill(out, plain.toByteArray());
				return 0;
			});
			return answer(retval, out, result);
		};
		stub.operation(0x08, decrypt);
		stub.operation(0x52, decrypt);

		// VCERTR_EncryptedInfo, VCERTR_StrEncryptedInfo (of the message or its first part): message, auth -> encrypted_info_result_t
		CryptoServerStub.Operation info = (session, ndr, in) ->
		{
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			block(ndr, in);
			final CryptoServer.encrypted_info_result_t result = new CryptoServer.encrypted_info_result_t();
			result.sender = new CryptoServerBase.certid_t();
			result.sender.type = CryptoServerBase.ID_KEYID;
			int retval = run(() ->
			{
				encryptedInfo(session.store, Describe.bytes(cms), result);
				return 0;
			});
			return answer(retval, result);
		};
		stub.operation(0x09, info);
		stub.operation(40, info);

		// VCERTR_SignAndEncrypt: sign_param_t, encrypt_param_t, data, auth -> the enveloped signed message (content attached)
		stub.operation(0x0a, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t sign = read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.encrypt_param_t param = read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t data = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				byte[] signed = SignOperations.sign(SignOperations.signer(session, sign.mycert, auth), Describe.bytes(data), null, false, sign.flag);
				fill(out, encrypt(session, param, auth, signed));
				return 0;
			});
			return answer(retval, out);
		});
		// VCERTR_DecryptAndVerify: decrypt_param_t, verify_param_t, message, auth -> the signed content, decrypt_result_t, verify_result_t
		stub.operation(0x0b, (session, ndr, in) ->
		{
			final CryptoServer.decrypt_param_t param = read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServer.verify_param_t verify = read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			final CryptoServer.decrypt_result_t result = emptyResult();
			final CryptoServer.verify_result_t verified = new CryptoServer.verify_result_t();
			int retval = run(() ->
			{
				ByteArrayOutputStream plain = new ByteArrayOutputStream();
				CryptoServerBase.certificate_t sender = open(session.store, key(session, param, auth), param.info,
					new ByteArrayInputStream(Describe.bytes(cms)), plain);
				SignOperations.Verified v = SignOperations.verify(session, plain.toByteArray(), null, verify);
				result.sender = sender;
				fill(out, v.content);
				return v.into(verified);
			});
			return answer(retval, out, result, verified);
		});

		// VCERTR_CmsStrEncryptInit: encrypt_param_t, first data, auth -> handle
		stub.operation(0x4f, (session, ndr, in) ->
		{
			final CryptoServer.encrypt_param_t param = read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t data = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			int retval = run(() ->
			{
				Sealing sealing = new Sealing(session, param, auth);
				sealing.plain.write(Describe.bytes(data));
				session.open(handle.uuid, sealing);
				return 0;
			});
			return answer(retval, handle);
		});
		// VCERTR_StrEncryptInit: encrypt_param_t, auth -> handle
		stub.operation(33, (session, ndr, in) ->
		{
			final CryptoServer.encrypt_param_t param = read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServer.strencrypt_handle_t handle = new CryptoServer.strencrypt_handle_t();
			int retval = run(() ->
			{
				session.open(handle.uuid, new Sealing(session, param, auth));
				return 0;
			});
			return answer(retval, handle);
		});
		// VCERTR_CmsStrEncryptUpdate: encrypt_param_t, handle, data -> handle, message part
		stub.operation(0x50, (session, ndr, in) ->
		{
			read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = read(new CryptoServer.strcms_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t data = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, sealing(session, handle.uuid, false).update(Describe.bytes(data)));
				return 0;
			});
			return answer(retval, handle, out);
		});
		// VCERTR_StrEncryptUpdate: encrypt_param_t, handle, data -> handle, message part
		stub.operation(34, (session, ndr, in) ->
		{
			read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServer.strencrypt_handle_t handle = read(new CryptoServer.strencrypt_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t data = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, sealing(session, handle.uuid, false).update(Describe.bytes(data)));
				return 0;
			});
			return answer(retval, handle, out);
		});
		// VCERTR_CmsStrEncryptFinal: encrypt_param_t, handle -> handle, the last message part
		stub.operation(0x51, (session, ndr, in) ->
		{
			read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = read(new CryptoServer.strcms_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, sealing(session, handle.uuid, true).close());
				return 0;
			});
			return answer(retval, handle, out);
		});
		// VCERTR_StrEncryptFinal: encrypt_param_t, handle -> handle, the last message part
		stub.operation(35, (session, ndr, in) ->
		{
			read(new CryptoServer.encrypt_param_t(), ndr, in);
			final CryptoServer.strencrypt_handle_t handle = read(new CryptoServer.strencrypt_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, sealing(session, handle.uuid, true).close());
				return 0;
			});
			return answer(retval, handle, out);
		});

		// VCERTR_CmsStrDecryptInit: decrypt_param_t, first message part, auth -> handle
		stub.operation(0x53, (session, ndr, in) ->
		{
			final CryptoServer.decrypt_param_t param = read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			int retval = run(() ->
			{
				Opening opening = new Opening(session.store, key(session, param, auth), param.info);
				opening.feed(Describe.bytes(cms), false, false);
				session.open(handle.uuid, opening);
				return 0;
			});
			return answer(retval, handle);
		});
		// VCERTR_StrDecryptInit: decrypt_param_t, first message part, auth -> left, handle (it takes all of the part: left 0)
		stub.operation(36, (session, ndr, in) ->
		{
			final CryptoServer.decrypt_param_t param = read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t auth = block(ndr, in);
			final CryptoServer.strdecrypt_handle_t handle = new CryptoServer.strdecrypt_handle_t();
			int retval = run(() ->
			{
				Opening opening = new Opening(session.store, key(session, param, auth), param.info);
				opening.feed(Describe.bytes(cms), false, false);
				session.open(handle.uuid, opening);
				return 0;
			});
			return answer(retval, number(0), handle);
		});
		// VCERTR_CmsStrDecryptUpdate: decrypt_param_t, handle, message part -> handle, data
		stub.operation(0x54, (session, ndr, in) ->
		{
			read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = read(new CryptoServer.strcms_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, opening(session, handle.uuid, false).feed(Describe.bytes(cms), false, true));
				return 0;
			});
			return answer(retval, handle, out);
		});
		// VCERTR_StrDecryptUpdate: decrypt_param_t, handle, message part -> handle, left (0), data
		stub.operation(37, (session, ndr, in) ->
		{
			read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServer.strdecrypt_handle_t handle = read(new CryptoServer.strdecrypt_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t cms = block(ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			int retval = run(() ->
			{
				fill(out, opening(session, handle.uuid, false).feed(Describe.bytes(cms), false, true));
				return 0;
			});
			return answer(retval, handle, number(0), out);
		});
		// VCERTR_CmsStrDecryptFinal: decrypt_param_t, handle -> handle, the last data, decrypt_result_t
		stub.operation(0x55, (session, ndr, in) ->
		{
			read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = read(new CryptoServer.strcms_handle_t(), ndr, in);
			final CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
			final CryptoServer.decrypt_result_t result = emptyResult();
			int retval = run(() ->
			{
				Opening opening = opening(session, handle.uuid, true);
				fill(out, opening.feed(new byte[0], true, true));
				result.sender = opening.sender;
				return 0;
			});
			return answer(retval, handle, out, result);
		});
		// VCERTR_StrDecryptFinal: decrypt_param_t, handle -> handle, decrypt_result_t (the data came with the updates)
		stub.operation(38, (session, ndr, in) ->
		{
			read(new CryptoServer.decrypt_param_t(), ndr, in);
			final CryptoServer.strdecrypt_handle_t handle = read(new CryptoServer.strdecrypt_handle_t(), ndr, in);
			final CryptoServer.decrypt_result_t result = emptyResult();
			int retval = run(() ->
			{
				Opening opening = opening(session, handle.uuid, true);
				opening.feed(new byte[0], true, true);
				result.sender = opening.sender;
				return 0;
			});
			return answer(retval, handle, result);
		});
	}

	static CryptoServer.decrypt_result_t emptyResult()
	{
		CryptoServer.decrypt_result_t result = new CryptoServer.decrypt_result_t();
		result.sender = Describe.emptyCertificate();
		return result;
	}

	/* ---------------------------------------------------------------- encryption */

	/* the message of the data for the receivers of param */
	static byte[] encrypt(Session session, CryptoServer.encrypt_param_t param, CryptoServerBase.mem_blk_t auth, byte[] data) throws Exception
	{
		CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
		recipients(session, param, auth, generator);
		return generator.generate(new CMSProcessableByteArray(data), encryptor()).toASN1Structure().getEncoded(ASN1Encoding.DL);
	}

	static OutputEncryptor encryptor() throws CMSException
	{
		return new JceCMSContentEncryptorBuilder(CMSAlgorithm.GOST28147_GCFB).setProvider("BC").build();
	}

	/* adds a key agreement recipient info for each receiver of param: with the sender's key where the call names the
	   sender (and the sender's key is on the receiver's curve), else with an ephemeral key */
	static void recipients(Session session, CryptoServer.encrypt_param_t param, CryptoServerBase.mem_blk_t auth, CMSEnvelopedGenerator generator)
		throws Exception
	{
		if (param.receivers == null || param.receiver_num <= 0 || param.receiver_num > param.receivers.length)
			throw new Failure(Store.E_PARAMETER);
		Store.Entry sender = sender(session, param.mycert, auth);
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < param.receiver_num; i++)
		{
			Store.Entry receiver = receiver(session.store, param.receivers[i], param.flag);
			if (receiver == null)
				throw new Failure(Store.E_NOT_FOUND);
			SubjectPublicKeyInfo key = receiver.holder.getSubjectPublicKeyInfo();
			ASN1ObjectIdentifier agreement = agreement(key.getAlgorithm().getAlgorithm());
			KeyPair pair = sender != null && sender.holder.getSubjectPublicKeyInfo().getAlgorithm().equals(key.getAlgorithm())
				? new KeyPair(sender.cert.getPublicKey(), sender.key) : ephemeral(key);
			JceKeyAgreeRecipientInfoGenerator info = new JceKeyAgreeRecipientInfoGenerator(agreement, pair.getPrivate(), pair.getPublic(),
				CMSAlgorithm.GOST28147_CRYPTOPRO_WRAP);
			byte[] ukm = new byte[8];
			random.nextBytes(ukm);
			info.setUserKeyingMaterial(ukm);
			info.setProvider("BC");
			if ((param.flag & CryptoServer.FLAG_CMS_ENCRYPT_SUBJKEYID) != 0 && receiver.keyId() != null)
				info.addRecipient(Hex.decode(receiver.keyId()), receiver.cert.getPublicKey());
			else
				info.addRecipient(receiver.cert);
			generator.addRecipientInfoGenerator(info);
		}
	}

	/* the key agreement algorithm for a recipient's key algorithm */
	static ASN1ObjectIdentifier agreement(ASN1ObjectIdentifier keyAlgorithm) throws Failure
	{
		if (keyAlgorithm.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256))
			return CMSAlgorithm.ECDHGOST3410_2012_256;
		if (keyAlgorithm.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512))
			return CMSAlgorithm.ECDHGOST3410_2012_512;
		throw new Failure(Store.E_ALGORITHM);
	}

	/* an ephemeral key pair on the curve of the key */
	static KeyPair ephemeral(SubjectPublicKeyInfo key) throws Exception
	{
		ASN1ObjectIdentifier curve = GOST3410PublicKeyAlgParameters.getInstance(key.getAlgorithm().getParameters()).getPublicKeyParamSet();
		KeyPairGenerator generator = KeyPairGenerator.getInstance("ECGOST3410-2012", "BC");
		generator.initialize(new ECGenParameterSpec(ECGOST3410NamedCurves.getName(curve)));
		return generator.generateKeyPair();
	}

	/* the sender that the call names, with its private key (null when it names none) */
	static Store.Entry sender(Session session, CryptoServerBase.certid_t id, CryptoServerBase.mem_blk_t auth) throws Exception
	{
		return StoreOperations.names(id) ? SignOperations.signer(session, id, auth) : null;
	}

	/* the receiver that a template selects by the fields it sets (as VCERTR_FindCert does): subject (whole, or a part
	   of it under FLAG_CMS_ENCRYPT_SUBJECTISPARTIAL), issuer and serial number, key id, certificate hash; valid now and
	   passing StoreOperations.chain unless FLAG_CMS_ENCRYPT_DONOTCHECKTIMES / DONOTVERIFYCHAIN say otherwise */
	static Store.Entry receiver(Store store, CryptoServerBase.certificate_t template, int flag) throws Exception
	{
		if (template == null || (template.fields & (CryptoServerBase.FIELD_SUBJECT | CryptoServerBase.FIELD_ISSUER | CryptoServerBase.FIELD_SERIAL
			| CryptoServerBase.FIELD_KEYID | CryptoServerBase.FIELD_CERTHASH)) == 0)
			throw new Failure(Store.E_PARAMETER);
		for (Store.Entry entry : store.entries())
			if (StoreOperations.matches(template, flag, entry) && StoreOperations.usable(store, entry.holder, flag, new Date()))
				return entry;
		return null;
	}

	/* the state of a stream encryption: what the encrypting stream wrote and the caller has not had yet */
	static class Sealing
	{
		private final ByteArrayOutputStream sink = new ByteArrayOutputStream();
		private final OutputStream plain;

		Sealing(Session session, CryptoServer.encrypt_param_t param, CryptoServerBase.mem_blk_t auth) throws Exception
		{
			CMSEnvelopedDataStreamGenerator generator = new CMSEnvelopedDataStreamGenerator();
			recipients(session, param, auth, generator);
			plain = generator.open(sink, encryptor());
		}

		byte[] update(byte[] data) throws IOException
		{
			plain.write(data);
			return take();
		}

		byte[] close() throws IOException
		{
			plain.close();
			return take();
		}

		private byte[] take()
		{
			byte[] result = sink.toByteArray();
			sink.reset();
			return result;
		}
	}

	static Sealing sealing(Session session, rpc.core.UUID handle, boolean close) throws Failure
	{
		Object state = close ? session.close(handle) : session.stream(handle);
		if (!(state instanceof Sealing))
			throw new Failure(Store.E_HANDLE);
		return (Sealing) state;
	}

	/* ---------------------------------------------------------------- decryption */

	/* the certificate of decrypt_param_t with its private key */
	static Store.Entry key(Session session, CryptoServer.decrypt_param_t param, CryptoServerBase.mem_blk_t auth) throws Exception
	{
		return SignOperations.signer(session, param.mycert, auth);
	}

	/* decrypts the message read from cms into plain with the key: as a recipient, or as the originator of a key agreement
	   (with the recipient's public key); the sender (the originator's certificate of the store, described by the
	   info mask), an empty certificate when the originator's key is not in the store */
	static CryptoServerBase.certificate_t open(Store store, Store.Entry key, int info, InputStream cms, OutputStream plain) throws Exception
	{
		CMSEnvelopedDataParser parser;
		try
		{
			parser = new CMSEnvelopedDataParser(cms);
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
		RecipientInformation chosen = null;
		Recipient recipient = null;
		for (RecipientInformation ri : parser.getRecipientInfos().getRecipients())
		{
			if (ri.getRID().match(key.holder))
			{
				chosen = ri;
				recipient = ri instanceof KeyAgreeRecipientInformation ? new JceKeyAgreeEnvelopedRecipient(key.key).setProvider("BC")
					: new JceKeyTransEnvelopedRecipient(key.key).setProvider("BC");
				break;
			}
			if (chosen == null && (recipient = asOriginator(store, key, ri)) != null)
				chosen = ri;
		}
		if (chosen == null)
			throw new Failure(Store.E_NOT_RECIPIENT);
		InputStream in;
		try
		{
			in = chosen.getContentStream(recipient).getContentStream();
		}
		catch (CMSException e)
		{
			throw new Failure(Store.E_NOT_RECIPIENT);
		}
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			plain.write(buf, 0, n);
		Store.Entry sender = originator(store, chosen);
		return sender == null ? Describe.emptyCertificate() : Describe.certificate(sender.holder, info);
	}

	/* what decrypts a key agreement recipient info with the key of its originator (the agreement with the recipient's
	   public key, from the store), or null when the key is not its originator */
	static Recipient asOriginator(Store store, Store.Entry key, RecipientInformation ri) throws Exception
	{
		if (originator(store, ri) != key)
			return null;
		for (Store.Entry entry : store.entries())
			if (ri.getRID().match(entry.holder))
			{
				final SubjectPublicKeyInfo recipientKey = entry.holder.getSubjectPublicKeyInfo();
				return new JceKeyAgreeEnvelopedRecipient(key.key)
				{
					public RecipientOperator getRecipientOperator(AlgorithmIdentifier keyEncryption, AlgorithmIdentifier contentEncryption,
						SubjectPublicKeyInfo originatorKey, ASN1OctetString ukm, byte[] encryptedKey) throws CMSException
					{
						return super.getRecipientOperator(keyEncryption, contentEncryption, recipientKey, ukm, encryptedKey);
					}
				}.setProvider("BC");
			}
		return null;
	}

	/* the store's certificate of the originator of a key agreement recipient info, or null */
	static Store.Entry originator(Store store, RecipientInformation ri) throws Exception
	{
		if (!(ri instanceof KeyAgreeRecipientInformation))
			return null;
		OriginatorIdentifierOrKey originator = ((KeyAgreeRecipientInformation) ri).getOriginator();
		X509CertificateHolderSelector selector = originator.getIssuerAndSerialNumber() != null
			? new X509CertificateHolderSelector(originator.getIssuerAndSerialNumber().getName(), originator.getIssuerAndSerialNumber().getSerialNumber().getValue())
			: originator.getSubjectKeyIdentifier() != null ? new X509CertificateHolderSelector(originator.getSubjectKeyIdentifier().getKeyIdentifier()) : null;
		for (Store.Entry entry : store.entries())
			if (selector != null ? selector.match(entry.holder) : entry.holder.getSubjectPublicKeyInfo().getPublicKeyData().equals(
				originator.getOriginatorKey().getPublicKey()))
				return entry;
		return null;
	}

	/* the state of a stream decryption: a worker thread decrypts the message parts that the calls hand it, as they come */
	static class Opening extends InputStream implements Runnable
	{
		private static final long IDLE = 600000;
		private final Store store;
		private final Store.Entry key;
		private final int info;
		private byte[] pending = new byte[0];
		private int pos;
		private boolean ended, starving, done;
		private final ByteArrayOutputStream plain = new ByteArrayOutputStream();
		private int code;
		CryptoServerBase.certificate_t sender;

		Opening(Store store, Store.Entry key, int info)
		{
			this.store = store;
			this.key = key;
			this.info = info;
			Thread worker = new Thread(this, "CryptoServerStub decryption");
			worker.setDaemon(true);
			worker.start();
		}

		public void run()
		{
			int result = CryptoServerStub.run(() ->
			{
				sender = open(store, key, info, this, new OutputStream()
				{
					public void write(int b)
					{
						write(new byte[] { (byte) b }, 0, 1);
					}

					public void write(byte[] b, int off, int len)
					{
						synchronized (Opening.this)
						{
							plain.write(b, off, len);
						}
					}
				});
				return 0;
			});
			synchronized (this)
			{
				code = result;
				done = true;
				notifyAll();
			}
		}

		public int read() throws IOException
		{
			byte[] one = new byte[1];
			return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
		}

		public synchronized int read(byte[] b, int off, int len) throws IOException
		{
			while (pos == pending.length && !ended)
			{
				starving = true;
				notifyAll();
				try
				{
					wait(IDLE);
				}
				catch (InterruptedException e)
				{
					throw new InterruptedIOException();
				}
				if (pos == pending.length && !ended && starving)
					throw new InterruptedIOException("stream abandoned");
			}
			starving = false;
			if (pos == pending.length)
				return -1;
			int n = Math.min(len, pending.length - pos);
			System.arraycopy(pending, pos, b, off, n);
			pos += n;
			return n;
		}

		/* hands the worker a message part (end: the last) and waits until it has used all it has: the data decrypted
		   since the last taking call (take: this call takes it) */
		synchronized byte[] feed(byte[] part, boolean end, boolean take) throws Exception
		{
			byte[] rest = Arrays.copyOfRange(pending, pos, pending.length + part.length);
			System.arraycopy(part, 0, rest, pending.length - pos, part.length);
			pending = rest;
			pos = 0;
			ended |= end;
			starving = false;
			notifyAll();
			while (!done && !(starving && pos == pending.length))
				wait();
			if (done && code != 0)
				throw new Failure(code);
			byte[] result = plain.toByteArray();
			if (take)
				plain.reset();
			return result;
		}
	}

	static Opening opening(Session session, rpc.core.UUID handle, boolean close) throws Failure
	{
		Object state = close ? session.close(handle) : session.stream(handle);
		if (!(state instanceof Opening))
			throw new Failure(Store.E_HANDLE);
		return (Opening) state;
	}

	/* ---------------------------------------------------------------- message information */

	/* fills encrypted_info_result_t from the message (or its first part): the type of its (first) recipient info (KARI,
	   KTRI), the recipients (issuer and serial number, or key id) and the sender (the key id of the originator's key: its
	   certificate's in the store, else the SHA-1 of it) */
	static void encryptedInfo(Store store, byte[] cms, CryptoServer.encrypted_info_result_t result) throws Exception
	{
		List<RecipientInformation> recipients = recipients(cms);
		result.type = !recipients.isEmpty() && !(recipients.get(0) instanceof KeyAgreeRecipientInformation) ? CryptoServer.FLAG_CMS_RECINF_TYPE_KTRI
			: CryptoServer.FLAG_CMS_RECINF_TYPE_KARI;
		result.recipients_num = recipients.size();
		result.recipients = new CryptoServerBase.certid_t[recipients.size()];
		for (int i = 0; i < recipients.size(); i++)
		{
			CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
			String[] rid = rid(recipients.get(i).getRID());
			if (rid[2] != null)
			{
				id.type = CryptoServerBase.ID_KEYID;
				id.keyId = rid[2];
			}
			else
			{
				id.ias = new CryptoServerBase.issuer_and_serial_t();
				id.ias.issuer = rid[0];
				id.ias.serialNumber = rid[1];
			}
			result.recipients[i] = id;
		}
		if (!recipients.isEmpty() && recipients.get(0) instanceof KeyAgreeRecipientInformation)
		{
			Store.Entry sender = originator(store, recipients.get(0));
			OriginatorIdentifierOrKey originator = ((KeyAgreeRecipientInformation) recipients.get(0)).getOriginator();
			if (sender != null)
				result.sender.keyId = sender.keyId();
			else if (originator.getOriginatorKey() != null)
				result.sender.keyId = Hex.toHexString(Store.sha1(originator.getOriginatorKey().getPublicKey().getBytes())).toUpperCase();
		}
	}

	/*
	 * The enveloped branch of SignOperations.msgInf: type ENVL, flags NDEF (indefinite length encoding), the content
	 * cipher OID, the unprotected attributes' OIDs, and each recipient's kind (KARI, KTRI), index, version, key
	 * agreement (or transport) algorithm OID, key wrap algorithm OID, originator id (none for an originator key) and
	 * recipient id (issuer and serial number, or subject key id). 0, or E_DECODING.
	 */
	public static int msgInf(byte[] message, CryptoServer.cms_msginf_t out) throws Exception
	{
		CMSEnvelopedData enveloped;
		try
		{
			enveloped = new CMSEnvelopedData(message);
		}
		catch (Exception e)
		{
			return Store.E_DECODING;
		}
		out.type = CryptoServer.FLAG_CMS_MSGINF_TYPE_ENVL;
		out.flags = message.length > 1 && message[1] == (byte) 0x80 ? CryptoServer.FLAG_CMS_MSGINF_FLAG_NDEF : 0;
		out.cipherAlg = enveloped.getEncryptionAlgOID();
		out.unprotAttrs = SignOperations.oids(enveloped.getUnprotectedAttributes());
		out.unprotAttr_num = out.unprotAttrs.length;
		List<RecipientInformation> recipients = new ArrayList<RecipientInformation>(enveloped.getRecipientInfos().getRecipients());
		out.recipient_num = recipients.size();
		out.recipients = new CryptoServer.cms_recinf_t[recipients.size()];
		for (int i = 0; i < recipients.size(); i++)
		{
			RecipientInformation ri = recipients.get(i);
			String[] rid = rid(ri.getRID());
			CryptoServer.cms_recinf_t r = out.recipients[i] = new CryptoServer.cms_recinf_t();
			r.index = i;
			r.originatorId = new CryptoServer.cms_certid_t();
			if (ri instanceof KeyAgreeRecipientInformation)
			{
				OriginatorIdentifierOrKey originator = ((KeyAgreeRecipientInformation) ri).getOriginator();
				r.type = CryptoServer.FLAG_CMS_RECINF_TYPE_KARI;
				r.version = 3;
				r.publicKeyAlg = ri.getKeyEncryptionAlgOID();
				r.cipherAlg = AlgorithmIdentifier.getInstance(ri.getKeyEncryptionAlgorithm().getParameters()).getAlgorithm().getId();
				if (originator.getIssuerAndSerialNumber() != null)
					certid(r.originatorId, originator.getIssuerAndSerialNumber().getName().toString(),
						originator.getIssuerAndSerialNumber().getSerialNumber().getValue().toString(16).toUpperCase(), null);
				else if (originator.getSubjectKeyIdentifier() != null)
					certid(r.originatorId, null, null, Hex.toHexString(originator.getSubjectKeyIdentifier().getKeyIdentifier()).toUpperCase());
			}
			else
			{
				r.type = CryptoServer.FLAG_CMS_RECINF_TYPE_KTRI;
				r.version = rid[2] != null ? 2 : 0;
				r.cipherAlg = ri.getKeyEncryptionAlgOID();
			}
			r.recipientId = certid(new CryptoServer.cms_certid_t(), rid[0], rid[1], rid[2]);
		}
		return 0;
	}

	/* fills a cms_certid_t: subject key id when given, else issuer and serial number */
	static CryptoServer.cms_certid_t certid(CryptoServer.cms_certid_t id, String issuer, String serial, String keyId)
	{
		id.type = keyId != null ? CryptoServer.FLAG_CMS_CERTID_TYPE_SKID : CryptoServer.FLAG_CMS_CERTID_TYPE_ISSN;
		id.issuer = keyId != null ? null : issuer;
		id.serialNum = keyId != null ? null : serial;
		id.subjKeyId = keyId;
		return id;
	}

	/* the recipient infos of an enveloped message (or of its first part) */
	static List<RecipientInformation> recipients(byte[] cms) throws Failure
	{
		try
		{
			return new ArrayList<RecipientInformation>(new CMSEnvelopedDataParser(new ByteArrayInputStream(cms)).getRecipientInfos().getRecipients());
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
	}

	/* issuer, serial number and subject key id (upper-case hex) of a recipient id, each null where it has none */
	static String[] rid(RecipientId rid)
	{
		if (!(rid instanceof PKIXRecipientId))
			return new String[3];
		PKIXRecipientId id = (PKIXRecipientId) rid;
		return new String[] { id.getIssuer() == null ? null : id.getIssuer().toString(), id.getSerialNumber() == null ? null
			: id.getSerialNumber().toString(16).toUpperCase(), id.getSubjectKeyIdentifier() == null ? null
			: Hex.toHexString(id.getSubjectKeyIdentifier()).toUpperCase() };
	}
}
