/*
 * Stand-in for the crypto server (see CryptoServerStub): fills the project's certificate_t and crl_t with
 * the fields that a caller's mask asks for, in the conventions of ../shared/STUB.md.
 */
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.x509.CRLNumber;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.cert.X509CRLEntryHolder;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;

import JalbeTor.CryptoServerBase;

public class Describe
{
	/* a certificate_t that encodes with no field set */
	public static CryptoServerBase.certificate_t emptyCertificate()
	{
		CryptoServerBase.certificate_t cert = new CryptoServerBase.certificate_t();
		cert.issuerAltName = new CryptoServerBase.altname_t();
		cert.subjectAltName = new CryptoServerBase.altname_t();
		cert.certEncoded = new CryptoServerBase.mem_blk_t();
		cert.certHash = new CryptoServerBase.mem_blk_t();
		return cert;
	}

	public static CryptoServerBase.crl_t emptyCrl()
	{
		CryptoServerBase.crl_t crl = new CryptoServerBase.crl_t();
		crl.crlEncoded = new CryptoServerBase.mem_blk_t();
		crl.crlHash = new CryptoServerBase.mem_blk_t();
		return crl;
	}

	public static CryptoServerBase.mem_blk_t block(byte[] data)
	{
		CryptoServerBase.mem_blk_t blk = new CryptoServerBase.mem_blk_t();
		if (data != null)
		{
			blk.buf = data;
			blk.len = data.length;
		}
		return blk;
	}

	/* the bytes that a mem_blk_t holds (never null) */
	public static byte[] bytes(CryptoServerBase.mem_blk_t blk)
	{
		if (blk == null || blk.buf == null)
			return new byte[0];
		return java.util.Arrays.copyOf(blk.buf, Math.min(blk.len, blk.buf.length));
	}

	public static long seconds(java.util.Date date)
	{
		return date == null ? 0 : date.getTime() / 1000;
	}

	/* the ALGORITHM_* text of a public key algorithm, its OID under FIELD_ALGORITHM_OID_FORMAT */
	public static String algorithm(ASN1ObjectIdentifier oid, int fields)
	{
		if ((fields & CryptoServerBase.FIELD_ALGORITHM_OID_FORMAT) != 0)
			return oid.getId();
		if (oid.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256))
			return CryptoServerBase.ALGORITHM_GOST_R_34_10_12_256;
		if (oid.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512))
			return CryptoServerBase.ALGORITHM_GOST_R_34_10_12_512;
		if (oid.equals(CryptoProObjectIdentifiers.gostR3410_2001))
			return CryptoServerBase.ALGORITHM_GOST_R_34_10_2001;
		if (oid.getId().equals("1.2.840.113549.1.1.1"))
			return CryptoServerBase.ALGORITHM_RSA;
		return oid.getId();
	}

	public static CryptoServerBase.certificate_t certificate(X509CertificateHolder holder, int fields) throws Exception
	{
		CryptoServerBase.certificate_t cert = emptyCertificate();
		if (holder == null)
			return cert;
		cert.fields = fields & ~CryptoServerBase.FIELD_ALGORITHM_OID_FORMAT & ~CryptoServerBase.FIELD_SUBJECT_QUALIFIED;
		if ((fields & CryptoServerBase.FIELD_SERIAL) != 0)
			cert.serialNumber = holder.getSerialNumber().toString(16).toUpperCase();
		if ((fields & CryptoServerBase.FIELD_ISSUER) != 0)
			cert.issuer = holder.getIssuer().toString();
		if ((fields & CryptoServerBase.FIELD_SUBJECT) != 0)
			cert.subject = holder.getSubject().toString();
		if ((fields & CryptoServerBase.FIELD_NOTBEFORE) != 0)
			cert.notBeforeEx = seconds(holder.getNotBefore());
		if ((fields & CryptoServerBase.FIELD_NOTAFTER) != 0)
			cert.notAfterEx = seconds(holder.getNotAfter());
		if ((fields & CryptoServerBase.FIELD_KEYUSAGE) != 0)
		{
			boolean[] usage = new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(holder).getKeyUsage();
			for (int i = 0; usage != null && i < usage.length && i < 9; i++)
				if (usage[i])
					cert.keyUsage |= 1 << i;
		}
		Extension period = holder.getExtension(Extension.privateKeyUsagePeriod);
		if (period != null)
		{
			PrivateKeyUsagePeriod p = PrivateKeyUsagePeriod.getInstance(period.getParsedValue());
			if ((fields & CryptoServerBase.FIELD_NOTBEFOREPRIVATE) != 0 && p.getNotBefore() != null)
				cert.notBeforePrivateEx = seconds(p.getNotBefore().getDate());
			if ((fields & CryptoServerBase.FIELD_NOTAFTERPRIVATE) != 0 && p.getNotAfter() != null)
				cert.notAfterPrivateEx = seconds(p.getNotAfter().getDate());
		}
		if ((fields & CryptoServerBase.FIELD_ISSUERALTNAME) != 0)
			altName(cert.issuerAltName, holder.getExtension(Extension.issuerAlternativeName));
		if ((fields & CryptoServerBase.FIELD_SUBJECTALTNAME) != 0)
			altName(cert.subjectAltName, holder.getExtension(Extension.subjectAlternativeName));
		if ((fields & CryptoServerBase.FIELD_KEYID) != 0)
			cert.keyId = Store.keyId(holder);
		if ((fields & CryptoServerBase.FIELD_POLICY) != 0 && holder.getExtension(Extension.certificatePolicies) != null)
		{
			PolicyInformation[] policies = CertificatePolicies.getInstance(holder.getExtension(Extension.certificatePolicies).getParsedValue()).getPolicyInformation();
			cert.policy_num = policies.length;
			cert.policies = new CryptoServerBase.policy_t[policies.length];
			for (int i = 0; i < policies.length; i++)
			{
				cert.policies[i] = new CryptoServerBase.policy_t();
				cert.policies[i].oid = policies[i].getPolicyIdentifier().getId();
			}
		}
		if ((fields & CryptoServerBase.FIELD_EXTKEYUSAGE) != 0 && holder.getExtension(Extension.extendedKeyUsage) != null)
		{
			KeyPurposeId[] usages = ExtendedKeyUsage.getInstance(holder.getExtension(Extension.extendedKeyUsage).getParsedValue()).getUsages();
			cert.extkeyusage_num = usages.length;
			cert.extKeyUsage = new CryptoServerBase.extkeyusage_t[usages.length];
			for (int i = 0; i < usages.length; i++)
			{
				cert.extKeyUsage[i] = new CryptoServerBase.extkeyusage_t();
				cert.extKeyUsage[i].oid = usages[i].getId();
			}
		}
		if ((fields & CryptoServerBase.FIELD_EXTENSIONS) != 0)
		{
			List<?> oids = holder.getExtensionOIDs();
			cert.extension_num = oids.size();
			cert.extensions = new CryptoServerBase.extension_t[oids.size()];
			for (int i = 0; i < oids.size(); i++)
			{
				Extension ext = holder.getExtension((ASN1ObjectIdentifier) oids.get(i));
				cert.extensions[i] = new CryptoServerBase.extension_t();
				cert.extensions[i].oid = ext.getExtnId().getId();
				cert.extensions[i].critical = ext.isCritical() ? 1 : 0;
				cert.extensions[i].data = ext.getExtnValue().getOctets();
				cert.extensions[i].len = cert.extensions[i].data.length;
			}
		}
		if ((fields & CryptoServerBase.FIELD_CERTENCODED) != 0)
			cert.certEncoded = block(holder.getEncoded());
		if ((fields & CryptoServerBase.FIELD_CERTHASH) != 0)
			cert.certHash = block(Store.sha1(holder.getEncoded()));
		if ((fields & CryptoServerBase.FIELD_ALGORITHM) != 0)
			cert.algorithm = algorithm(holder.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm(), fields);
		return cert;
	}

	private static void altName(CryptoServerBase.altname_t name, Extension ext)
	{
		if (ext == null)
			return;
		for (GeneralName gn : GeneralNames.getInstance(ext.getParsedValue()).getNames())
		{
			switch (gn.getTagNo())
			{
				case GeneralName.rfc822Name:
					name.emailAddress = gn.getName().toString();
					break;
				case GeneralName.dNSName:
					name.DNS = gn.getName().toString();
					break;
				case GeneralName.uniformResourceIdentifier:
					name.URI = gn.getName().toString();
					break;
				default:
					break;
			}
		}
	}

	public static CryptoServerBase.crl_t crl(X509CRLHolder holder, int fields) throws Exception
	{
		CryptoServerBase.crl_t crl = emptyCrl();
		crl.fields = fields;
		if ((fields & CryptoServerBase.FIELD_CRL_ISSUER) != 0)
			crl.issuer = holder.getIssuer().toString();
		if ((fields & CryptoServerBase.FIELD_CRL_LASTUPDATE) != 0)
			crl.lastUpdateEx = seconds(holder.getThisUpdate());
		if ((fields & CryptoServerBase.FIELD_CRL_NEXTUPDATE) != 0)
			crl.nextUpdateEx = seconds(holder.getNextUpdate());
		if ((fields & CryptoServerBase.FIELD_CRL_NUMBER) != 0 && holder.getExtension(Extension.cRLNumber) != null)
			crl.number = CRLNumber.getInstance(holder.getExtension(Extension.cRLNumber).getParsedValue()).getCRLNumber().intValue();
		if ((fields & CryptoServerBase.FIELD_CRL_REVOKED) != 0)
		{
			List<CryptoServerBase.revcert_t> revoked = new ArrayList<CryptoServerBase.revcert_t>();
			for (Object o : holder.getRevokedCertificates())
			{
				X509CRLEntryHolder entry = (X509CRLEntryHolder) o;
				CryptoServerBase.revcert_t rev = new CryptoServerBase.revcert_t();
				rev.serialNumber = entry.getSerialNumber().toString(16).toUpperCase();
				rev.revtimeEx = seconds(entry.getRevocationDate());
				rev.reason = reason(entry);
				revoked.add(rev);
			}
			crl.revcert_num = revoked.size();
			crl.revcerts = revoked.toArray(new CryptoServerBase.revcert_t[0]);
		}
		if ((fields & CryptoServerBase.FIELD_CRL_CRLENCODED) != 0)
			crl.crlEncoded = block(holder.getEncoded());
		if ((fields & CryptoServerBase.FIELD_CRL_CRLHASH) != 0)
			crl.crlHash = block(Store.sha1(holder.getEncoded()));
		return crl;
	}

	/* the CRL reason code of a revoked certificate's entry (0 where it has none) */
	public static int reason(X509CRLEntryHolder entry)
	{
		Extension ext = entry.getExtensions() == null ? null : entry.getExtensions().getExtension(Extension.reasonCode);
		return ext == null ? 0 : CRLReason.getInstance(ext.getParsedValue()).getValue().intValue();
	}
}
