/*
 * Stand-in for the crypto server (see CryptoServerStub): the time-stamp and OCSP calls.
 */
package stubs;

public class TspOcspOperations
{
	static void register(CryptoServerStub stub)
	{
	}
}
