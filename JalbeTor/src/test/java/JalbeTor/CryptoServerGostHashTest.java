package JalbeTor;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.junit.Test;

public class CryptoServerGostHashTest
{
	private static byte[] expected(byte[] data)
	{
		GOST3411Digest digest = new GOST3411Digest();
		digest.update(data, 0, data.length);
		byte[] result = new byte[32];
		digest.doFinal(result, 0);
		return result;
	}

	private static byte[] hash(byte[] data, int piece)
	{
		CryptoServerGostHash hash = new CryptoServerGostHash();
		hash.ohash();
		for (int i = 0; i < data.length; i += piece)
			hash.whash(data, i, Math.min(piece, data.length - i));
		byte[] result = new byte[40];
		hash.chash(result, 8);
		return java.util.Arrays.copyOfRange(result, 8, 40);
	}

	@Test
	public void digestsEqualBouncyCastles()
	{
		byte[] multiBlock = new byte[1000];
		for (int i = 0; i < multiBlock.length; i++)
			multiBlock[i] = (byte) (i * 31 + 7);
		byte[][] messages = { new byte[0], "message digest".getBytes(), multiBlock };
		for (byte[] message : messages)
		{
			assertArrayEquals(expected(message), hash(message, Math.max(message.length, 1)));
			assertArrayEquals(expected(message), hash(message, 13));
		}
	}
}
