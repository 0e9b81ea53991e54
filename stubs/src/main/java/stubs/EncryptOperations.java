/*
 * Stand-in for the crypto server (see CryptoServerStub): the encryption and decryption calls.
 */
package stubs;

public class EncryptOperations
{
	static void register(CryptoServerStub stub)
	{
	}
}
