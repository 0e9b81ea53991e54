/*
 * Session bean that runs CryptoServerTest.cryptoServerTest with the caller's arguments, capturing
 * everything it prints into an in-memory UTF-8 buffer. It returns that captured text with each
 * line break followed by an HTML break. The lifecycle callbacks and the session context setter do
 * nothing, so no state carries over between calls.
 */
package TorveRo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CryptoServerTestBean implements SessionBean  {

	public CryptoServerTestBean() {}

	public void ejbCreate() {}
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbLoad() {}
	public void ejbStore() {}
	public void setSessionContext(SessionContext sc) {}

	public String cryptoServerTest( String serverName,
			 						String dataFileName,
			 						byte[] dataBuf,
			 						int dataLength,
			 						String signer,
			 						String recipient,
			 						Integer certFlags,
			 						String password,
			 						byte[] certBuf,
			 						int certLength ) throws IOException {
		Charset UTF8 = Charset.forName("UTF-8");
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The same UTF-8 charset encodes the printed text here and decodes it at the return, so
		// non-ASCII output survives.
		PrintStream output = new PrintStream(baos, false, UTF8.name());
		try {
			CryptoServerTest.cryptoServerTest(output, serverName, dataFileName, dataBuf, dataLength, signer, recipient, certFlags, password, certBuf, certLength, null, 0, 0, false);
		} finally {
			// If the test throws, the stream is still closed, but the exception propagates and the
			// captured text is never returned.
			output.close();
		}

		// line breaks are also rendered as HTML breaks
		return baos.toString(UTF8.name()).replaceAll("\n", "\n<BR>\n");
	}
}
