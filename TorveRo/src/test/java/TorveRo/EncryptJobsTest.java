package TorveRo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/* The encryption jobs of CryptoServerUtil against the crypto server stand-in */
public class EncryptJobsTest
{
	private static final String RECIPIENT = "CN=recipient,O=Security,C=RU";

	private final byte[] data = "The data to encrypt, a little longer than one line of text.\n".getBytes();

	/* runs -encrypt (sent by signer) with the extra arguments: the message, checked to parse as an EnvelopedData for n recipients */
	private File encrypt(int n, String... args) throws Exception
	{
		File in = StandIn.file("data.txt", data);
		File out = new File(in.getParentFile(), "data.p7");
		List<String> argv = new ArrayList<String>(Arrays.asList("-encrypt", "-in", in.getPath(), "-out", out.getPath(), "-alias", "signer",
			"-auth", StandIn.PASSWORD));
		argv.addAll(Arrays.asList(args));
		String printed = StandIn.util(argv.toArray(new String[0]));
		assertTrue(printed, printed.contains(argv.contains("-stream") ? "Result: VCERTR_CmsStrEncryptFile(): Success"
			: "Result: VCERTR_CmsBlkEncrypt(): Success"));
		CMSEnvelopedData enveloped = new CMSEnvelopedData(Files.readAllBytes(out.toPath()));
		assertEquals(CMSAlgorithm.GOST28147_GCFB.getId(), enveloped.getEncryptionAlgOID());
		assertEquals(n, enveloped.getRecipientInfos().size());
		return out;
	}

	/* runs -decrypt with alias's key: what it printed, the data checked */
	private String decrypt(File message, String alias, String... args) throws Exception
	{
		File out = new File(message.getParentFile(), "data.out");
		List<String> argv = new ArrayList<String>(Arrays.asList("-decrypt", "-in", message.getPath(), "-out", out.getPath(), "-alias", alias,
			"-auth", StandIn.PASSWORD));
		argv.addAll(Arrays.asList(args));
		String printed = StandIn.util(argv.toArray(new String[0]));
		if (printed.contains("): Success"))
			assertArrayEquals(data, Files.readAllBytes(out.toPath()));
		return printed;
	}

	private static String hash(String alias) throws Exception
	{
		return Hex.toHexString(MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(StandIn.pki(alias + ".cer").toPath())));
	}

	@Test
	public void encryptAndDecryptInBlockMode() throws Exception
	{
		for (File message : new File[] { encrypt(1, "-recsubj", RECIPIENT), encrypt(1, "-rechash", hash("recipient"), "-keyagree") })
		{
			String printed = decrypt(message, "recipient");
			assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkDecrypt(): Success"));
			assertTrue(printed, printed.contains("Sender:\nCertificate: Fields: 32772\nCertificate: Subject: CN=signer,O=Security,C=RU"));
		}
	}

	@Test
	public void encryptAndDecryptInStreamMode() throws Exception
	{
		for (File message : new File[] { encrypt(1, "-recsubj", "recip", "-partial", "-stream"),
			encrypt(2, "-reckeyid", StandIn.pki("recipient", 1), "-reckeyid", StandIn.pki("ocsp", 1), "-stream") })
		{
			String printed = decrypt(message, "recipient", "-stream");
			assertTrue(printed, printed.contains("Result: VCERTR_CmsStrDecryptFile(): Success"));
			assertTrue(printed, printed.contains("Certificate: Subject: CN=signer,O=Security,C=RU"));
		}
	}

	@Test
	public void messageInformationOfAnEnvelopedMessage() throws Exception
	{
		File message = encrypt(2, "-recsubj", RECIPIENT, "-reckeyid", StandIn.pki("ocsp", 1));
		String printed = StandIn.util("-msginf", "-in", message.getPath());
		assertTrue(printed, printed.contains("Message Type: Enveloped [Block]\nCipher Algorithm: 1.2.643.2.2.21\n"));
		for (String alias : new String[] { "recipient", "ocsp" })
			assertTrue(printed, printed.contains("Public Key Algorithm: 1.2.643.7.1.1.6.1\nIssuer: CN=ca,O=Security,C=RU\nSerial Number: "
				+ StandIn.pki(alias, 2).split("&")[1] + "\n"));
		assertTrue(printed, printed.contains("Recipient[2]:") && printed.contains("Result: VCERTR_CmsBlkMsgInf(): Success"));
	}

	@Test
	public void speedOfEncryptionAndDecryption() throws Exception
	{
		File message = encrypt(1, "-recsubj", RECIPIENT);
		String printed = StandIn.util("-speed", "-encrypt", "-data", StandIn.file("data.txt", data).getPath(), "-recsubj", RECIPIENT,
			"-alias", "signer", "-auth", StandIn.PASSWORD, "-iterat", "3", "-threads", "2");
		assertTrue(printed, printed.contains("Result [1]: VCERTR_CmsBlkEncrypt(" + data.length + "): Success"));
		printed = StandIn.util("-speed", "-decrypt", "-data", message.getPath(), "-alias", "recipient", "-auth", StandIn.PASSWORD,
			"-iterat", "3", "-stream");
		assertTrue(printed, printed.contains("Result [0]: VCERTR_CmsStrDecrypt(" + message.length() + "): Success"));
	}

	@Test
	public void unknownRecipientOtherKeyAndWrongPassword() throws Exception
	{
		File in = StandIn.file("data.txt", data);
		String printed = StandIn.util("-encrypt", "-in", in.getPath(), "-out", in.getPath() + ".p7", "-recsubj", "CN=nobody,O=Security,C=RU");
		assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkEncrypt(): Certificate not found (0xE0700046)"));
		printed = StandIn.util("-encrypt", "-in", in.getPath(), "-out", in.getPath() + ".p7", "-reckeyid", StandIn.pki("revoked", 1));
		assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkEncrypt(): Certificate not found (0xE0700046)"));
		File message = encrypt(1, "-reckeyid", StandIn.pki("recipient", 1));
		printed = decrypt(message, "tsp", "-stream");
		assertTrue(printed, printed.contains("Result: VCERTR_CmsStrDecryptFile(): Message is not encrypted for this recipient (0xE0700021)"));
		printed = StandIn.util("-decrypt", "-in", message.getPath(), "-alias", "recipient", "-auth", "wrong");
		assertTrue(printed, printed.contains("Result: VCERTR_CmsBlkDecrypt(): Authorization failed: wrong or missing password (0xE0700003)"));
	}
}
