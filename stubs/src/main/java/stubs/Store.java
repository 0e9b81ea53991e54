/*
 * Stand-in for the crypto server (see CryptoServerStub): its certificate store and test PKI. On first start
 * it makes a CA and keys with certificates (GOST R 34.10-2012, 256 bit) under the aliases signer, recipient,
 * tsp, ocsp and revoked, a CRL of the CA that lists revoked, and writes them to the directory; later starts
 * reload them. All private keys open with the password.
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.cert.X509CRLEntryHolder;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.util.encoders.Hex;

import JalbeTor.CryptoServerBase;

public class Store
{
	/* the error codes of the stand-in; CryptoServerLibrary.VCERTR_GetErrorText has their texts */
	public static final int E_PARAMETER = 0xE0700001;
	public static final int E_HANDLE = 0xE0700002;
	public static final int E_AUTHORIZATION = 0xE0700003;
	public static final int E_NO_PRIVATE_KEY = 0xE0700004;
	public static final int E_BAD_SIGNATURE = 0xE0700011;
	public static final int E_TOO_FEW_SIGNATURES = 0xE0700012;
	public static final int E_SIGNER_NOT_ATTACHED = 0xE0700013;
	public static final int E_USAGE = 0xE0700014;
	public static final int E_NOT_RECIPIENT = 0xE0700021;
	public static final int E_REVOKED = 0xE0700031;
	public static final int E_CHAIN = 0xE0700032;
	public static final int E_DECODING = 0xE0700037;
	public static final int E_NO_TIMESTAMP = 0xE0700041;
	public static final int E_BAD_TIMESTAMP = 0xE0700042;
	public static final int E_URL = 0xE0700043;
	public static final int E_NOT_FOUND = 0xE0700046;
	public static final int E_ALGORITHM = 0xE0700047;
	public static final int E_INTERNAL = 0xE0700050;

	public static final String SIGNATURE_ALGORITHM = "GOST3411-2012-256WITHECGOST3410-2012-256";
	public static final String[] ALIASES = { "ca", "signer", "recipient", "tsp", "ocsp", "revoked" };
	private static final String KEYS = "keys.p12";

	static
	{
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null)
			Security.addProvider(new BouncyCastleProvider());
	}

	/* one certificate of the store, with its private key where the store has it */
	public static class Entry
	{
		public final String alias;
		public final X509CertificateHolder holder;
		public final X509Certificate cert;
		public final PrivateKey key;

		Entry(String alias, X509CertificateHolder holder, PrivateKey key) throws Exception
		{
			this.alias = alias;
			this.holder = holder;
			this.cert = new JcaX509CertificateConverter().setProvider("BC").getCertificate(holder);
			this.key = key;
		}

		public String keyId()
		{
			return Store.keyId(holder);
		}

		public String subject()
		{
			return holder.getSubject().toString();
		}

		public byte[] hash() throws Exception
		{
			return sha1(holder.getEncoded());
		}
	}

	/* the SHA-1 of an encoding (a certificate's hash) */
	public static byte[] sha1(byte[] encoded) throws Exception
	{
		return MessageDigest.getInstance("SHA-1").digest(encoded);
	}

	private final char[] password;
	private final List<Entry> entries = new ArrayList<Entry>();
	private final List<X509CRLHolder> crls = new ArrayList<X509CRLHolder>();

	public Store(File dir, String password) throws Exception
	{
		this.password = password.toCharArray();
		dir.mkdirs();
		if (!new File(dir, KEYS).exists())
			create(dir);
		KeyStore keys = KeyStore.getInstance("PKCS12", "BC");
		FileInputStream in = new FileInputStream(new File(dir, KEYS));
		try
		{
			keys.load(in, this.password);
		}
		finally
		{
			in.close();
		}
		for (String alias : ALIASES)
		{
			X509CertificateHolder holder = new X509CertificateHolder(Files.readAllBytes(new File(dir, alias + ".cer").toPath()));
			entries.add(new Entry(alias, holder, (PrivateKey) keys.getKey(alias, this.password)));
		}
		crls.add(new X509CRLHolder(Files.readAllBytes(new File(dir, "ca.crl").toPath())));
	}

	public synchronized List<Entry> entries()
	{
		return new ArrayList<Entry>(entries);
	}

	public synchronized List<X509CRLHolder> crls()
	{
		return new ArrayList<X509CRLHolder>(crls);
	}

	public Entry alias(String alias)
	{
		for (Entry entry : entries())
			if (alias.equals(entry.alias))
				return entry;
		return null;
	}

	public boolean isPassword(CryptoServerBase.mem_blk_t auth)
	{
		if (auth == null || auth.buf == null)
			return false;
		return Arrays.equals(new String(auth.buf, 0, Math.min(auth.len, auth.buf.length)).toCharArray(), password);
	}

	/* the certificate that a certid_t selects: issuer and serial (0), key id (1), certificate hash (2), alias (3) */
	public Entry find(CryptoServerBase.certid_t id) throws Exception
	{
		if (id == null)
			return null;
		for (Entry entry : entries())
		{
			switch (id.type)
			{
				case CryptoServerBase.ID_ISSUER_AND_SERIAL:
					if (id.ias != null && id.ias.issuer != null && id.ias.serialNumber != null
						&& sameName(id.ias.issuer, entry.holder.getIssuer())
						&& StoreOperations.serial(id.ias.serialNumber).equals(entry.holder.getSerialNumber()))
						return entry;
					break;
				case CryptoServerBase.ID_KEYID:
					if (id.keyId != null && id.keyId.trim().equalsIgnoreCase(entry.keyId()))
						return entry;
					break;
				case CryptoServerBase.ID_CERTHASH:
					if (id.certHash != null && id.certHash.buf != null
						&& Arrays.equals(Arrays.copyOf(id.certHash.buf, id.certHash.len), entry.hash()))
						return entry;
					break;
				case CryptoServerBase.ID_ALIAS:
					if (entry.alias != null && entry.alias.equals(id.alias))
						return entry;
					break;
				default:
					return null;
			}
		}
		return null;
	}

	/* a certificate of the store with this DER encoding, or null */
	public Entry find(byte[] encoded) throws Exception
	{
		for (Entry entry : entries())
			if (Arrays.equals(entry.holder.getEncoded(), encoded))
				return entry;
		return null;
	}

	public static boolean sameName(String name, X500Name x500)
	{
		try
		{
			return name.trim().equals(x500.toString()) || new X500Name(name.trim()).equals(x500);
		}
		catch (IllegalArgumentException e)
		{
			return false;
		}
	}

	public static String keyId(X509CertificateHolder holder)
	{
		Extension ski = holder.getExtension(Extension.subjectKeyIdentifier);
		if (ski == null)
			return null;
		return Hex.toHexString(org.bouncycastle.asn1.x509.SubjectKeyIdentifier.getInstance(ski.getParsedValue()).getKeyIdentifier()).toUpperCase();
	}

	/* adds an imported certificate; false when the store has it already */
	public synchronized boolean add(X509CertificateHolder holder) throws Exception
	{
		for (Entry entry : entries)
			if (entry.holder.equals(holder))
				return false;
		entries.add(new Entry(null, holder, null));
		return true;
	}

	public synchronized boolean add(X509CRLHolder crl)
	{
		if (crls.contains(crl))
			return false;
		crls.add(crl);
		return true;
	}

	/* the entry of a CRL of the certificate's issuer that revokes it, or null */
	public X509CRLEntryHolder revocation(X509CertificateHolder holder)
	{
		for (X509CRLHolder crl : crls())
			if (crl.getIssuer().equals(holder.getIssuer()))
			{
				X509CRLEntryHolder entry = crl.getRevokedCertificate(holder.getSerialNumber());
				if (entry != null)
					return entry;
			}
		return null;
	}

	/* the issuer's certificate in the store, or null */
	public Entry issuerOf(X509CertificateHolder holder)
	{
		for (Entry entry : entries())
			if (entry.holder.getSubject().equals(holder.getIssuer()))
				return entry;
		return null;
	}

	private void create(File dir) throws Exception
	{
		SecureRandom random = new SecureRandom();
		KeyStore keys = KeyStore.getInstance("PKCS12", "BC");
		keys.load(null, null);
		KeyPair caKeys = generate();
		X500Name caName = name("ca");
		Date from = new Date(System.currentTimeMillis() - 86400000L);
		Date to = new Date(System.currentTimeMillis() + 10L * 365 * 86400000L);
		JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
		ContentSigner caSigner = new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).setProvider("BC").build(caKeys.getPrivate());
		X509v2CRLBuilder crl = new X509v2CRLBuilder(caName, from);
		PrintWriter pki = new PrintWriter(new File(dir, "pki.txt"), "UTF-8");
		for (String alias : ALIASES)
		{
			KeyPair pair = alias.equals("ca") ? caKeys : generate();
			X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caName, new BigInteger(63, random).add(BigInteger.ONE),
				from, to, name(alias), pair.getPublic());
			builder.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(pair.getPublic()));
			builder.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(caKeys.getPublic()));
			if (alias.equals("ca"))
			{
				builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
				builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
			}
			else
			{
				builder.addExtension(Extension.basicConstraints, false, new BasicConstraints(false));
				builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation
					| KeyUsage.keyEncipherment | KeyUsage.keyAgreement));
				ASN1Encodable upn = new DERSequence(new ASN1Encodable[] { new ASN1ObjectIdentifier("1.3.6.1.4.1.311.20.2.3"),
					new DERTaggedObject(true, 0, new DERUTF8String(alias + "@security.test")) });
				builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
					new GeneralName(GeneralName.rfc822Name, alias + "@security.test"), new GeneralName(GeneralName.otherName, upn) }));
				builder.addExtension(Extension.certificatePolicies, false,
					new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier("1.2.643.100.113.1"))));
			}
			if (alias.equals("tsp"))
				builder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
			else if (alias.equals("ocsp"))
				builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_OCSPSigning));
			else if (!alias.equals("ca"))
				builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(
					new KeyPurposeId[] { KeyPurposeId.id_kp_emailProtection, KeyPurposeId.id_kp_clientAuth }));
			X509CertificateHolder holder = builder.build(caSigner);
			if (alias.equals("revoked"))
				crl.addCRLEntry(holder.getSerialNumber(), from, CRLReason.keyCompromise);
			Files.write(new File(dir, alias + ".cer").toPath(), holder.getEncoded());
			X509Certificate cert = new JcaX509CertificateConverter().setProvider("BC").getCertificate(holder);
			keys.setKeyEntry(alias, pair.getPrivate(), password, new Certificate[] { cert });
			pki.println(alias + " " + keyId(holder) + " " + holder.getIssuer() + "&" + holder.getSerialNumber().toString(16).toUpperCase());
		}
		pki.close();
		crl.setNextUpdate(to);
		crl.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(caKeys.getPublic()));
		Files.write(new File(dir, "ca.crl").toPath(), crl.build(caSigner).getEncoded());
		FileOutputStream out = new FileOutputStream(new File(dir, KEYS));
		try
		{
			keys.store(out, password);
		}
		finally
		{
			out.close();
		}
	}

	private static X500Name name(String alias)
	{
		return new X500Name("CN=" + alias + ",O=Security,C=RU");
	}

	private static KeyPair generate() throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("ECGOST3410-2012", "BC");
		generator.initialize(new ECGenParameterSpec("Tc26-Gost-3410-12-256-paramSetA"));
		return generator.generateKeyPair();
	}
}
