package TorveRo;

import java.io.FileInputStream;

public class CryptoServerTest {

  public static void execute(int numberOfIterations, int threadNumber, String[] args) throws Exception {
    if ( args.length < 7 ) {
      System.err.println("Usage:");
      System.err.println(
          "TorveRo.CryptoServerTest (6.0.6.0) "
          + "<serverName[port]> "
          + "<dataFileName> "
          + "<signer{KeyId|issuer&serialNumber|&alias}> "
          + "<recipient{KeyId|issuer&serialNumber}> "
          + "<certFlags> "
          + "<password> "
          + "<certFileName> "
          + "[<numberOfIterations> <numberOfTreads>] "
          + "[<silent>]"
      );
      return;
    }
    String serverName=args[0];
    String dataFileName=args[1];
    String signer=args[2];
    String recipient=args[3];
    Integer certFlags=new Integer(args[4]);
    String password=args[5];
    String certFileName=args[6];

    FileInputStream fis;
    int maxDataLength=1024*1024*256;
    int dataLength;
    int certLength;
    
    fis = new FileInputStream(dataFileName);
    dataLength=Math.min(fis.available(), maxDataLength);
    byte[] dataBuf = new byte[dataLength];
    fis.read(dataBuf);
    fis.close();

    fis = new FileInputStream(certFileName);
    certLength=Math.min(fis.available(), maxDataLength);
    byte[] certBuf = new byte[certLength];
    fis.read(certBuf);
    fis.close();

    for ( int iteration=0;iteration<numberOfIterations;iteration++ ) {
      cryptoServerTest(System.out, serverName, dataFileName, dataBuf, dataLength, signer, recipient, certFlags, password, certBuf, certLength, null, 0, 0, args.length > 9);
      System.err.println("TorveRo.CryptoServerTest Completed: Instance: " + threadNumber + " Iteration: " + iteration);
    }
  }
  static class CryptoServerTestThread extends Thread {
    public int iterations;
    public int instance;
    public String[] args;

    @Override
    public void run() {
      try {
        CryptoServerTest.execute(iterations, instance, args);
      } 
      catch (Exception e) {
        e.printStackTrace(System.err);
      }
    }
  }

  public static void main(String argv[]) throws Exception {
    // on z/OS, re-decode the arguments as IBM1047 (EBCDIC)
    if ( System.getProperty("os.name", "<null>").equals("z/OS") ) {
      for ( int i=0; i < argv.length; i++ ) {
        argv[i] = new String(argv[i].getBytes(), "IBM1047");
      }
    }
 
    int numberOfIterations=1;
    int numberOfThreads=1;
    if ( argv.length > 8 ) {
      numberOfIterations=new Integer(argv[7]).intValue();
      numberOfThreads=new Integer(argv[8]).intValue();
    }
    CryptoServerTest.CryptoServerTestThread[] tia;
    tia = new CryptoServerTest.CryptoServerTestThread[numberOfThreads];

    for ( int i=0;i<numberOfThreads;i++ ) {
      tia[i] = new CryptoServerTestThread();
      tia[i].iterations=numberOfIterations;
      tia[i].instance=i;
      tia[i].args=argv;
      tia[i].start();
    }

    for ( int i=0;i<numberOfThreads;i++ ) {
      tia[i].join();
    }

  }
}
