package TorveRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.Test;

/* The time-stamp and OCSP jobs of CryptoServerUtil, run against the stand-in's HTTP responder. */
public class TspOcspJobsTest
{
	/* a message of two signatures by signer, the second one made by signing the signed message again */
	static File signed() throws Exception
	{
		File data = StandIn.file("data.txt", "time-stamped data".getBytes("UTF-8"));
		File once = new File(data.getParent(), "once.p7s");
		File twice = new File(data.getParent(), "twice.p7s");
		StandIn.util("-sign", "-alias", "signer", "-auth", StandIn.PASSWORD, "-in", data.getPath(), "-out", once.getPath());
		StandIn.util("-sign", "-alias", "signer", "-auth", StandIn.PASSWORD, "-in", once.getPath(), "-out", twice.getPath());
		return twice;
	}

	static String tssign(File in, int index, boolean stream) throws Exception
	{
		File out = new File(in.getParent(), "stamped" + index + stream + ".p7s");
		String printed = StandIn.util("-tssign", "-in", in.getPath(), "-out", out.getPath(), "-url", StandIn.url("/tsp/"),
			"-index", "" + index, stream ? "-stream" : "");
		assertTrue(printed, printed.contains(": Success"));
		return out.getPath();
	}

	static List<SignerInformation> signers(String file) throws Exception
	{
		return new ArrayList<SignerInformation>(new CMSSignedData(Files.readAllBytes(new File(file).toPath())).getSignerInfos().getSigners());
	}

	/* the stamp that the signer carries, checked against tsp.cer, or null */
	static TimeStampToken stamp(SignerInformation signer) throws Exception
	{
		AttributeTable unsigned = signer.getUnsignedAttributes();
		if (unsigned == null || unsigned.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken) == null)
			return null;
		TimeStampToken token = new TimeStampToken(ContentInfo.getInstance(
			unsigned.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken).getAttrValues().getObjectAt(0)));
		token.validate(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(new X509CertificateHolder(
			Files.readAllBytes(StandIn.pki("tsp.cer").toPath()))));
		return token;
	}

	@Test
	public void tssign() throws Exception
	{
		File signed = signed();
		for (boolean stream : new boolean[] { false, true })
		{
			List<SignerInformation> signers = signers(tssign(signed, 2, stream));
			assertEquals(2, signers.size());
			assertEquals(null, stamp(signers.get(0)));
			assertNotNull(stamp(signers.get(1)));
		}
	}

	@Test
	public void tsverif() throws Exception
	{
		String stamped = tssign(signed(), 1, false);
		long time = stamp(signers(stamped).get(0)).getTimeStampInfo().getGenTime().getTime() / 1000;
		for (String stream : new String[] { "", "-stream" })
		{
			String printed = StandIn.util("-tsverif", "-in", stamped, stream);
			assertTrue(printed, printed.contains("Time Stamp: " + time));
			assertTrue(printed, printed.contains("CN=tsp,O=Security,C=RU"));
			assertTrue(printed, printed.contains(": Success"));
		}
	}

	@Test
	public void ocspinf() throws Exception
	{
		String printed = StandIn.util("-ocspinf", "-in", StandIn.pki("signer.cer").getPath(), "-url", StandIn.url("/ocsp/"));
		assertTrue(printed, printed.contains("Certificate Status: Valid"));
		assertTrue(printed, printed.contains("CN=ocsp,O=Security,C=RU"));
		assertTrue(printed, printed.contains("VCERTR_OcspVerifyResponse(): Success"));
		printed = StandIn.util("-ocspinf", "-in", StandIn.pki("revoked.cer").getPath(), "-url", StandIn.url("/ocsp/"));
		X509CRLHolder crl = new X509CRLHolder(Files.readAllBytes(StandIn.pki("ca.crl").toPath()));
		X509CertificateHolder cert = new X509CertificateHolder(Files.readAllBytes(StandIn.pki("revoked.cer").toPath()));
		long revoked = crl.getRevokedCertificate(cert.getSerialNumber()).getRevocationDate().getTime() / 1000;
		assertTrue(printed, printed.contains("Certificate Status: Revoked"));
		assertTrue(printed, printed.contains("Revocation Date: " + revoked));
		assertTrue(printed, printed.contains("Revocation Reason: 1"));
	}

	/* no stamp; a stamp moved onto another signature; an unreachable time-stamp server */
	@Test
	public void rules() throws Exception
	{
		File signed = signed();
		String printed = StandIn.util("-tsverif", "-in", signed.getPath());
		assertTrue(printed, printed.contains("Time stamp not found"));

		List<SignerInformation> signers = signers(tssign(signed, 2, false));
		signers.set(0, SignerInformation.replaceUnsignedAttributes(signers.get(0), signers.get(1).getUnsignedAttributes()));
		CMSSignedData moved = CMSSignedData.replaceSigners(new CMSSignedData(Files.readAllBytes(signed.toPath())), new SignerInformationStore(signers));
		String file = StandIn.file("moved.p7s", moved.getEncoded()).getPath();
		printed = StandIn.util("-tsverif", "-in", file, "-index", "1");
		assertTrue(printed, printed.contains("Time stamp is not valid"));
		printed = StandIn.util("-tsverif", "-in", file, "-index", "2");
		assertTrue(printed, printed.contains(": Success"));

		printed = StandIn.util("-tssign", "-in", signed.getPath(), "-out", signed.getPath() + ".out", "-url", "http://127.0.0.1:1/tsp/");
		assertTrue(printed, printed.contains("Server at the URL could not be reached"));
		assertFalse(printed, printed.contains(": Success"));
	}
}
