package TorveRo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.Test;

/* The signing jobs of CryptoServerUtil against the crypto server stand-in: -sign, -verify, -detach/-attach, -msginf, -speed. */
public class SignJobsTest
{
	private static final byte[] DATA = "the data that the signer signs".getBytes();

	private static String util(String... args) throws Exception
	{
		List<String> argv = new ArrayList<String>(Arrays.asList(args));
		argv.addAll(Arrays.asList("-alias", "signer", "-auth", StandIn.PASSWORD));
		return StandIn.util(argv.toArray(new String[0]));
	}

	private static File out() throws Exception
	{
		return StandIn.file("out", new byte[0]);
	}

	private static byte[] read(File file) throws Exception
	{
		return Files.readAllBytes(file.toPath());
	}

	/* signs DATA as -sign does with these options: the message file */
	private static File sign(File data, String... options) throws Exception
	{
		File out = out();
		List<String> argv = new ArrayList<String>(Arrays.asList("-sign", "-data", data.getPath(), "-out", out.getPath()));
		argv.addAll(Arrays.asList(options));
		assertTrue(util(argv.toArray(new String[0])).matches("(?s).*Result: VCERTR_Cms\\w+Sign\\w*\\(\\): Success.*"));
		return out;
	}

	/* the message parsed by BouncyCastle, each signature checked against signer.cer: the number of signatures */
	private static int verified(File message, byte[] detached) throws Exception
	{
		CMSSignedData signed = detached == null ? new CMSSignedData(read(message)) : new CMSSignedData(new CMSProcessableByteArray(detached), read(message));
		X509CertificateHolder cert = new X509CertificateHolder(read(StandIn.pki("signer.cer")));
		for (SignerInformation signer : signed.getSignerInfos().getSigners())
			assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert)));
		return signed.getSignerInfos().size();
	}

	private static void assertVerified(String printed, int signatures)
	{
		assertTrue(printed, printed.contains("Number Of Signatures: " + signatures + "\n"));
		assertEquals(printed, signatures, printed.split("Status: Success \\(0x00000000\\)").length - 1);
		assertTrue(printed, printed.contains("Certificate: Subject: CN=signer,O=Security,C=RU"));
		assertTrue(printed, printed.matches("(?s).*Result: VCERTR_Cms\\w+\\(\\): Success.*"));
	}

	@Test
	public void signWritesCmsMessages() throws Exception
	{
		File data = StandIn.file("data", DATA);
		for (String[] options : new String[][] { {}, { "-detached" }, { "-stream" }, { "-stream", "-detached" }, { "-sendcert" },
			{ "-stream", "-detached", "-sendcert" } })
		{
			File message = sign(data, options);
			boolean detached = Arrays.asList(options).contains("-detached");
			CMSSignedData signed = new CMSSignedData(read(message));
			assertEquals(detached, signed.getSignedContent() == null);
			assertEquals(Arrays.asList(options).contains("-sendcert"), signed.getCertificates().getMatches(null).size() == 1);
			assertEquals(1, verified(message, detached ? DATA : null));
		}
	}

	@Test
	public void verifyPrintsEachSignature() throws Exception
	{
		File data = StandIn.file("data", DATA);
		File attached = sign(data, "-sendcert");
		File detached = sign(data, "-detached");
		long now = System.currentTimeMillis() / 1000;
		for (String mode : new String[] { "-verify", "-stream" }) // block (the operation given twice), then stream
		{
			File content = out();
			String printed = util("-verify", mode, "-sendcert", "-in", attached.getPath(), "-out", content.getPath());
			assertVerified(printed, 1);
			assertArrayEquals(DATA, read(content));
			long time = Long.parseLong(printed.replaceAll("(?s).*\nTime: (\\d+)\n.*", "$1"));
			assertTrue(Math.abs(time - now) < 60);
			assertVerified(util("-verify", mode, "-detached", "-data", data.getPath(), "-in", detached.getPath()), 1);
		}
	}

	@Test
	public void detachAndAttach() throws Exception
	{
		File attached = sign(StandIn.file("data", DATA));
		for (String mode : new String[] { "-detach", "-stream" }) // block (the operation given twice), then stream
		{
			File data = out(), signature = out(), joined = out();
			assertTrue(util("-detach", mode, "-in", attached.getPath(), "-data", data.getPath(), "-out", signature.getPath()).contains("Success"));
			assertArrayEquals(DATA, read(data));
			assertNull(new CMSSignedData(read(signature)).getSignedContent());
			assertEquals(1, verified(signature, DATA));
			assertTrue(util("-attach", "-data", data.getPath(), "-in", signature.getPath(), "-out", joined.getPath()).contains("Success"));
			assertEquals(1, verified(joined, null));
			assertArrayEquals(DATA, (byte[]) new CMSSignedData(read(joined)).getSignedContent().getContent());
		}
	}

	@Test
	public void msginfDescribesTheSignedMessage() throws Exception
	{
		File data = StandIn.file("data", DATA);
		String serial = StandIn.pki("signer", 2).split("&")[1];
		for (String[] run : new String[][] { { "-msginf", "-in", sign(data).getPath() }, { "-msginf", "-stream", "-in", sign(data, "-detached").getPath() } })
		{
			String printed = util(run);
			assertTrue(printed, printed.contains(run.length == 3 ? "Message Type: Signed [Block]" : "Message Type: Signed [Block ; Detached]"));
			assertTrue(printed, printed.contains("Digest Algorithm: 1.2.643.7.1.1.2.2\nSignature Algorithm: 1.2.643.7.1.1.1.1\n"));
			assertTrue(printed, printed.contains("Issuer: CN=ca,O=Security,C=RU\nSerial Number: " + serial + "\n"));
			assertTrue(printed, printed.matches("(?s).*Authenticated\\[\\d\\]: 1.2.840.113549.1.9.4\n.*Result: VCERTR_Cms\\w+MsgInf\\w*\\(\\): Success.*"));
		}
	}

	@Test
	public void speedSignAndVerify() throws Exception
	{
		File data = StandIn.file("data", DATA);
		String printed = util("-speed", "-sign", "-data", data.getPath(), "-iterat", "3", "-threads", "2");
		assertEquals(printed, 2, printed.split("VCERTR_CmsBlkAttSign\\(" + DATA.length + "\\): Success").length - 1);
		File message = sign(data);
		printed = util("-speed", "-verify", "-stream", "-data", message.getPath(), "-iterat", "3");
		assertTrue(printed, printed.contains("Result [0]: VCERTR_CmsStrAttVerify(" + read(message).length + "): Success"));
	}

	@Test
	public void rules() throws Exception
	{
		File data = StandIn.file("data", DATA);
		// changed data fails
		byte[] message = read(sign(data));
		int at = new String(message, "ISO-8859-1").indexOf(new String(DATA, "ISO-8859-1"));
		message[at] ^= 1;
		String printed = util("-verify", "-in", StandIn.file("changed", message).getPath());
		assertTrue(printed, printed.contains("Status: Signature is not valid (0xE0700011)"));
		assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkAttVerify(): Signature is not valid"));
		// detached verify against other data fails
		File detached = sign(data, "-detached");
		printed = util("-verify", "-detached", "-data", StandIn.file("other", "other data".getBytes()).getPath(), "-in", detached.getPath());
		assertTrue(printed, printed.contains("Status: Signature is not valid (0xE0700011)"));
		// two signatures are counted, -delete 1 leaves one
		File two = out(), one = out();
		util("-sign", "-detached", "-data", data.getPath(), "-in", detached.getPath(), "-out", two.getPath());
		assertEquals(2, verified(two, DATA));
		assertVerified(util("-verify", "-detached", "-data", data.getPath(), "-in", two.getPath(), "-delete", "1", "-out", one.getPath()), 2);
		assertVerified(util("-verify", "-detached", "-data", data.getPath(), "-in", one.getPath()), 1);
		// a signature by a revoked certificate fails
		File revoked = out();
		StandIn.util("-sign", "-alias", "revoked", "-auth", StandIn.PASSWORD, "-data", data.getPath(), "-out", revoked.getPath());
		printed = util("-verify", "-in", revoked.getPath());
		assertTrue(printed, printed.contains("Status: Certificate is revoked (0xE0700031)"));
		// a signer without the password is refused
		printed = StandIn.util("-sign", "-alias", "signer", "-data", data.getPath(), "-out", out().getPath());
		assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkAttSign(): Authorization failed"));
	}
}
