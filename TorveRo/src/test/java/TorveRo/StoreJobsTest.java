package TorveRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_512Digest;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import JalbeTor.CryptoServerBase;
import JalbeTor.CryptoServerLibrary;

/* The store and hash jobs of CryptoServerUtil against the crypto server stand-in: -hash, -findcer, -impobj, -speed. */
public class StoreJobsTest
{
	private static final String SIGNER = "CN=signer,O=Security,C=RU";

	/* the printed digest: the hex lines of the output joined */
	private static String digest(String output)
	{
		return output.replaceAll("(?m)^(?![0-9A-F]+$).*$", "").replaceAll("\\s", "");
	}

	private static String expected(Digest digest, byte[] data)
	{
		byte[] out = new byte[digest.getDigestSize()];
		digest.update(data, 0, data.length);
		digest.doFinal(out, 0);
		return Hex.toHexString(out).toUpperCase();
	}

	@Test
	public void hashOfAFileInBlocksAndStreams() throws Exception
	{
		byte[] data = new byte[150000];
		new SecureRandom().nextBytes(data);
		File file = StandIn.file("data.bin", data);
		String[][] algorithms = { {}, { "-algorithm", "1.2.643.7.1.1.2.3" }, { "-algorithm", "1.2.643.2.2.9" } };
		Digest[] digests = { new GOST3411_2012_256Digest(), new GOST3411_2012_512Digest(), new GOST3411Digest() };
		for (int i = 0; i < algorithms.length; i++)
			for (String mode : new String[] { "", "-stream" })
			{
				String[] args = { "-hash", "-data", file.getPath(), mode, algorithms[i].length > 0 ? algorithms[i][0] : "",
					algorithms[i].length > 0 ? algorithms[i][1] : "" };
				String out = StandIn.util(args);
				assertTrue(out, out.contains(mode.isEmpty() ? "Result: VCERTR_BlkHash(): Success" : "Result: VCERTR_StrHashFile(): Success"));
				assertEquals(expected(digests[i], data), digest(out));
			}
	}

	@Test
	public void findCertificatesBySubjectAndAlias() throws Exception
	{
		String whole = StandIn.util("-findcer", "-subject", SIGNER);
		assertTrue(whole, whole.contains("Certificate[1]:\nCertificate: Fields: 32772\nCertificate: Subject: " + SIGNER + "\nCertificate: Key ID: "
			+ StandIn.pki("signer", 1) + "\n"));
		assertTrue(whole.contains("Result: VCERTR_FindCert(): Success (0x00000000)"));
		String partial = StandIn.util("-findcer", "-subject", "SIGNER", "-partial", "-info", "6");
		assertTrue(partial, partial.contains("Certificate: Issuer: CN=ca,O=Security,C=RU\nCertificate: Subject: " + SIGNER + "\n"));
		assertFalse(partial.contains("Certificate[2]"));
		// the alias names the session; every valid certificate of the store is found, not the revoked one
		String all = StandIn.util("-findcer", "-alias", "signer", "-subject", "O=Security", "-partial", "-info", "4");
		assertTrue(all, all.contains("Certificate[5]:") && !all.contains("Certificate[6]:") && all.contains("Subject: CN=ca,"));
		assertFalse(all.contains("CN=revoked"));
	}

	@Test
	public void importACertificateAndACrl() throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
		generator.initialize(256);
		KeyPair keys = generator.generateKeyPair();
		X500Name name = new X500Name("CN=fresh " + System.nanoTime() + ",O=Import,C=RU");
		Date now = new Date();
		ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").setProvider("BC").build(keys.getPrivate());
		byte[] cert = new JcaX509v3CertificateBuilder(name, BigInteger.TEN, new Date(now.getTime() - 60000), new Date(now.getTime() + 86400000L),
			name, keys.getPublic()).build(signer).getEncoded();
		String out = StandIn.util("-impobj", "-in", StandIn.file("fresh.cer", cert).getPath());
		assertTrue(out, out.contains("Result: VCERTR_Import(): Success (0x00000000)"));
		assertTrue(StandIn.util("-findcer", "-subject", name.toString()).contains("Certificate: Subject: " + name + "\n"));
		byte[] crl = new X509v2CRLBuilder(name, now).addCRLEntry(BigInteger.ONE, now, 1).build(signer).getEncoded();
		out = StandIn.util("-impobj", "-in", StandIn.file("fresh.crl", crl).getPath());
		assertTrue(out, out.contains("Result: VCERTR_Import(): Success (0x00000000)"));
	}

	@Test
	public void speedOfHashAndFind() throws Exception
	{
		File file = StandIn.file("speed.bin", new byte[4096]);
		String hash = StandIn.util("-speed", "-hash", "-data", file.getPath(), "-threads", "2", "-iterat", "3", "-auth", StandIn.PASSWORD);
		assertTrue(hash.contains("My certificate [1] is:"));
		for (int i = 0; i < 2; i++)
		{
			assertTrue(hash.contains("Thread [" + i + "]: 3 iteration(s)"));
			assertTrue(hash.contains("Result [" + i + "]: VCERTR_BlkHash(4096): Success (0x00000000)"));
		}
		String find = StandIn.util("-speed", "-findcer", "-subject", SIGNER, "-threads", "2", "-iterat", "3", "-auth", StandIn.PASSWORD);
		assertTrue(find.contains("Result [0]: VCERTR_FindCert(" + SIGNER + "): Success (0x00000000)"));
		assertTrue(find.contains("Result [1]: VCERTR_FindCert(" + SIGNER + "): Success (0x00000000)"));
	}

	@Test
	public void rules() throws Exception
	{
		// no match
		assertTrue(StandIn.util("-findcer", "-subject", "CN=nobody").contains("Result: VCERTR_FindCert(): Certificate not found (0xE0700046)"));
		// something that is neither a certificate nor a CRL
		String out = StandIn.util("-impobj", "-in", StandIn.file("text.txt", "not a certificate".getBytes()).getPath());
		assertTrue(out.contains("Result: VCERTR_Import(): Object decoding error (0xE0700037)"));
		// a wrong password: the search for the caller's own certificates and Authorize refuse it
		out = StandIn.util("-speed", "-findcer", "-auth", "wrong");
		assertTrue(out.contains("VCERTR_FindCert() failed: Authorization failed: wrong or missing password (0xE0700003)"));
		CryptoServerLibrary library = new CryptoServerLibrary(StandIn.binding(), null);
		CryptoServerBase.certid_t id = new CryptoServerBase.certid_t();
		id.type = CryptoServerBase.ID_ALIAS;
		id.alias = "signer";
		CryptoServerBase.mem_blk_t auth = new CryptoServerBase.mem_blk_t();
		auth.buf = "wrong".getBytes();
		auth.len = auth.buf.length;
		assertEquals(0xE0700003, library.VCERTR_Authorize(id, 3, auth));
		library.Detach();
		// an empty file hashes the same in a stream as in a block
		File empty = StandIn.file("empty", new byte[0]);
		String block = digest(StandIn.util("-hash", "-data", empty.getPath()));
		assertEquals(expected(new GOST3411_2012_256Digest(), new byte[0]), block);
		assertEquals(block, digest(StandIn.util("-hash", "-stream", "-data", empty.getPath())));
	}
}
