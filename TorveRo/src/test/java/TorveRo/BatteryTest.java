package TorveRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class BatteryTest
{
	private static final Pattern RESULT = Pattern.compile("\\] ([A-Za-z_0-9]+\\([^)]*\\)): (-?\\d+)\\(");

	/* the calls of a battery's output that did not answer 0, and how many calls it made */
	private static List<String> failures(String output, int[] calls)
	{
		List<String> failed = new ArrayList<String>();
		Matcher m = RESULT.matcher(output);
		while (m.find())
		{
			calls[0]++;
			if (!m.group(2).equals("0"))
				failed.add(m.group(1) + ": " + m.group(2));
		}
		return failed;
	}

	private static String[] arguments(String... more) throws Exception
	{
		File data = StandIn.file("data.txt", "The battery's data.\n".getBytes("UTF-8"));
		List<String> args = new ArrayList<String>();
		args.add(StandIn.binding());
		args.add(data.getPath());
		args.add("&signer");
		args.add(StandIn.pki("recipient", 1));
		args.add("32772");
		args.add(StandIn.PASSWORD);
		args.add(StandIn.pki("signer.cer").getPath());
		for (String arg : more)
			args.add(arg);
		return args.toArray(new String[0]);
	}

	@BeforeClass
	public static void responders() throws Exception
	{
		System.setProperty("TorveRo.sTspUri", StandIn.url("/tsp/"));
		System.setProperty("TorveRo.sOcspUri", StandIn.url("/ocsp/"));
	}

	@Test
	public void batteryAnswersEveryCall() throws Exception
	{
		System.setProperty("TorveRo.iNumSignatures", "2");
		System.setProperty("TorveRo.iNumRecipients", "2");
		try
		{
			String output = StandIn.run(arguments(), false);
			int[] calls = { 0 };
			assertEquals("[]", failures(output, calls).toString());
			assertTrue(calls[0] > 100);
			assertTrue(output.contains("Signature[2]") && output.contains("Recipient[2]"));
		}
		finally
		{
			System.clearProperty("TorveRo.iNumSignatures");
			System.clearProperty("TorveRo.iNumRecipients");
		}
	}

	@Test
	public void threadsRunToTheEnd() throws Exception
	{
		String output = StandIn.run(arguments("2", "2", "silent"), false);
		for (int thread = 0; thread < 2; thread++)
			for (int iteration = 0; iteration < 2; iteration++)
				assertTrue(output.contains("Completed: Instance: " + thread + " Iteration: " + iteration));
		assertEquals("[]", failures(output, new int[1]).toString());
	}

	@Test
	public void usageWithTooFewArguments() throws Exception
	{
		assertTrue(StandIn.run(new String[] { "127.0.0.1[1]" }, false).contains("Usage:"));
	}

	@Test
	public void beanRunsTheBatteryInItsContainer() throws Exception
	{
		Properties properties = new Properties();
		properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		InitialContext context = new InitialContext(properties);
		CryptoServerTestHome home = (CryptoServerTestHome) context.lookup("CryptoServerTestRemoteHome");
		File data = StandIn.file("bean.txt", "The bean's data.\n".getBytes("UTF-8"));
		byte[] bytes = Files.readAllBytes(data.toPath());
		byte[] cert = Files.readAllBytes(StandIn.pki("signer.cer").toPath());
		String html = home.create().cryptoServerTest(StandIn.binding(), data.getPath(), bytes, bytes.length, "&signer",
			StandIn.pki("recipient", 1), 32772, StandIn.PASSWORD, cert, cert.length);
		assertTrue(html.contains("Ping(): 0(Success)\n<BR>\n"));
		assertEquals("[]", failures(html, new int[1]).toString());
		context.close();
	}
}
