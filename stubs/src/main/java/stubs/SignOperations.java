/*
 * Stand-in for the crypto server (see CryptoServerStub): the signing and verification calls.
 */
package stubs;

public class SignOperations
{
	static void register(CryptoServerStub stub)
	{
	}
}
