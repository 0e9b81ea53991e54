/*
 * Stand-in for the crypto server (see CryptoServerStub): the store, hash and certificate calls.
 */
package stubs;

public class StoreOperations
{
	static void register(CryptoServerStub stub)
	{
	}
}
