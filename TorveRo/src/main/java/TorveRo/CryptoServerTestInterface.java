/*
 * Remote client view whose single method takes the same arguments as the bean's and returns the
 * captured test output as a string.
 */
package TorveRo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CryptoServerTestInterface extends EJBObject {
	public String cryptoServerTest(String serverName,
	 						String dataFileName,
	 						byte[] dataBuf,
	 						int dataLength,
	 						String signer,
	 						String recipient,
	 						Integer certFlags,
	 						String password,
	 						byte[] certBuf,
	 						int certLength ) throws RemoteException;

}
