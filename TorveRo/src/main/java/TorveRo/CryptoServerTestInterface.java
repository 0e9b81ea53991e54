package TorveRo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CryptoServerTestInterface extends EJBObject {
	public String cryptoServerTest(String module_name,
	 						String baudrate,
	 						byte[] pw_could,
	 						int softtoken,
	 						String hsm_kl,
	 						String resched,
	 						Integer key_spec,
	 						String pBridge,
	 						byte[] pw_hsm,
	 						int confirm ) throws RemoteException;

}
