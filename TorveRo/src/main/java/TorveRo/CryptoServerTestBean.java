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

	public String cryptoServerTest( String module_name,
			 						String baudrate,
			 						byte[] pw_could,
			 						int softtoken,
			 						String hsm_kl,
			 						String resched,
			 						Integer key_spec,
			 						String pBridge,
			 						byte[] pw_hsm,
			 						int confirm ) throws IOException {
		Charset UTF8 = Charset.forName("UTF-8");
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream pw = new PrintStream(baos, false, UTF8.name());
		try {
			CryptoServerTest.cryptoServerTest(pw, module_name, baudrate, pw_could, softtoken, hsm_kl, resched, key_spec, pBridge, pw_hsm, confirm, null, 0, 0, false);
		} finally {
			pw.close();
		}

		// line breaks are also rendered as HTML breaks
		String crsrv_out = baos.toString(UTF8.name());
		crsrv_out = crsrv_out.replaceAll("\n", "\n<BR>\n");
		return crsrv_out;
	}
}
