package TorveRo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.CryptoServerStub;

/* The crypto server stand-in, started once in-process on a free port and a temporary directory, and the
   programs run against it as a user runs them, their printed output read back. */
public class StandIn
{
	public static final String PASSWORD = "secret";

	private static CryptoServerStub stub;
	private static File dir;

	public static synchronized CryptoServerStub stub() throws Exception
	{
		if (stub == null)
		{
			dir = Files.createTempDirectory("stand-in").toFile();
			/* the HTTP port (the RPC port + 1) may be taken: another free port, up to 10 times */
			for (int attempt = 1; stub == null; attempt++)
			{
				try
				{
					stub = new CryptoServerStub(0, dir, PASSWORD);
				}
				catch (java.net.BindException e)
				{
					if (attempt == 10)
						throw e;
				}
			}
		}
		return stub;
	}

	public static String binding() throws Exception
	{
		return "127.0.0.1[" + stub().getPort() + "]";
	}

	public static String url(String path) throws Exception
	{
		return "http://127.0.0.1:" + (stub().getPort() + 1) + path;
	}

	/* the directory of the test PKI: pki.txt, <alias>.cer, ca.crl */
	public static File pki(String name) throws Exception
	{
		stub();
		return new File(dir, name);
	}

	/* a pki.txt line's field: 1 = key id, 2 = issuer&serial */
	public static String pki(String alias, int field) throws Exception
	{
		for (String line : Files.readAllLines(pki("pki.txt").toPath()))
			if (line.startsWith(alias + " "))
				return line.split(" ", 3)[field];
		throw new IllegalArgumentException(alias);
	}

	public static File file(String name, byte[] content) throws Exception
	{
		File file = new File(Files.createTempDirectory("data").toFile(), name);
		Files.write(file.toPath(), content);
		return file;
	}

	/* runs CryptoServerUtil against the stand-in: what it printed */
	public static String util(String... args) throws Exception
	{
		List<String> argv = new ArrayList<String>(Arrays.asList(args));
		argv.add("-binding");
		argv.add(binding());
		return run(argv.toArray(new String[0]), true);
	}

	/* runs a program's main with its output captured: what it printed on standard output (and error) */
	public static synchronized String run(String[] argv, boolean util) throws Exception
	{
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(printed, true, "UTF-8");
		System.setOut(capture);
		System.setErr(capture);
		try
		{
			if (util)
				CryptoServerUtil.main(argv);
			else
				CryptoServerTest.main(argv);
		}
		finally
		{
			System.setOut(out);
			System.setErr(err);
		}
		String result = printed.toString("UTF-8");
		out.print(result);
		return result;
	}
}
