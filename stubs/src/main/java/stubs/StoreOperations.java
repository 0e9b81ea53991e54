/*
 * Stand-in for the crypto server (see CryptoServerStub): the store, hash and certificate calls. Ping, Authorize,
 * hashes (block and stream, GOST R 34.11-2012/94 with BouncyCastle), random bytes, the store's certificate search
 * and import, the parsing of certificates, CRLs and their extensions, and the certificate chain and policy checks.
 */
package stubs;

import static stubs.CryptoServerStub.*;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.cert.X509CRLEntryHolder;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_512Digest;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import JalbeTor.CryptoServerBase.mem_blk_t;

public class StoreOperations
{
	public static final String GOST_2012_256 = "1.2.643.7.1.1.2.2";
	public static final String GOST_2012_512 = "1.2.643.7.1.1.2.3";
	public static final String GOST_94 = "1.2.643.2.2.9";

	private static final int MAX_RANDOM = 0x100000;
	private static final SecureRandom RANDOM = new SecureRandom();

	/* the digest of a hash algorithm OID; GOST R 34.11-2012 (256 bit) where none is given */
	public static Digest digest(String oid) throws Failure
	{
		if (oid == null || oid.trim().isEmpty() || oid.trim().equals(GOST_2012_256))
			return new GOST3411_2012_256Digest();
		if (oid.trim().equals(GOST_2012_512))
			return new GOST3411_2012_512Digest();
		if (oid.trim().equals(GOST_94))
			return new GOST3411Digest();
		throw new Failure(Store.E_ALGORITHM);
	}

	static byte[] finish(Digest digest)
	{
		byte[] result = new byte[digest.getDigestSize()];
		digest.doFinal(result, 0);
		return result;
	}

	static byte[] hash(Digest digest, byte[] data)
	{
		digest.update(data, 0, data.length);
		return finish(digest);
	}

	/* the DER of an object given as DER or PEM */
	private static byte[] der(byte[] data)
	{
		String text = new String(data, 0, Math.min(data.length, 64), java.nio.charset.StandardCharsets.ISO_8859_1);
		if (!text.trim().startsWith("-----BEGIN"))
			return data;
		try
		{
			PemObject pem = new PemReader(new StringReader(new String(data, java.nio.charset.StandardCharsets.ISO_8859_1))).readPemObject();
			return pem != null ? pem.getContent() : data;
		}
		catch (Exception e)
		{
			return data;
		}
	}

	/* a certificate given as DER or PEM, or null */
	public static X509CertificateHolder certificate(byte[] data)
	{
		try
		{
			return new X509CertificateHolder(der(data));
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/* a CRL given as DER or PEM, or null */
	public static X509CRLHolder crl(byte[] data)
	{
		try
		{
			return new X509CRLHolder(der(data));
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/* the store's latest CRL of the certificate's issuer (the one that decides its status), or null */
	static X509CRLHolder crlOf(Store store, X509CertificateHolder holder)
	{
		X509CRLHolder result = null;
		for (X509CRLHolder crl : store.crls())
			if (crl.getIssuer().equals(holder.getIssuer()) && (result == null || !crl.getThisUpdate().before(result.getThisUpdate())))
				result = crl;
		return result;
	}

	static boolean signedBy(X509CertificateHolder cert, X509CertificateHolder issuer)
	{
		try
		{
			return cert.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider("BC").build(issuer));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	static boolean selfIssued(X509CertificateHolder holder)
	{
		return holder.getSubject().equals(holder.getIssuer());
	}

	/* 0 when the certificate is signed by its issuer in the store, and so on up to a self-signed certificate of the
	   store, each one not revoked at the time and valid then (when times are checked); E_REVOKED, E_CHAIN otherwise */
	public static int chain(Store store, X509CertificateHolder holder, Date time, boolean times) throws Exception
	{
		X509CertificateHolder cert = holder;
		for (int depth = 0; depth < 8; depth++)
		{
			if (times && !cert.isValidOn(time))
				return Store.E_CHAIN;
			X509CRLEntryHolder revoked = store.revocation(cert);
			if (revoked != null && !revoked.getRevocationDate().after(time))
				return Store.E_REVOKED;
			if (selfIssued(cert))
				return store.find(cert.getEncoded()) != null && signedBy(cert, cert) ? 0 : Store.E_CHAIN;
			Store.Entry issuer = store.issuerOf(cert);
			if (issuer == null || !signedBy(cert, issuer.holder))
				return Store.E_CHAIN;
			cert = issuer.holder;
		}
		return Store.E_CHAIN;
	}

	/* whether a certid_t names a certificate (the programs send one with nothing set when there is none) */
	static boolean names(CryptoServerBase.certid_t id)
	{
		if (id == null)
			return false;
		switch (id.type)
		{
			case CryptoServerBase.ID_ISSUER_AND_SERIAL:
				return id.ias != null && id.ias.issuer != null;
			case CryptoServerBase.ID_KEYID:
				return id.keyId != null;
			case CryptoServerBase.ID_CERTHASH:
				return id.certHash != null && id.certHash.buf != null;
			case CryptoServerBase.ID_ALIAS:
				return id.alias != null;
			default:
				return false;
		}
	}

	/*
	 * VCERTR_FindCert: the certificates of the store that the template's fields select, valid now and chaining to
	 * the store's CA unless the flags say otherwise. Under FLAG_FIND_CERTWITHPRIVATE only the caller's own
	 * certificates (those with a private key, the one that mycert names when it names one), which needs the
	 * password; otherwise mycert (the session) must exist but does not restrict the search.
	 */
	static List<Store.Entry> find(Session session, CryptoServer.find_param_t param, mem_blk_t auth) throws Exception
	{
		Store store = session.store;
		boolean mine = (param.flag & CryptoServer.FLAG_FIND_CERTWITHPRIVATE) != 0;
		if (mine && session.checkAuth(auth) != 0)
			throw new Failure(Store.E_AUTHORIZATION);
		Store.Entry own = names(param.mycert) ? store.find(param.mycert) : null;
		if (names(param.mycert) && own == null)
			throw new Failure(Store.E_NOT_FOUND);
		Date now = new Date();
		List<Store.Entry> found = new ArrayList<Store.Entry>();
		for (Store.Entry entry : store.entries())
		{
			if (mine && (entry.key == null || (own != null && entry != own)))
				continue;
			if (!matches(param.certTemplate, param.flag, entry) || !usable(store, entry.holder, param.flag, now))
				continue;
			found.add(entry);
		}
		if (found.isEmpty())
			throw new Failure(Store.E_NOT_FOUND);
		return found;
	}

	/* the certificate is valid at the time (unless FLAG_FIND_DONOTCHECKTIMES) and passes chain() (unless
	   FLAG_FIND_DONOTVERIFYCHAIN; the encrypt flags FLAG_CMS_ENCRYPT_DONOTCHECKTIMES / DONOTVERIFYCHAIN are the same bits) */
	static boolean usable(Store store, X509CertificateHolder holder, int flag, Date time) throws Exception
	{
		boolean times = (flag & CryptoServer.FLAG_FIND_DONOTCHECKTIMES) == 0;
		if (times && !holder.isValidOn(time))
			return false;
		return (flag & CryptoServer.FLAG_FIND_DONOTVERIFYCHAIN) != 0 || chain(store, holder, time, times) == 0;
	}

	static boolean matches(CryptoServerBase.certificate_t template, int flag, Store.Entry entry) throws Exception
	{
		int fields = template == null ? 0 : template.fields;
		if ((fields & CryptoServerBase.FIELD_SUBJECT) != 0 && template.subject != null)
		{
			if ((flag & CryptoServer.FLAG_FIND_SUBJECTISPARTIAL) != 0)
			{
				if (!entry.subject().toLowerCase().contains(template.subject.trim().toLowerCase()))
					return false;
			}
			else if (!Store.sameName(template.subject, entry.holder.getSubject()))
				return false;
		}
		if ((fields & CryptoServerBase.FIELD_ISSUER) != 0 && template.issuer != null && !Store.sameName(template.issuer, entry.holder.getIssuer()))
			return false;
		if ((fields & CryptoServerBase.FIELD_SERIAL) != 0 && template.serialNumber != null
			&& !serial(template.serialNumber).equals(entry.holder.getSerialNumber()))
			return false;
		if ((fields & CryptoServerBase.FIELD_KEYID) != 0 && template.keyId != null && !template.keyId.trim().equalsIgnoreCase(entry.keyId()))
			return false;
		if ((fields & CryptoServerBase.FIELD_CERTHASH) != 0 && template.certHash != null && template.certHash.buf != null
			&& !Arrays.equals(Describe.bytes(template.certHash), entry.hash()))
			return false;
		if ((fields & CryptoServerBase.FIELD_KEYUSAGE) != 0
			&& (Describe.certificate(entry.holder, CryptoServerBase.FIELD_KEYUSAGE).keyUsage & template.keyUsage) != template.keyUsage)
			return false;
		return true;
	}

	static BigInteger serial(String hex)
	{
		try
		{
			return new BigInteger(hex.trim(), 16);
		}
		catch (NumberFormatException e)
		{
			return BigInteger.ONE.negate();
		}
	}

	/* VCERTR_Import: a certificate (FLAG_IMPORT_CERTDERPEMFORMAT) or a CRL (FLAG_IMPORT_CRLDERPEMFORMAT) joins the
	   store, signed by its issuer in the store (a certificate may sign itself) unless FLAG_IMPORT_DONOTVERIFYCHAIN;
	   a certificate given as a CRL stands for the CRL of its issuer, which the store must have */
	static int importObject(Store store, int flag, byte[] data) throws Exception
	{
		boolean any = (flag & (CryptoServer.FLAG_IMPORT_CERTDERPEMFORMAT | CryptoServer.FLAG_IMPORT_CRLDERPEMFORMAT)) == 0;
		boolean verify = (flag & CryptoServer.FLAG_IMPORT_DONOTVERIFYCHAIN) == 0;
		X509CertificateHolder cert = certificate(data);
		if (cert != null && (any || (flag & CryptoServer.FLAG_IMPORT_CERTDERPEMFORMAT) != 0))
		{
			X509CertificateHolder issuer = selfIssued(cert) ? cert : (store.issuerOf(cert) != null ? store.issuerOf(cert).holder : null);
			if (verify && (issuer == null || !signedBy(cert, issuer)))
				return Store.E_CHAIN;
			store.add(cert);
			return 0;
		}
		if (!any && (flag & CryptoServer.FLAG_IMPORT_CRLDERPEMFORMAT) == 0)
			return Store.E_DECODING;
		X509CRLHolder crl = cert != null ? crlOf(store, cert) : crl(data);
		if (crl == null)
			return Store.E_DECODING;
		Store.Entry issuer = null;
		for (Store.Entry entry : store.entries())
			if (entry.holder.getSubject().equals(crl.getIssuer()) && crl.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider("BC").build(entry.holder)))
				issuer = entry;
		if (verify && issuer == null)
			return Store.E_CHAIN;
		store.add(crl);
		return 0;
	}

	/* the certificate carries the first num of the asked policies (an array that may be null), the OIDs trimmed */
	static boolean hasPolicies(X509CertificateHolder holder, int num, CryptoServerBase.policy_t[] asked)
	{
		List<String> policies = new ArrayList<String>();
		if (holder.getExtension(Extension.certificatePolicies) != null)
			for (org.bouncycastle.asn1.x509.PolicyInformation p : CertificatePolicies.getInstance(holder.getExtension(Extension.certificatePolicies).getParsedValue()).getPolicyInformation())
				policies.add(p.getPolicyIdentifier().getId());
		for (int i = 0; asked != null && i < num && i < asked.length; i++)
			if (asked[i] != null && asked[i].oid != null && !policies.contains(asked[i].oid.trim()))
				return false;
		return true;
	}

	/* the certificate carries the first num of the asked extended key usages (an array that may be null), the OIDs trimmed */
	static boolean hasUsages(X509CertificateHolder holder, int num, CryptoServerBase.extkeyusage_t[] asked)
	{
		List<String> usages = new ArrayList<String>();
		if (holder.getExtension(Extension.extendedKeyUsage) != null)
			for (KeyPurposeId id : ExtendedKeyUsage.getInstance(holder.getExtension(Extension.extendedKeyUsage).getParsedValue()).getUsages())
				usages.add(id.getId());
		for (int i = 0; asked != null && i < num && i < asked.length; i++)
			if (asked[i] != null && asked[i].oid != null && !usages.contains(asked[i].oid.trim()))
				return false;
		return true;
	}

	/* VCERTR_VerifyPolicy: the certificate carries the asked policies, key usages and extended key usages, it is valid
	   at the check time (0: now) unless FLAG_POLICY_DONOTCHECKTIMES, and under FLAG_POLICY_DOCRLVERIFICATION it is
	   not revoked then */
	static int policy(Store store, CryptoServer.verify_policy_param_t param, X509CertificateHolder holder) throws Exception
	{
		Date time = param.check_timeEx != 0 ? new Date(param.check_timeEx * 1000) : new Date();
		if (!hasPolicies(holder, param.policy_num, param.policies))
			return Store.E_USAGE;
		if ((Describe.certificate(holder, CryptoServerBase.FIELD_KEYUSAGE).keyUsage & param.keyusage) != param.keyusage)
			return Store.E_USAGE;
		if (!hasUsages(holder, param.eku_num, param.extkeyusages))
			return Store.E_USAGE;
		if ((param.flag & CryptoServer.FLAG_POLICY_DONOTCHECKTIMES) == 0 && !holder.isValidOn(time))
			return Store.E_CHAIN;
		if ((param.flag & CryptoServer.FLAG_POLICY_DOCRLVERIFICATION) != 0)
		{
			X509CRLEntryHolder revoked = store.revocation(holder);
			if (revoked != null && !revoked.getRevocationDate().after(time))
				return Store.E_REVOKED;
		}
		return 0;
	}

	/* VCERTR_ParseAltnameEx: the other names of a GeneralNames (a subject alt name's value): OID and name text */
	static int otherNames(byte[] data, CryptoServerBase.altname_ex_t altname) throws Exception
	{
		GeneralNames names;
		try
		{
			names = GeneralNames.getInstance(ASN1Primitive.fromByteArray(data));
		}
		catch (Exception e)
		{
			return Store.E_DECODING;
		}
		List<CryptoServerBase.othername_t> others = new ArrayList<CryptoServerBase.othername_t>();
		for (GeneralName name : names.getNames())
			if (name.getTagNo() == GeneralName.otherName)
			{
				OtherName other = OtherName.getInstance(name.getName());
				CryptoServerBase.othername_t o = new CryptoServerBase.othername_t();
				o.oid = other.getTypeID().getId();
				o.name = other.getValue() instanceof ASN1String ? ((ASN1String) other.getValue()).getString()
					: Hex.toHexString(other.getValue().toASN1Primitive().getEncoded()).toUpperCase();
				others.add(o);
			}
		altname.othername_num = others.size();
		altname.othernames = others.isEmpty() ? null : others.toArray(new CryptoServerBase.othername_t[0]);
		return 0;
	}

	/* VCERTR_ParseKeyIdentifierEx: the key identifier of an authority key identifier (or of a subject key identifier) */
	static byte[] keyIdentifier(byte[] data) throws Failure
	{
		byte[] id = null;
		try
		{
			ASN1Primitive value = ASN1Primitive.fromByteArray(data);
			id = value instanceof ASN1OctetString ? ((ASN1OctetString) value).getOctets()
				: AuthorityKeyIdentifier.getInstance(value).getKeyIdentifier();
		}
		catch (Exception e)
		{
		}
		if (id == null)
			throw new Failure(Store.E_DECODING);
		return id;
	}

	static void register(CryptoServerStub stub)
	{
		// Ping: -> retval
		stub.operation(0, (session, ndr, in) -> answer(0));

		// VCERTR_Hash: data, auth -> hash (GOST R 34.11-2012, 256 bit)
		stub.operation(2, (session, ndr, in) ->
		{
			final mem_blk_t data = block(ndr, in), hash = new mem_blk_t();
			block(ndr, in);
			int ret = run(() -> fill(hash, hash(digest(null), Describe.bytes(data))));
			return answer(ret, hash);
		});

		// VCERTR_BlkHash: algorithm, data, auth -> hash
		stub.operation(46, (session, ndr, in) ->
		{
			final String algorithm = string(in);
			final mem_blk_t data = block(ndr, in), hash = new mem_blk_t();
			block(ndr, in);
			int ret = run(() -> fill(hash, hash(digest(algorithm), Describe.bytes(data))));
			return answer(ret, hash);
		});

		// VCERTR_StrHashInit: algorithm, auth -> handle
		stub.operation(41, (session, ndr, in) ->
		{
			final String algorithm = string(in);
			block(ndr, in);
			final CryptoServer.strhash_handle_t handle = new CryptoServer.strhash_handle_t();
			int ret = run(() ->
			{
				session.open(handle.uuid, digest(algorithm));
				return 0;
			});
			return answer(ret, handle);
		});

		// VCERTR_StrHashUpdate: handle, data -> handle
		stub.operation(42, (session, ndr, in) ->
		{
			final CryptoServer.strhash_handle_t handle = new CryptoServer.strhash_handle_t();
			handle.decode(ndr, in);
			final byte[] data = Describe.bytes(block(ndr, in));
			int ret = run(() ->
			{
				Object digest = session.stream(handle.uuid);
				if (!(digest instanceof Digest))
					return Store.E_HANDLE;
				((Digest) digest).update(data, 0, data.length);
				return 0;
			});
			return answer(ret, handle);
		});

		// VCERTR_StrHashFinal: handle -> handle, hash
		stub.operation(43, (session, ndr, in) ->
		{
			final CryptoServer.strhash_handle_t handle = new CryptoServer.strhash_handle_t();
			handle.decode(ndr, in);
			final mem_blk_t hash = new mem_blk_t();
			int ret = run(() ->
			{
				Object digest = session.stream(handle.uuid);
				if (!(digest instanceof Digest))
					return Store.E_HANDLE;
				session.close(handle.uuid);
				return fill(hash, finish((Digest) digest));
			});
			return answer(ret, handle, hash);
		});

		// VCERTR_GenRandom: length, auth -> random bytes
		stub.operation(19, (session, ndr, in) ->
		{
			final int len = in.dec_ndr_long();
			block(ndr, in);
			final mem_blk_t out = new mem_blk_t();
			int ret = run(() ->
			{
				if (len < 0 || len > MAX_RANDOM)
					return Store.E_PARAMETER;
				byte[] random = new byte[len];
				RANDOM.nextBytes(random);
				return fill(out, random);
			});
			return answer(ret, out);
		});

		// VCERTR_Authorize: certid, function, auth -> retval: the certificate and its private key exist, the password opens it
		stub.operation(25, (session, ndr, in) ->
		{
			final CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
			id.decode(ndr, in);
			in.dec_ndr_short();
			final mem_blk_t auth = block(ndr, in);
			return answer(run(() ->
			{
				Store.Entry entry = session.store.find(id);
				if (entry == null)
					return Store.E_NOT_FOUND;
				if (entry.key == null)
					return Store.E_NO_PRIVATE_KEY;
				return session.authorize(auth);
			}));
		});

		// VCERTR_FindCert: find_param_t, auth -> find_result_t
		stub.operation(12, (session, ndr, in) ->
		{
			final CryptoServer.find_param_t param = new CryptoServer.find_param_t();
			param.decode(ndr, in);
			final mem_blk_t auth = block(ndr, in);
			final CryptoServer.find_result_t result = new CryptoServer.find_result_t();
			int ret = run(() ->
			{
				List<Store.Entry> found = find(session, param, auth);
				CryptoServerBase.certificate_t[] certs = new CryptoServerBase.certificate_t[found.size()];
				for (int i = 0; i < certs.length; i++)
					certs[i] = Describe.certificate(found.get(i).holder, param.info);
				result.certs = certs;
				result.num = certs.length;
				return 0;
			});
			return answer(ret, result);
		});

		// VCERTR_Import: import_param_t, object, auth -> retval
		stub.operation(13, (session, ndr, in) ->
		{
			final CryptoServer.import_param_t param = new CryptoServer.import_param_t();
			param.decode(ndr, in);
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			return answer(run(() -> importObject(session.store, param.flag, data)));
		});

		// VCERTR_ParseCert: certificate, info, auth -> certificate_t
		stub.operation(15, (session, ndr, in) ->
		{
			final byte[] data = Describe.bytes(block(ndr, in));
			final int info = in.dec_ndr_long();
			block(ndr, in);
			final CryptoServerBase.certificate_t[] cert = { Describe.emptyCertificate() };
			int ret = run(() ->
			{
				X509CertificateHolder holder = certificate(data);
				if (holder == null)
					return Store.E_DECODING;
				cert[0] = Describe.certificate(holder, info);
				return 0;
			});
			return answer(ret, cert[0]);
		});

		// VCERTR_ParseCrl: CRL (or a certificate: the CRL of its issuer), info, auth -> crl_t
		stub.operation(16, (session, ndr, in) ->
		{
			final byte[] data = Describe.bytes(block(ndr, in));
			final int info = in.dec_ndr_long();
			block(ndr, in);
			final CryptoServerBase.crl_t[] crl = { Describe.emptyCrl() };
			int ret = run(() ->
			{
				X509CertificateHolder cert = certificate(data);
				X509CRLHolder holder = cert != null ? crlOf(session.store, cert) : crl(data);
				if (holder == null)
					return Store.E_DECODING;
				crl[0] = Describe.crl(holder, info);
				return 0;
			});
			return answer(ret, crl[0]);
		});

		// VCERTR_ParseAltnameEx: GeneralNames, auth -> altname_ex_t
		stub.operation(17, (session, ndr, in) ->
		{
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			final CryptoServerBase.altname_ex_t altname = new CryptoServerBase.altname_ex_t();
			int ret = run(() -> otherNames(data, altname));
			return answer(ret, ret == 0 ? altname : new CryptoServerBase.altname_ex_t());
		});

		// VCERTR_ParseBasicConstraintsEx: BasicConstraints, auth -> ca, path length (-1 where none)
		stub.operation(18, (session, ndr, in) ->
		{
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			final CryptoServerBase.basic_constraints_ex_t bc = new CryptoServerBase.basic_constraints_ex_t();
			int ret = run(() ->
			{
				BasicConstraints constraints;
				try
				{
					constraints = BasicConstraints.getInstance(ASN1Primitive.fromByteArray(data));
				}
				catch (Exception e)
				{
					return Store.E_DECODING;
				}
				bc.ca = constraints.isCA() ? 1 : 0;
				bc.pathlen = constraints.getPathLenConstraint() != null ? constraints.getPathLenConstraint().intValue() : -1;
				return 0;
			});
			return answer(ret, bc);
		});

		// VCERTR_ParseKeyIdentifierEx: key identifier extension value, auth -> key identifier
		stub.operation(44, (session, ndr, in) ->
		{
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			final mem_blk_t okid = new mem_blk_t();
			int ret = run(() -> fill(okid, keyIdentifier(data)));
			return answer(ret, okid);
		});

		// VCERTR_VerifyCert: verify_param_t, certificate, auth -> certificate_t (the info fields): chain, validity (unless
		// FLAG_CMS_VERIFY_DONOTCHECKTIMES), not revoked by a CRL of the store
		stub.operation(20, (session, ndr, in) ->
		{
			final CryptoServer.verify_param_t param = new CryptoServer.verify_param_t();
			param.decode(ndr, in);
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			final CryptoServerBase.certificate_t[] cert = { Describe.emptyCertificate() };
			int ret = run(() ->
			{
				X509CertificateHolder holder = certificate(data);
				if (holder == null)
					return Store.E_DECODING;
				cert[0] = Describe.certificate(holder, param.info);
				return chain(session.store, holder, new Date(), (param.flag & CryptoServer.FLAG_CMS_VERIFY_DONOTCHECKTIMES) == 0);
			});
			return answer(ret, cert[0]);
		});

		// VCERTR_VerifyPolicy: verify_policy_param_t, certificate, auth -> retval
		stub.operation(26, (session, ndr, in) ->
		{
			final CryptoServer.verify_policy_param_t param = new CryptoServer.verify_policy_param_t();
			param.decode(ndr, in);
			final byte[] data = Describe.bytes(block(ndr, in));
			block(ndr, in);
			return answer(run(() ->
			{
				X509CertificateHolder holder = certificate(data);
				return holder == null ? Store.E_DECODING : policy(session.store, param, holder);
			}));
		});
	}
}
