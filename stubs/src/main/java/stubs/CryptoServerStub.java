/*
 * Stand-in for the crypto server: the real server is another company's product and can't be had here.
 * It answers the DCE/RPC interface of JalbeTor.CryptoServer over TCP on 127.0.0.1 and serves a time-stamp
 * and OCSP responder over HTTP on the next port. See ../shared/STUB.md and the README.
 */
package stubs;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import JalbeTor.CryptoServerBase;
import ndr.NdrBuffer;
import ndr.NdrException;
import ndr.NdrObject;
import ndr.NetworkDataRepresentation;
import rpc.ConnectionOrientedPdu;
import rpc.FaultCodes;
import rpc.core.PresentationResult;
import rpc.pdu.BindAcknowledgePdu;
import rpc.pdu.BindPdu;
import rpc.pdu.FaultCoPdu;
import rpc.pdu.RequestCoPdu;
import rpc.pdu.ResponseCoPdu;

public class CryptoServerStub
{
	/* one operation: reads its request in the order that the client's encode writes it, does the work
	   and returns the answer, whose encode writes the response in the order that the client's decode reads it */
	public interface Operation
	{
		NdrObject serve(Session session, NetworkDataRepresentation ndr, NdrBuffer in) throws Exception;
	}

	/* a failure with the error code that the operation answers */
	public static class Failure extends Exception
	{
		public final int code;

		public Failure(int code)
		{
			super(Integer.toHexString(code), null, false, false);
			this.code = code;
		}
	}

	/* the work of an operation: 0 or an error code (returned, or thrown as Failure) */
	public interface Work
	{
		int run() throws Exception;
	}

	public static int run(Work work)
	{
		try
		{
			return work.run();
		}
		catch (Exception e)
		{
			return code(e);
		}
	}

	/* the error code of a failure: its own, E_INTERNAL for anything unexpected */
	public static int code(Exception e)
	{
		return e instanceof Failure ? ((Failure) e).code : Store.E_INTERNAL;
	}

	/* the response: each output encoded in turn, then the return value */
	public static NdrObject answer(final int retval, final NdrObject... outputs)
	{
		return new NdrObject()
		{
			public void encode(NetworkDataRepresentation ndr, NdrBuffer out) throws NdrException
			{
				for (NdrObject output : outputs)
					output.encode(ndr, out);
				out.enc_ndr_long(retval);
			}
		};
	}

	/* a struct of the request, decoded by the project's own class */
	public static <T extends NdrObject> T read(T object, NetworkDataRepresentation ndr, NdrBuffer in) throws NdrException
	{
		object.decode(ndr, in);
		return object;
	}

	public static CryptoServerBase.mem_blk_t block(NetworkDataRepresentation ndr, NdrBuffer in) throws NdrException
	{
		return read(new CryptoServerBase.mem_blk_t(), ndr, in);
	}

	/* a string that the client writes as a referent, then the string when it is not null */
	public static String string(NdrBuffer in) throws NdrException
	{
		return in.dec_ndr_long() != 0 ? in.dec_ndr_string() : null;
	}

	public static int fill(CryptoServerBase.mem_blk_t blk, byte[] data)
	{
		blk.buf = data;
		blk.len = data == null ? 0 : data.length;
		return 0;
	}

	public final Store store;
	public final HttpServer http;
	private final ServerSocket server;
	private final Map<Integer, Operation> operations = new HashMap<Integer, Operation>();

	public CryptoServerStub(int port, File dir, String password) throws Exception
	{
		store = new Store(dir, password);
		InetAddress local = InetAddress.getByName("127.0.0.1");
		server = new ServerSocket(port, 50, local);
		try
		{
			http = HttpServer.create(new InetSocketAddress(local, server.getLocalPort() + 1), 50);
			StoreOperations.register(this);
			SignOperations.register(this);
			EncryptOperations.register(this);
			TspOcspOperations.register(this);
			http.start();
			Thread acceptor = new Thread("CryptoServerStub " + getPort())
			{
				public void run()
				{
					accept();
				}
			};
			acceptor.setDaemon(true);
			acceptor.start();
		}
		catch (Exception e)
		{
			server.close();
			throw e;
		}
	}

	public int getPort()
	{
		return server.getLocalPort();
	}

	public void operation(int opnum, Operation op)
	{
		operations.put(opnum, op);
	}

	public void close() throws IOException
	{
		server.close();
		http.stop(0);
	}

	private void accept()
	{
		while (!server.isClosed())
		{
			try
			{
				final Socket socket = server.accept();
				Thread connection = new Thread("CryptoServerStub connection")
				{
					public void run()
					{
						serve(socket);
					}
				};
				connection.setDaemon(true);
				connection.start();
			}
			catch (IOException e)
			{
			}
		}
	}

	private void serve(Socket socket)
	{
		Session session = new Session(store);
		int maxFragment = ConnectionOrientedPdu.MUST_RECEIVE_FRAGMENT_SIZE;
		ByteArrayBuilder stub = new ByteArrayBuilder();
		try
		{
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			while (true)
			{
				byte[] fragment = readFragment(in);
				if (fragment == null)
					break;
				int type = fragment[2];
				if (type == BindPdu.BIND_TYPE)
				{
					BindPdu bind = (BindPdu) decode(new BindPdu(), fragment);
					maxFragment = bind.getMaxReceiveFragment();
					BindAcknowledgePdu ack = new BindAcknowledgePdu();
					ack.setCallId(bind.getCallId());
					ack.setMaxTransmitFragment(bind.getMaxReceiveFragment());
					ack.setMaxReceiveFragment(bind.getMaxTransmitFragment());
					ack.setAssociationGroupId(bind.getAssociationGroupId() != 0 ? bind.getAssociationGroupId() : 0x1234);
					PresentationResult[] results = new PresentationResult[bind.getContextList().length];
					for (int i = 0; i < results.length; i++)
						results[i] = new PresentationResult(bind.getContextList()[i].transferSyntaxes[0]);
					ack.setResultList(results);
					send(out, ack);
				}
				else if (type == RequestCoPdu.REQUEST_TYPE)
				{
					RequestCoPdu request = (RequestCoPdu) decode(new RequestCoPdu(), fragment);
					stub.append(request.getStub());
					if (!request.getFlag(ConnectionOrientedPdu.PFC_LAST_FRAG))
						continue;
					byte[] answer = null;
					int status = FaultCodes.OPERATION_RANGE_ERROR;
					try
					{
						answer = call(session, request.getOpnum(), stub.take());
					}
					catch (Exception e)
					{
						/* a malformed request (or a failure outside an operation's run): a protocol error fault */
						status = FaultCodes.PROTOCOL_ERROR;
					}
					if (answer == null)
					{
						FaultCoPdu fault = new FaultCoPdu();
						fault.setCallId(request.getCallId());
						fault.setContextId(request.getContextId());
						fault.setStatus(status);
						send(out, fault);
						continue;
					}
					ResponseCoPdu response = new ResponseCoPdu();
					response.setCallId(request.getCallId());
					response.setContextId(request.getContextId());
					response.setStub(answer);
					response.setAllocationHint(answer.length);
					for (Iterator<?> i = response.fragment(maxFragment); i.hasNext();)
						send(out, (ConnectionOrientedPdu) i.next());
				}
			}
		}
		catch (Exception e)
		{
		}
		finally
		{
			session.close();
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	/* runs one operation on a request's stub data: the response's stub data, or null for an opnum not served; throws
	   for a malformed request */
	byte[] call(Session session, int opnum, byte[] request) throws Exception
	{
		Operation op = operations.get(opnum);
		if (op == null)
			return null;
		NetworkDataRepresentation ndr = new NetworkDataRepresentation();
		NdrBuffer in = new NdrBuffer(request, 0);
		in.length = request.length;
		return encode(op.serve(session, ndr, in));
	}

	/* encodes an object into a buffer that is large enough, however large the object */
	public static byte[] encode(NdrObject object) throws Exception
	{
		for (int size = 65536;; size *= 2)
		{
			try
			{
				NdrBuffer buf = new NdrBuffer(new byte[size], 0);
				object.encode(new NetworkDataRepresentation(), buf);
				byte[] result = new byte[buf.getLength()];
				System.arraycopy(buf.buf, 0, result, 0, result.length);
				return result;
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
			}
		}
	}

	private static byte[] readFragment(DataInputStream in) throws IOException
	{
		byte[] header = new byte[16];
		try
		{
			in.readFully(header);
		}
		catch (java.io.EOFException e)
		{
			return null;
		}
		int length = (header[8] & 0xff) | ((header[9] & 0xff) << 8);
		byte[] fragment = new byte[length];
		System.arraycopy(header, 0, fragment, 0, 16);
		in.readFully(fragment, 16, length - 16);
		return fragment;
	}

	private static ConnectionOrientedPdu decode(ConnectionOrientedPdu pdu, byte[] fragment)
	{
		NdrBuffer buf = new NdrBuffer(fragment, 0);
		buf.length = fragment.length;
		pdu.decode(new NetworkDataRepresentation(), buf);
		return pdu;
	}

	private static void send(OutputStream out, ConnectionOrientedPdu pdu) throws IOException
	{
		NdrBuffer buf = new NdrBuffer(new byte[65536], 0);
		pdu.encode(new NetworkDataRepresentation(), buf);
		out.write(buf.buf, 0, buf.getLength());
		out.flush();
	}

	/* gathers the stub data of a request's fragments */
	static class ByteArrayBuilder extends java.io.ByteArrayOutputStream
	{
		void append(byte[] data)
		{
			if (data != null)
				write(data, 0, data.length);
		}

		byte[] take()
		{
			byte[] result = toByteArray();
			reset();
			return result;
		}
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length < 3)
		{
			System.err.println("Usage: stubs.CryptoServerStub <port> <dir> <password>");
			System.exit(1);
		}
		CryptoServerStub stub = new CryptoServerStub(Integer.parseInt(args[0]), new File(args[1]), args[2]);
		System.out.println("Crypto server stand-in: RPC on 127.0.0.1[" + stub.getPort() + "], time stamps on http://127.0.0.1:"
			+ (stub.getPort() + 1) + "/tsp/, OCSP on http://127.0.0.1:" + (stub.getPort() + 1) + "/ocsp/, test PKI in " + args[1]);
		Thread.currentThread().join();
	}
}
