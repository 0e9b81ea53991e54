/*
 * Stand-in for the crypto server (see CryptoServerStub): the state of one client connection, its
 * authorization and its open stream handles.
 */
package stubs;

import java.util.HashMap;
import java.util.Map;

import JalbeTor.CryptoServerBase;
import rpc.core.UUID;

public class Session
{
	public final Store store;
	private boolean authorized;
	private final Map<String, Object> streams = new HashMap<String, Object>();

	public Session(Store store)
	{
		this.store = store;
	}

	/* VCERTR_Authorize: a right password opens the private keys for the rest of the connection */
	public int authorize(CryptoServerBase.mem_blk_t auth)
	{
		if (!store.isPassword(auth))
			return Store.E_AUTHORIZATION;
		authorized = true;
		return 0;
	}

	/* 0 when an operation may use a private key: the call's auth holds the password, or the connection is authorized */
	public int checkAuth(CryptoServerBase.mem_blk_t auth)
	{
		if (auth != null && auth.len > 0)
			return store.isPassword(auth) ? 0 : Store.E_AUTHORIZATION;
		return authorized ? 0 : Store.E_AUTHORIZATION;
	}

	/* opens a stream: its state is kept under a new handle, written into uuid */
	public void open(UUID uuid, Object state)
	{
		String id = java.util.UUID.randomUUID().toString();
		uuid.parse(id);
		streams.put(id, state);
	}

	/* the state of an open stream, or null */
	public Object stream(UUID uuid)
	{
		return streams.get(uuid.toString());
	}

	/* closes a stream: its state, or null */
	public Object close(UUID uuid)
	{
		return streams.remove(uuid.toString());
	}

	void close()
	{
		streams.clear();
	}
}
