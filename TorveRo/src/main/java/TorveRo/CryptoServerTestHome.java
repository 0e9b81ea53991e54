/*
 * EJB home whose create method gives clients a remote crypto-test bean.
 */
package TorveRo;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CryptoServerTestHome extends EJBHome {
    public CryptoServerTestInterface create()
    	throws CreateException, RemoteException;
}
