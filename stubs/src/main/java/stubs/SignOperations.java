/*
 * Stand-in for the crypto server (see CryptoServerStub): the signing and verification calls, PKCS#7 and CMS
 * families, block and stream. Signatures are CMS SignedData, GOST R 34.11-2012/34.10-2012 (256 bit), made and
 * checked with BouncyCastle. The public static helpers (sign, verify, status, msgInf, ...) are shared with the
 * other groups (SignAndEncrypt / DecryptAndVerify, time stamps).
 */
package stubs;

import static stubs.CryptoServerStub.*;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.BEROctetString;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.PKIXRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerId;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.ECGOST3410_2012Signer;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.CollectionStore;
import org.bouncycastle.util.encoders.Hex;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import JalbeTor.CryptoServerBase.mem_blk_t;

public class SignOperations
{
	/* the state of a stream: what its Init call gave and the chunks gathered since */
	static class Stream
	{
		final ByteArrayOutputStream chunks = new ByteArrayOutputStream();
		final Store.Entry signer;
		final int flags;
		final byte[] message;

		Stream(Store.Entry signer, int flags, byte[] message, mem_blk_t first)
		{
			this.signer = signer;
			this.flags = flags;
			this.message = message;
			add(first);
		}

		void add(mem_blk_t chunk)
		{
			byte[] data = Describe.bytes(chunk);
			chunks.write(data, 0, data.length);
		}
	}

	static Stream stream(Session session, rpc.core.UUID uuid, boolean close) throws Failure
	{
		Object state = close ? session.close(uuid) : session.stream(uuid);
		if (!(state instanceof Stream))
			throw new Failure(Store.E_HANDLE);
		return (Stream) state;
	}

	/* a stream's Update: the chunk added to the stream's data */
	static int add(Session session, rpc.core.UUID uuid, mem_blk_t chunk) throws Failure
	{
		stream(session, uuid, false).add(chunk);
		return 0;
	}

	static byte[] orNull(byte[] data)
	{
		return data == null || data.length == 0 ? null : data;
	}

	/* the signer that a certid_t selects, with its private key: the password checked first (Failure E_AUTHORIZATION,
	   E_NOT_FOUND, E_NO_PRIVATE_KEY) */
	public static Store.Entry signer(Session session, CryptoServerBase.certid_t id, mem_blk_t auth) throws Exception
	{
		if (session.checkAuth(auth) != 0)
			throw new Failure(Store.E_AUTHORIZATION);
		Store.Entry signer = session.store.find(id);
		if (signer == null)
			throw new Failure(Store.E_NOT_FOUND);
		if (signer.key == null)
			throw new Failure(Store.E_NO_PRIVATE_KEY);
		return signer;
	}

	/* a CMS SignedData, or Failure E_DECODING */
	public static CMSSignedData parse(byte[] message) throws Failure
	{
		try
		{
			return new CMSSignedData(message);
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
	}

	/* the data as a signed message with its content attached, or null when it is not one */
	static byte[] attachedMessage(byte[] data)
	{
		try
		{
			return new CMSSignedData(data).getSignedContent() != null ? data : null;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/* the content that a signed message carries, or null */
	public static byte[] content(CMSSignedData signed)
	{
		return signed.getSignedContent() == null ? null : (byte[]) signed.getSignedContent().getContent();
	}

	/*
	 * Adds a signature of signer (CMS SignedData in definite length encoding, GOST R 34.11-2012/34.10-2012 256 bit,
	 * signed attributes with the signing time) and returns the message. signedMessageOrNull: a signed message that
	 * gets one more SignerInfo (its content, when attached, is what is signed, else data), or null for a new message.
	 * detached: the content is not encapsulated. flags: FLAG_SIGN_SENDCERT / FLAG_CMS_SIGN_ADDSIGNER (0x8) adds the
	 * signer's certificate, FLAG_CMS_SIGN_SUBJKEYID names the signer by its subject key id instead of issuer and
	 * serial number. Throws Failure E_DECODING (signedMessageOrNull is not a SignedData), E_PARAMETER (no content).
	 */
	public static byte[] sign(Store.Entry signer, byte[] data, byte[] signedMessageOrNull, boolean detached, int flags) throws Exception
	{
		CMSSignedData old = signedMessageOrNull == null || signedMessageOrNull.length == 0 ? null : parse(signedMessageOrNull);
		byte[] content = old != null && old.getSignedContent() != null ? content(old) : data;
		if (content == null && old != null)
			throw new Failure(Store.E_PARAMETER);
		ContentSigner contentSigner = new JcaContentSignerBuilder(Store.SIGNATURE_ALGORITHM).setProvider("BC").build(signer.key);
		JcaSignerInfoGeneratorBuilder builder = new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().setProvider("BC").build());
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		if ((flags & CryptoServer.FLAG_CMS_SIGN_SUBJKEYID) != 0 && signer.keyId() != null)
			generator.addSignerInfoGenerator(builder.build(contentSigner, Hex.decode(signer.keyId())));
		else
			generator.addSignerInfoGenerator(builder.build(contentSigner, signer.holder));
		List<X509CertificateHolder> certs = new ArrayList<X509CertificateHolder>();
		if (old != null)
		{
			certs.addAll(old.getCertificates().getMatches(null));
			generator.addCRLs(old.getCRLs());
		}
		if ((flags & CryptoServer.FLAG_SIGN_SENDCERT) != 0 && !certs.contains(signer.holder))
			certs.add(signer.holder);
		generator.addCertificates(new CollectionStore<X509CertificateHolder>(certs));
		CMSSignedData signed = generator.generate(new CMSProcessableByteArray(content == null ? new byte[0] : content), !detached);
		if (old != null)
		{
			List<SignerInformation> signers = new ArrayList<SignerInformation>(old.getSignerInfos().getSigners());
			signers.addAll(signed.getSignerInfos().getSigners());
			signed = CMSSignedData.replaceSigners(signed, new SignerInformationStore(signers));
		}
		return signed.getEncoded(ASN1Encoding.DL);
	}

	/* the signed message with the content attached (contentOrNull given) or detached (null); signatures unchanged */
	public static byte[] withContent(CMSSignedData signed, byte[] contentOrNull) throws Exception
	{
		SignedData sd = SignedData.getInstance(signed.toASN1Structure().getContent());
		ASN1Encodable content = contentOrNull == null ? null : new BEROctetString(contentOrNull);
		sd = new SignedData(sd.getDigestAlgorithms(), new ContentInfo(sd.getEncapContentInfo().getContentType(), content),
			sd.getCertificates(), sd.getCRLs(), sd.getSignerInfos());
		return new ContentInfo(CMSObjectIdentifiers.signedData, sd).getEncoded(ASN1Encoding.DL);
	}

	/* the result of a verification */
	public static class Verified
	{
		/* 0, or the first failing signature's status, or E_TOO_FEW_SIGNATURES */
		public int retval;
		/* one sign_status_t per signature of the message as given (before any deletion) */
		public final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
		/* the signed content: the encapsulated content, else the detached data */
		public byte[] content;
		/* the message after trailing signatures were deleted (FLAG_VERIFY_DELSIGN), else as given */
		public byte[] message;

		/* gives the caller's verify_result_t the signatures' statuses: the retval */
		public int into(CryptoServer.verify_result_t out)
		{
			out.sign_num = result.sign_num;
			out.signs = result.signs;
			return retval;
		}
	}

	/*
	 * Verifies each signature of a CMS SignedData; the detached data is used when the message has no content.
	 * param.flag (PKCS#7 and CMS flags share the bits): REQUIREATTACHEDSIGNER (the signer's certificate must be
	 * in the message), IGNOREATTACHEDSIGNER (the signer is looked up in the store only), KEYUSAGE / POLICY /
	 * EXTKEYUSAGE (the signer's certificate must have param's key usage bits, policies, extended key usages),
	 * MINSIGNS (at least param.minsigns signatures), DELSIGN (the param.nSignToDelete trailing signatures are
	 * deleted from the message; DELETE_ALL_SIGNS or more than there are: all). param.info: the certificate fields.
	 * A signature that verifies gets the status of its signer's certificate (see signerStatus).
	 * Throws Failure E_DECODING for a message that is not a SignedData, E_PARAMETER when there is no content.
	 */
	public static Verified verify(Session session, byte[] message, byte[] detachedDataOrNull, CryptoServer.verify_param_t param) throws Exception
	{
		CMSSignedData signed = parse(message);
		Verified verified = new Verified();
		verified.content = content(signed);
		if (verified.content == null)
		{
			if (detachedDataOrNull == null)
				throw new Failure(Store.E_PARAMETER);
			verified.content = detachedDataOrNull;
			signed = new CMSSignedData(new CMSProcessableByteArray(detachedDataOrNull), message);
		}
		List<SignerInformation> signers = new ArrayList<SignerInformation>(signed.getSignerInfos().getSigners());
		verified.result.sign_num = signers.size();
		verified.result.signs = new CryptoServer.sign_status_t[signers.size()];
		for (int i = 0; i < signers.size(); i++)
		{
			SignerInformation signer = signers.get(i);
			boolean attached = (param.flag & CryptoServer.FLAG_VERIFY_NOATTACHEDCERT) == 0;
			X509CertificateHolder cert = signerCert(session, signed, signer.getSID(), attached);
			int status;
			if (cert == null)
				status = Store.E_NOT_FOUND;
			else if ((param.flag & CryptoServer.FLAG_VERIFY_REQUIREATTACHEDSIGNER) != 0 && signed.getCertificates().getMatches(signer.getSID()).isEmpty())
				status = Store.E_SIGNER_NOT_ATTACHED;
			else if (!verifies(signer, cert))
				status = Store.E_BAD_SIGNATURE;
			else if ((status = signerStatus(session.store, cert, signingTime(signer), param.flag)) == 0)
				status = usage(cert, param);
			verified.result.signs[i] = status(status, signingTime(signer), cert, param.info);
			if (verified.retval == 0)
				verified.retval = status;
		}
		if (verified.retval == 0 && (param.flag & CryptoServer.FLAG_VERIFY_MINSIGNS) != 0 && signers.size() < param.minsigns)
			verified.retval = Store.E_TOO_FEW_SIGNATURES;
		verified.message = message;
		if ((param.flag & CryptoServer.FLAG_VERIFY_DELSIGN) != 0)
		{
			int keep = param.nSignToDelete < 0 ? 0 : Math.max(0, signers.size() - param.nSignToDelete);
			CMSSignedData trimmed = CMSSignedData.replaceSigners(parse(message), new SignerInformationStore(signers.subList(0, keep)));
			verified.message = trimmed.getEncoded(ASN1Encoding.DL);
		}
		return verified;
	}

	/* what a verification gives out as its signature: the message after deleting signatures, nothing when none were to be deleted */
	static byte[] deleted(Verified verified, CryptoServer.verify_param_t param)
	{
		return (param.flag & CryptoServer.FLAG_VERIFY_DELSIGN) != 0 ? verified.message : null;
	}

	static boolean verifies(SignerInformation signer, X509CertificateHolder cert)
	{
		try
		{
			return signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/* the status of the certificate of a signature that verifies: StoreOperations.chain at the signing time (seconds,
	   0: now), times checked unless FLAG_VERIFY_NOTIMECHECK (FLAG_CMS_VERIFY_DONOTCHECKTIMES) */
	static int signerStatus(Store store, X509CertificateHolder cert, long time, int flag) throws Exception
	{
		return StoreOperations.chain(store, cert, time != 0 ? new Date(time * 1000) : new Date(), (flag & CryptoServer.FLAG_VERIFY_NOTIMECHECK) == 0);
	}

	/* 0 when the certificate has the key usage bits, policies and extended key usages that param asks for, else E_USAGE */
	static int usage(X509CertificateHolder cert, CryptoServer.verify_param_t param) throws Exception
	{
		if ((param.flag & CryptoServer.FLAG_VERIFY_KEYUSAGE) != 0
			&& (Describe.certificate(cert, CryptoServerBase.FIELD_KEYUSAGE).keyUsage & param.keyUsage) != param.keyUsage)
			return Store.E_USAGE;
		if ((param.flag & CryptoServer.FLAG_VERIFY_POLICY) != 0 && !StoreOperations.hasPolicies(cert, param.policy_num, param.policies))
			return Store.E_USAGE;
		if ((param.flag & CryptoServer.FLAG_VERIFY_EXTKEYUSAGE) != 0 && !StoreOperations.hasUsages(cert, param.extkeyusage_num, param.extKeyUsage))
			return Store.E_USAGE;
		return 0;
	}

	/* the signer's certificate: among the message's certificates (when attached is true), else in the store (session not null); or null */
	public static X509CertificateHolder signerCert(Session session, CMSSignedData signed, SignerId sid, boolean attached)
	{
		if (attached)
		{
			Collection<X509CertificateHolder> found = signed.getCertificates().getMatches(sid);
			if (!found.isEmpty())
				return found.iterator().next();
		}
		for (Store.Entry entry : session == null ? new ArrayList<Store.Entry>() : session.store.entries())
			if (sid.match(entry.holder))
				return entry.holder;
		return null;
	}

	/* the signingTime attribute of a signature, in seconds since 1970, or 0 */
	public static long signingTime(SignerInformation signer)
	{
		AttributeTable attrs = signer.getSignedAttributes();
		Attribute time = attrs == null ? null : attrs.get(CMSAttributes.signingTime);
		return time == null ? 0 : Describe.seconds(Time.getInstance(time.getAttrValues().getObjectAt(0)).getDate());
	}

	/* one signature's entry of a verify_result_t: its status, time and signer (the certificate_t fields that info asks for) */
	public static CryptoServer.sign_status_t status(int status, long time, X509CertificateHolder cert, int info) throws Exception
	{
		CryptoServer.sign_status_t s = new CryptoServer.sign_status_t();
		s.status = status;
		s.timeEx = time;
		s.cert = Describe.certificate(cert, info);
		return s;
	}

	/* the OIDs of an attribute table (empty for null) */
	static String[] oids(AttributeTable attrs)
	{
		if (attrs == null)
			return new String[0];
		Attribute[] all = attrs.toASN1Structure().getAttributes();
		String[] oids = new String[all.length];
		for (int i = 0; i < all.length; i++)
			oids[i] = all[i].getAttrType().getId();
		return oids;
	}

	/*
	 * Fills out with what a CMS message holds; 0, or E_DECODING. SignedData: type SIGN, flags NDEF (indefinite
	 * length encoding) and DTCH (no content), each signer's version, digest and signature algorithm OIDs, signer id
	 * (issuer and serial number, with the certificate's hash when the message holds it, or subject key id), signing time and
	 * attribute OIDs.
	 */
	public static int msgInf(byte[] message, CryptoServer.cms_msginf_t out) throws Exception
	{
		ContentInfo info;
		try
		{
			info = ContentInfo.getInstance(message);
		}
		catch (Exception e)
		{
			return Store.E_DECODING;
		}
		if (info != null && CMSObjectIdentifiers.envelopedData.equals(info.getContentType()))
			return EncryptOperations.msgInf(message, out);
		if (info == null || !CMSObjectIdentifiers.signedData.equals(info.getContentType()))
			return Store.E_DECODING; /* other content types (EnvelopedData: EncryptOperations) branch off here */
		CMSSignedData signed = parse(message);
		out.type = CryptoServer.FLAG_CMS_MSGINF_TYPE_SIGN;
		out.flags = (message.length > 1 && message[1] == (byte) 0x80 ? CryptoServer.FLAG_CMS_MSGINF_FLAG_NDEF : 0)
			| (signed.getSignedContent() == null ? CryptoServer.FLAG_CMS_MSGINF_FLAG_DTCH : 0);
		List<SignerInformation> signers = new ArrayList<SignerInformation>(signed.getSignerInfos().getSigners());
		out.signer_num = signers.size();
		out.signers = new CryptoServer.cms_siginf_t[signers.size()];
		for (int i = 0; i < signers.size(); i++)
		{
			SignerInformation signer = signers.get(i);
			CryptoServer.cms_siginf_t s = out.signers[i] = new CryptoServer.cms_siginf_t();
			s.version = signer.getVersion();
			s.digestAlg = signer.getDigestAlgOID();
			s.signatureAlg = signer.getEncryptionAlgOID();
			s.signerId = new CryptoServer.cms_certid_t();
			SignerId sid = signer.getSID();
			if (sid.getSubjectKeyIdentifier() != null)
			{
				s.signerId.type = CryptoServer.FLAG_CMS_CERTID_TYPE_SKID;
				s.signerId.subjKeyId = Hex.toHexString(sid.getSubjectKeyIdentifier()).toUpperCase();
			}
			else
			{
				s.signerId.type = CryptoServer.FLAG_CMS_CERTID_TYPE_ISSN;
				s.signerId.issuer = sid.getIssuer().toString();
				s.signerId.serialNum = sid.getSerialNumber().toString(16).toUpperCase();
				X509CertificateHolder cert = signerCert(null, signed, sid, true);
				if (cert != null)
					s.signerId.certHash = Hex.toHexString(Store.sha1(cert.getEncoded())).toUpperCase();
			}
			s.signingTimeEx = signingTime(signer);
			s.authAttrs = oids(signer.getSignedAttributes());
			s.authAttr_num = s.authAttrs.length;
			s.unauthAttrs = oids(signer.getUnsignedAttributes());
			s.unauthAttr_num = s.unauthAttrs.length;
		}
		return 0;
	}

	/* the PKCS#7 signed_info_result_t: type SIGNED (and DETACHED), each signature's time and signer id */
	static CryptoServer.signed_info_result_t signedInfo(byte[] message) throws Exception
	{
		CMSSignedData signed = parse(message);
		CryptoServer.signed_info_result_t out = new CryptoServer.signed_info_result_t();
		out.type = CryptoServer.FLAG_PKCS7_INFO_TYPE_SIGNED | (signed.getSignedContent() == null ? CryptoServer.FLAG_PKCS7_INFO_TYPE_DETACHED : 0);
		List<SignerInformation> signers = new ArrayList<SignerInformation>(signed.getSignerInfos().getSigners());
		out.sign_num = signers.size();
		out.infos = new CryptoServer.sign_info_t[signers.size()];
		for (int i = 0; i < signers.size(); i++)
		{
			CryptoServer.sign_info_t info = out.infos[i] = new CryptoServer.sign_info_t();
			info.timeEx = signingTime(signers.get(i));
			info.certid = certid(signers.get(i).getSID());
		}
		return out;
	}

	/* a signer id as a certid_t: key id, or issuer and serial number */
	static CryptoServerBase.certid_t certid(SignerId sid)
	{
		CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
		if (sid.getSubjectKeyIdentifier() != null)
		{
			id.type = CryptoServerBase.ID_KEYID;
			id.keyId = Hex.toHexString(sid.getSubjectKeyIdentifier()).toUpperCase();
		}
		else
		{
			id.type = CryptoServerBase.ID_ISSUER_AND_SERIAL;
			id.ias = new CryptoServerBase.issuer_and_serial_t();
			id.ias.issuer = sid.getIssuer().toString();
			id.ias.serialNumber = sid.getSerialNumber().toString(16).toUpperCase();
		}
		return id;
	}

	/* the PKCS#7 pkcs7_info_t of a signed message (type SIGNED, DETACHED) or an enveloped one (type ENVELOPED) */
	static CryptoServer.pkcs7_info_t pkcs7Info(byte[] message) throws Exception
	{
		CryptoServer.pkcs7_info_t out = new CryptoServer.pkcs7_info_t();
		ContentInfo info;
		try
		{
			info = ContentInfo.getInstance(message);
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
		if (info != null && CMSObjectIdentifiers.envelopedData.equals(info.getContentType()))
		{
			CMSEnvelopedData enveloped = new CMSEnvelopedData(message);
			out.type = CryptoServer.FLAG_PKCS7_INFO_TYPE_ENVELOPED;
			out.dataCipher = enveloped.getEncryptionAlgOID();
			List<RecipientInformation> recipients = new ArrayList<RecipientInformation>(
				enveloped.getRecipientInfos().getRecipients());
			out.recipient_num = recipients.size();
			out.recipients = new CryptoServer.pkcs7_recipient_t[recipients.size()];
			for (int i = 0; i < recipients.size(); i++)
			{
				CryptoServer.pkcs7_recipient_t r = out.recipients[i] = new CryptoServer.pkcs7_recipient_t();
				r.publicKey = recipients.get(i).getKeyEncryptionAlgOID();
				r.recipient = new CryptoServerBase.issuer_and_serial_t();
				if (recipients.get(i).getRID() instanceof PKIXRecipientId)
				{
					PKIXRecipientId rid = (PKIXRecipientId) recipients.get(i).getRID();
					r.recipient.issuer = rid.getIssuer() == null ? null : rid.getIssuer().toString();
					r.recipient.serialNumber = rid.getSerialNumber() == null ? null : rid.getSerialNumber().toString(16).toUpperCase();
				}
			}
			return out;
		}
		CMSSignedData signed = parse(message);
		out.type = CryptoServer.FLAG_PKCS7_INFO_TYPE_SIGNED | (signed.getSignedContent() == null ? CryptoServer.FLAG_PKCS7_INFO_TYPE_DETACHED : 0);
		List<SignerInformation> signers = new ArrayList<SignerInformation>(signed.getSignerInfos().getSigners());
		out.signer_num = signers.size();
		out.signers = new CryptoServer.pkcs7_signer_t[signers.size()];
		for (int i = 0; i < signers.size(); i++)
		{
			SignerInformation signer = signers.get(i);
			CryptoServer.pkcs7_signer_t s = out.signers[i] = new CryptoServer.pkcs7_signer_t();
			s.digest = signer.getDigestAlgOID();
			s.encryption = signer.getEncryptionAlgOID();
			CryptoServerBase.certid_t id = certid(signer.getSID());
			s.signer = id.ias != null ? id.ias : new CryptoServerBase.issuer_and_serial_t();
			s.authAttrs = oids(signer.getSignedAttributes());
			s.authAttr_num = s.authAttrs.length;
			s.unauthAttrs = oids(signer.getUnsignedAttributes());
			s.unauthAttr_num = s.unauthAttrs.length;
		}
		return out;
	}

	/* a raw GOST R 34.10-2012 signature (s || r, as BouncyCastle's GOST3410DigestSigner writes it) of a hash value */
	static byte[] signHash(Store.Entry signer, byte[] hash) throws Exception
	{
		ECGOST3410_2012Signer gost = new ECGOST3410_2012Signer();
		ECKeyParameters key = (ECKeyParameters) PrivateKeyFactory.createKey(PrivateKeyInfo.getInstance(signer.key.getEncoded()));
		gost.init(true, new ParametersWithRandom(key, new SecureRandom()));
		BigInteger[] rs = gost.generateSignature(hash);
		int half = (key.getParameters().getN().bitLength() + 7) / 8;
		byte[] s = BigIntegers.asUnsignedByteArray(half, rs[1]);
		byte[] r = BigIntegers.asUnsignedByteArray(half, rs[0]);
		byte[] signature = Arrays.copyOf(s, 2 * half);
		System.arraycopy(r, 0, signature, half, half);
		return signature;
	}

	static boolean verifyHash(X509CertificateHolder cert, byte[] hash, byte[] signature)
	{
		try
		{
			ECGOST3410_2012Signer gost = new ECGOST3410_2012Signer();
			gost.init(false, PublicKeyFactory.createKey(cert.getSubjectPublicKeyInfo()));
			int half = signature.length / 2;
			return gost.verifySignature(hash, new BigInteger(1, Arrays.copyOfRange(signature, half, 2 * half)),
				new BigInteger(1, Arrays.copyOf(signature, half)));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	static void register(CryptoServerStub stub)
	{
		registerPkcs7(stub);
		registerCmsSign(stub);
		registerCmsVerify(stub);
		registerCmsMessage(stub);
	}

	/* VCERTR_Sign, Verify, SignedInfo, VerifyAndSign, DetachSign, AttachSign, SignHash, VerifyHash, StrSign*, StrVerify*, GetPkcs7Info */
	static void registerPkcs7(CryptoServerStub stub)
	{
		/* VCERTR_Sign */
		stub.operation(0x03, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), signIn = block(ndr, in), auth = block(ndr, in), signOut = new mem_blk_t();
			return answer(run(() ->
			{
				fill(signOut, sign(signer(session, param.mycert, auth), Describe.bytes(data), orNull(Describe.bytes(signIn)),
					(param.flag & CryptoServer.FLAG_DETACHED) != 0, param.flag));
				return 0;
			}), signOut);
		});
		/* VCERTR_Verify */
		stub.operation(0x04, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), signIn = block(ndr, in), signOut = new mem_blk_t();
			block(ndr, in);
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Verified v = verify(session, Describe.bytes(signIn), Describe.bytes(data), param);
				fill(signOut, deleted(v, param));
				return v.into(result);
			}), signOut, result);
		});
		/* VCERTR_SignedInfo */
		stub.operation(0x05, (session, ndr, in) ->
		{
			final mem_blk_t sign = block(ndr, in);
			block(ndr, in);
			final CryptoServer.signed_info_result_t[] info = { new CryptoServer.signed_info_result_t() };
			int retval = run(() ->
			{
				info[0] = signedInfo(Describe.bytes(sign));
				return 0;
			});
			return answer(retval, info[0]);
		});
		/* VCERTR_VerifyAndSign */
		stub.operation(0x06, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t vparam = read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.sign_param_t sparam = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), signIn = block(ndr, in), auth = block(ndr, in), signOut = new mem_blk_t();
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Store.Entry signer = signer(session, sparam.mycert, auth);
				Verified v = verify(session, Describe.bytes(signIn), Describe.bytes(data), vparam);
				if (v.into(result) != 0)
					return v.retval;
				fill(signOut, sign(signer, v.content, v.message, (sparam.flag & CryptoServer.FLAG_DETACHED) != 0, sparam.flag));
				return 0;
			}), signOut, result);
		});
		/* VCERTR_DetachSign */
		stub.operation(21, (session, ndr, in) ->
		{
			final mem_blk_t message = block(ndr, in), data = new mem_blk_t(), sign = new mem_blk_t();
			block(ndr, in);
			return answer(detach(Describe.bytes(message), data, sign), data, sign);
		});
		/* VCERTR_AttachSign */
		stub.operation(22, (session, ndr, in) ->
		{
			final mem_blk_t data = block(ndr, in), sign = block(ndr, in), out = new mem_blk_t();
			block(ndr, in);
			return answer(attach(Describe.bytes(sign), Describe.bytes(data), out), out);
		});
		/* VCERTR_SignHash */
		stub.operation(23, (session, ndr, in) ->
		{
			final CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
			id.decode(ndr, in);
			final mem_blk_t hash = block(ndr, in), auth = block(ndr, in), sign = new mem_blk_t();
			return answer(run(() ->
			{
				fill(sign, signHash(signer(session, id, auth), Describe.bytes(hash)));
				return 0;
			}), sign);
		});
		/* VCERTR_VerifyHash */
		stub.operation(24, (session, ndr, in) ->
		{
			final CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
			id.decode(ndr, in);
			final mem_blk_t sender = block(ndr, in), hash = block(ndr, in), sign = block(ndr, in);
			block(ndr, in);
			return answer(run(() ->
			{
				X509CertificateHolder cert;
				if (sender.len > 0)
					cert = certificate(Describe.bytes(sender));
				else
				{
					Store.Entry entry = session.store.find(id);
					if (entry == null)
						return Store.E_NOT_FOUND;
					cert = entry.holder;
				}
				return verifyHash(cert, Describe.bytes(hash), Describe.bytes(sign)) ? signerStatus(session.store, cert, 0, 0) : Store.E_BAD_SIGNATURE;
			}));
		});
		/* VCERTR_StrSignInit */
		stub.operation(27, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t signIn = block(ndr, in), auth = block(ndr, in);
			final CryptoServer.strsign_handle_t handle = new CryptoServer.strsign_handle_t();
			return answer(run(() ->
			{
				Store.Entry signer = signer(session, param.mycert, auth);
				session.open(handle.uuid, new Stream(signer, param.flag, orNull(Describe.bytes(signIn)), null));
				return 0;
			}), handle);
		});
		/* VCERTR_StrSignUpdate */
		stub.operation(28, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strsign_handle_t handle = new CryptoServer.strsign_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, data)), handle);
		});
		/* VCERTR_StrSignFinal */
		stub.operation(29, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strsign_handle_t handle = new CryptoServer.strsign_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t signOut = new mem_blk_t();
			return answer(run(() ->
			{
				Stream s = stream(session, handle.uuid, true);
				fill(signOut, sign(s.signer, s.chunks.toByteArray(), s.message, (s.flags & CryptoServer.FLAG_DETACHED) != 0, s.flags));
				return 0;
			}), handle, signOut);
		});
		/* VCERTR_StrVerifyInit */
		stub.operation(30, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t signIn = block(ndr, in);
			block(ndr, in);
			final CryptoServer.strverify_handle_t handle = new CryptoServer.strverify_handle_t();
			session.open(handle.uuid, new Stream(null, 0, Describe.bytes(signIn), null));
			return answer(0, handle);
		});
		/* VCERTR_StrVerifyUpdate */
		stub.operation(31, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strverify_handle_t handle = new CryptoServer.strverify_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, data)), handle);
		});
		/* VCERTR_StrVerifyFinal */
		stub.operation(32, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strverify_handle_t handle = new CryptoServer.strverify_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t signOut = new mem_blk_t();
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Stream s = stream(session, handle.uuid, true);
				Verified v = verify(session, s.message, s.chunks.toByteArray(), param);
				fill(signOut, deleted(v, param));
				return v.into(result);
			}), handle, signOut, result);
		});
		/* VCERTR_GetPkcs7Info */
		stub.operation(39, (session, ndr, in) ->
		{
			final mem_blk_t message = block(ndr, in);
			block(ndr, in);
			final CryptoServer.pkcs7_info_t[] info = { new CryptoServer.pkcs7_info_t() };
			int retval = run(() ->
			{
				info[0] = pkcs7Info(Describe.bytes(message));
				return 0;
			});
			return answer(retval, info[0]);
		});
	}

	/* VCERTR_CmsBlkAttSign, CmsStrAttSign*, CmsBlkDetSign, CmsStrDetSign*: attached data that is a signed message gets one more signature */
	static void registerCmsSign(CryptoServerStub stub)
	{
		/* VCERTR_CmsBlkAttSign */
		stub.operation(0x3E, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), auth = block(ndr, in), ocms = new mem_blk_t();
			return answer(run(() ->
			{
				byte[] content = Describe.bytes(data);
				fill(ocms, sign(signer(session, param.mycert, auth), content, attachedMessage(content), false, param.flag));
				return 0;
			}), ocms);
		});
		/* VCERTR_CmsStrAttSignInit */
		stub.operation(0x3F, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), auth = block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			return answer(run(() ->
			{
				session.open(handle.uuid, new Stream(signer(session, param.mycert, auth), param.flag, null, data));
				return 0;
			}), handle);
		});
		/* VCERTR_CmsStrAttSignUpdate: the message comes out at Final */
		stub.operation(0x40, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, data)), handle, new mem_blk_t());
		});
		/* VCERTR_CmsStrAttSignFinal */
		stub.operation(0x41, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t ocms = new mem_blk_t();
			return answer(run(() ->
			{
				Stream s = stream(session, handle.uuid, true);
				byte[] content = s.chunks.toByteArray();
				fill(ocms, sign(s.signer, content, attachedMessage(content), false, s.flags));
				return 0;
			}), handle, ocms);
		});
		/* VCERTR_CmsBlkDetSign */
		stub.operation(0x42, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), icms = block(ndr, in), auth = block(ndr, in), ocms = new mem_blk_t();
			return answer(run(() ->
			{
				fill(ocms, sign(signer(session, param.mycert, auth), Describe.bytes(data), orNull(Describe.bytes(icms)), true, param.flag));
				return 0;
			}), ocms);
		});
		/* VCERTR_CmsStrDetSignInit */
		stub.operation(0x43, (session, ndr, in) ->
		{
			final CryptoServer.sign_param_t param = read(new CryptoServer.sign_param_t(), ndr, in);
			final mem_blk_t icms = block(ndr, in), auth = block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			return answer(run(() ->
			{
				session.open(handle.uuid, new Stream(signer(session, param.mycert, auth), param.flag, orNull(Describe.bytes(icms)), null));
				return 0;
			}), handle);
		});
		/* VCERTR_CmsStrDetSignUpdate */
		stub.operation(0x44, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, data)), handle);
		});
		/* VCERTR_CmsStrDetSignFinal */
		stub.operation(0x45, (session, ndr, in) ->
		{
			read(new CryptoServer.sign_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t ocms = new mem_blk_t();
			return answer(run(() ->
			{
				Stream s = stream(session, handle.uuid, true);
				fill(ocms, sign(s.signer, s.chunks.toByteArray(), s.message, true, s.flags));
				return 0;
			}), handle, ocms);
		});
	}

	/* VCERTR_CmsBlkAttVerify, CmsStrAttVerify*, CmsBlkDetVerify, CmsStrDetVerify* */
	static void registerCmsVerify(CryptoServerStub stub)
	{
		/* VCERTR_CmsBlkAttVerify */
		stub.operation(70, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t icms = block(ndr, in), data = new mem_blk_t();
			block(ndr, in);
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Verified v = verify(session, Describe.bytes(icms), null, param);
				fill(data, v.content);
				return v.into(result);
			}), data, result);
		});
		/* VCERTR_CmsStrAttVerifyInit */
		stub.operation(71, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t icms = block(ndr, in);
			block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			session.open(handle.uuid, new Stream(null, 0, null, icms));
			return answer(0, handle);
		});
		/* VCERTR_CmsStrAttVerifyUpdate: the data comes out at Final */
		stub.operation(72, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t icms = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, icms)), handle, new mem_blk_t());
		});
		/* VCERTR_CmsStrAttVerifyFinal */
		stub.operation(0x49, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = new mem_blk_t();
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Verified v = verify(session, stream(session, handle.uuid, true).chunks.toByteArray(), null, param);
				fill(data, v.content);
				return v.into(result);
			}), handle, data, result);
		});
		/* VCERTR_CmsBlkDetVerify */
		stub.operation(0x4a, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t data = block(ndr, in), icms = block(ndr, in), ocms = new mem_blk_t();
			block(ndr, in);
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Verified v = verify(session, Describe.bytes(icms), Describe.bytes(data), param);
				fill(ocms, deleted(v, param));
				return v.into(result);
			}), ocms, result);
		});
		/* VCERTR_CmsStrDetVerifyInit */
		stub.operation(0x4b, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final mem_blk_t icms = block(ndr, in);
			block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			session.open(handle.uuid, new Stream(null, 0, Describe.bytes(icms), null));
			return answer(0, handle);
		});
		/* VCERTR_CmsStrDetVerifyUpdate */
		stub.operation(0x4c, (session, ndr, in) ->
		{
			read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, data)), handle);
		});
		/* VCERTR_CmsStrDetVerifyFinal */
		stub.operation(0x4d, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = read(new CryptoServer.verify_param_t(), ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t ocms = new mem_blk_t();
			final CryptoServer.verify_result_t result = new CryptoServer.verify_result_t();
			return answer(run(() ->
			{
				Stream s = stream(session, handle.uuid, true);
				Verified v = verify(session, s.message, s.chunks.toByteArray(), param);
				fill(ocms, deleted(v, param));
				return v.into(result);
			}), handle, ocms, result);
		});
	}

	/* VCERTR_CmsBlkSignAttach, CmsBlkSignDetach, CmsStrSignDetach*, CmsBlkMsgInf, CmsStrMsgInf* */
	static void registerCmsMessage(CryptoServerStub stub)
	{
		/* VCERTR_CmsBlkSignAttach */
		stub.operation(0x56, (session, ndr, in) ->
		{
			final mem_blk_t data = block(ndr, in), icms = block(ndr, in), ocms = new mem_blk_t();
			in.dec_ndr_long();
			block(ndr, in);
			return answer(attach(Describe.bytes(icms), Describe.bytes(data), ocms), ocms);
		});
		/* VCERTR_CmsBlkSignDetach */
		stub.operation(0x57, (session, ndr, in) ->
		{
			final mem_blk_t icms = block(ndr, in), data = new mem_blk_t(), ocms = new mem_blk_t();
			in.dec_ndr_long();
			block(ndr, in);
			return answer(detach(Describe.bytes(icms), data, ocms), data, ocms);
		});
		/* VCERTR_CmsStrSignDetachInit */
		stub.operation(0x58, (session, ndr, in) ->
		{
			final mem_blk_t icms = block(ndr, in);
			in.dec_ndr_long();
			block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			session.open(handle.uuid, new Stream(null, 0, null, icms));
			return answer(0, handle);
		});
		/* VCERTR_CmsStrSignDetachUpdate: the data comes out at Final */
		stub.operation(0x59, (session, ndr, in) ->
		{
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t icms = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, icms)), handle, new mem_blk_t());
		});
		/* VCERTR_CmsStrSignDetachFinal */
		stub.operation(0x5a, (session, ndr, in) ->
		{
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t data = new mem_blk_t(), ocms = new mem_blk_t();
			return answer(run(() -> detach(stream(session, handle.uuid, true).chunks.toByteArray(), data, ocms)), handle, data, ocms);
		});
		/* VCERTR_CmsBlkMsgInf */
		stub.operation(0x5b, (session, ndr, in) ->
		{
			final mem_blk_t cms = block(ndr, in);
			in.dec_ndr_long();
			block(ndr, in);
			final CryptoServer.cms_msginf_t info = new CryptoServer.cms_msginf_t();
			return answer(run(() -> msgInf(Describe.bytes(cms), info)), info);
		});
		/* VCERTR_CmsStrMsgInfInit */
		stub.operation(0x5c, (session, ndr, in) ->
		{
			final mem_blk_t cms = block(ndr, in);
			in.dec_ndr_long();
			block(ndr, in);
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			session.open(handle.uuid, new Stream(null, 0, null, cms));
			return answer(0, handle);
		});
		/* VCERTR_CmsStrMsgInfUpdate */
		stub.operation(0x5d, (session, ndr, in) ->
		{
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t cms = block(ndr, in);
			return answer(run(() -> add(session, handle.uuid, cms)), handle);
		});
		/* VCERTR_CmsStrMsgInfFinal */
		stub.operation(0x5e, (session, ndr, in) ->
		{
			final CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
			handle.decode(ndr, in);
			final CryptoServer.cms_msginf_t info = new CryptoServer.cms_msginf_t();
			return answer(run(() -> msgInf(stream(session, handle.uuid, true).chunks.toByteArray(), info)), handle, info);
		});
	}

	/* splits a signed message: its content into data, the message without it into sign */
	static int detach(final byte[] message, final mem_blk_t data, final mem_blk_t sign)
	{
		return run(() ->
		{
			CMSSignedData signed = parse(message);
			if (signed.getSignedContent() == null)
				return Store.E_PARAMETER;
			fill(data, content(signed));
			fill(sign, withContent(signed, null));
			return 0;
		});
	}

	/* joins a detached signed message and its data into out */
	static int attach(final byte[] message, final byte[] data, final mem_blk_t out)
	{
		return run(() ->
		{
			fill(out, withContent(parse(message), data));
			return 0;
		});
	}

	/* a certificate's DER encoding parsed, or Failure E_DECODING */
	static X509CertificateHolder certificate(byte[] encoded) throws Failure
	{
		try
		{
			return new X509CertificateHolder(encoded);
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
	}
}
