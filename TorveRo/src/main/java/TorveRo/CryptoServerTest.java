/*
 * Drives a fixed sequence of calls against a crypto server through CryptoServerLibrary and prints
 * what comes back, so one run exercises hashing, signing, verification, encryption, certificate
 * lookup and parsing, time stamps and OCSP. main starts the requested number of threads; each
 * thread's execute reads the data file and the certificate file into memory and calls
 * cryptoServerTest the requested number of times. cryptoServerTest opens its own library object,
 * authorizes the signer with the password, then passes a handful of shared mem_blk_t holders from
 * call to call, so the output of one step is usually the input of the next. Every call is timed
 * and its return code and error text printed, while the dump helpers print returned structures
 * unless quiet mode is on.
 */
package TorveRo;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import JalbeTor.CryptoServerLibrary;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
===================================================================
 Test simples of the communications with a Crypto Server interfaces
===================================================================
*/

public class CryptoServerTest 
{

	public static String OID_CP_GOST_R3411 = "1.2.643.2.2.9";
	/**
	 * Default of the TorveRo.sHashAlgorithm property, and the fixed algorithm of the first
	 * streaming hash in cryptoServerTest whatever that property says.
	 */
	public static String OID_TC26_GOST_R3411_12_256 = "1.2.643.7.1.1.2.2";
	public static String OID_TC26_GOST_R3411_12_512 = "1.2.643.7.1.1.2.3";
	/**
	 * Compared with each extension oid of the first certificate from the MY/EXTENSIONS search, to
	 * pick the extension whose data goes to VCERTR_ParseKeyIdentifierEx.
	 */
	public static String OID_X500_CE_AUTHKEYID = "2.5.29.35";
	
	/*
	===================================================================
	The maximum size for dump buffer
	===================================================================
	*/
	public static final int MaximumDumpBufferSize = 256;
	
	/*
	===================================================================
	The maximum file size
	===================================================================
	*/
	public static final int MaximumFileSize = 268435456;
	
	/**
	 * Renders value as upper-case hex, left-padded with zeros to at least length digits; longer
	 * results are not cut. For example value 10 with length 2 gives "A", then "0A". dumpBuffer
	 * passes byte & 255, so a byte of -1 arrives as 255 and prints "FF" instead of the eight-digit
	 * form Integer.toHexString gives for a negative int.
	 */
	private static String dumpHex(
		int value, 
		int length)
		throws IOException
	{
		String result = Integer.toHexString(value).toUpperCase();
		while(result.length() < length)
			result = "0" + result;
		return result;
	}
	
	/**
	 * Right-aligns a decimal number in a field of at least length characters by prepending spaces.
	 * The timing prefix uses width 6, so 42 ms prints as "    42", while 1234567 ms keeps all
	 * seven digits and simply widens the bracket.
	 */
	private static String dumpLong(
		long value, 
		int length)
		throws IOException
	{
		String result = Long.toString(value);
		while(result.length() < length)
			result = " " + result;
		return result;
	}
	
	/**
	 * Prints up to length bytes as two-digit hex separated by spaces, 24 per line, and stops at
	 * MaximumDumpBufferSize (256) whatever length says, so large results are cut short in the log.
	 * A null buffer or a length of 0 prints nothing, not even a blank line. The final newline is
	 * added only when the last line is partial: 30 bytes give a line of 24 and a line of 6; 48
	 * bytes end on the second line's own newline; 256 bytes give ten full lines plus 16.
	 */
	private static void dumpBuffer(
		PrintStream output, 
		byte[] buffer, 
		int length)
		throws IOException
	{
		int i = 0;
		// The loop trusts the caller's length, so length must not exceed buffer.length within the
		// 256-byte cap, or indexing throws ArrayIndexOutOfBoundsException.
		while((buffer != null) && (i < length) && (i < MaximumDumpBufferSize))
		{
			// Masking with 255 maps the signed byte to 0..255 before hex formatting, which keeps
			// every byte at exactly two digits.
			output.print(dumpHex(buffer[i] & 255, 2) + " ");
			// Counting from one, so the bytes at index 23, 47, 71 and so on end a line.
			if(((i + 1) % 24) == 0)
				output.println();
			i++;
		}
		// i equals the number of bytes printed; a nonzero remainder means the last line is still
		// open and needs its line end.
		if((i % 24) != 0)
			output.println();
	}
	
	/*
	===================================================================
	Dumps two buffers as one contiguous sequence of bytes
	===================================================================
	*/
	private static void dumpBuffer2(
		PrintStream output, 
		byte[] buffer1, 
		int length1, 
		byte[] buffer2, 
		int length2)
		throws IOException
	{
		// Index i runs over the combined length; indices below length1 read buffer1 and the rest
		// read buffer2 shifted back by length1, so with length1 3 and length2 2, i = 4 reads
		// buffer2[1]. Both buffers must be non-null for anything to be printed, and the same
		// 256-byte cap and 24-per-line layout as dumpBuffer apply. Used to show the two parts of a
		// streaming encryption as one message.
		int i = 0;
		while((buffer1 != null) && (buffer2 != null) && (i < (length1 + length2)) && (i < MaximumDumpBufferSize))
		{
			byte value = (i < length1) ? buffer1[i] : buffer2[i - length1];
			output.print(dumpHex(value & 255, 2) + " ");
			if(((i + 1) % 24) == 0)
				output.println();
			i++;
		}
		if((i % 24) != 0)
			output.println();
	}
	
	/**
	 * Prints each non-null field of an alternative-name record on its own line, labelled with
	 * prefix so issuer and subject names stay apart in the log; absent fields produce no line and
	 * a null record prints nothing.
	 */
	private static void dumpAlternativeName(
		PrintStream output, 
		String prefix, 
		CryptoServerBase.altname_t name)
		throws IOException
	{
		if(name == null)
			return;
		if(name.emailAddress != null)
			output.println(prefix + ": Email Address: " + name.emailAddress);
		if(name.DNS != null)
			output.println(prefix + ": DNS: " + name.DNS);
		if(name.URI != null)
			output.println(prefix + ": URI: " + name.URI);
		if(name.IP != null)
			output.println(prefix + ": IP: " + name.IP);
		if(name.organizationName != null)
			output.println(prefix + ": Organization Name: " + name.organizationName);
		if(name.registredAddress != null)
			output.println(prefix + ": Registered Address: " + name.registredAddress);
		if(name.surname != null)
			output.println(prefix + ": Surname: " + name.surname);
		if(name.businessCategory != null)
			output.println(prefix + ": Business Category: " + name.businessCategory);
		if(name.telephoneNumber != null)
			output.println(prefix + ": Telephone Number: " + name.telephoneNumber);
		if(name.description != null)
			output.println(prefix + ": Description: " + name.description);
		if(name.account_number != null)
			output.println(prefix + ": Account Number: " + name.account_number);
		if(name.bank_id != null)
			output.println(prefix + ": Bank ID: " + name.bank_id);
		if(name.physicalDelivery != null)
			output.println(prefix + ": Physical Delivery: " + name.physicalDelivery);
		if(name.exchange_address != null)
			output.println(prefix + ": Exchange Address: " + name.exchange_address);
		if(name.notes_address != null)
			output.println(prefix + ": Notes Address: " + name.notes_address);
	}
	
	/**
	 * Lists the first othername_num entries of othernames with their index, oid and name. The
	 * count field, not the array length, bounds the loop, so othernames must hold at least that
	 * many non-null entries; a null record prints nothing.
	 */
	private static void dumpAlternativeNameEx(
		PrintStream output, 
		CryptoServerBase.altname_ex_t name)
		throws IOException
	{
		if(name == null)
			return;
		for(int i = 0; i < name.othername_num; i++)
			output.println("Other Name: " + i + " Oid: " + name.othernames[i].oid + ": Name: " + name.othernames[i].name);
	}
	
	/**
	 * Prints the ca flag and pathlen exactly as returned by VCERTR_BasicConstraintsEx; a null
	 * record prints nothing.
	 */
	private static void dumpBasicConstraintsEx(
		PrintStream output, 
		CryptoServerBase.basic_constraints_ex_t constraint)
		throws IOException
	{
		if(constraint == null)
			return;
		output.println("CA: " + constraint.ca);
		output.println("Pathlen: " + constraint.pathlen);
	}
	
	/**
	 * Prints the identifier type and then only the members that type uses: issuer and serial, key
	 * ID, certificate hash as a hex dump, or alias. A type not listed prints only the type line.
	 * For ID_CERTHASH, certHash must be non-null since its buf and len are read directly; a null
	 * certID prints nothing.
	 */
	private static void dumpCertificateID(
		PrintStream output, 
		CryptoServerBase.certid_t certID)
		throws IOException
	{
		if(certID == null)
			return;
		output.println("Certificate ID: Type: " + certID.type);
		switch(certID.type)
		{
			case CryptoServerBase.ID_ISSUER_AND_SERIAL:
				output.println("Certificate ID: Issuer: " + certID.ias.issuer);
				output.println("Certificate ID: Serial Number: " + certID.ias.serialNumber);
				break;
			case CryptoServerBase.ID_KEYID:
				output.println("Certificate ID: Key ID: " + certID.keyId);
				break;
			case CryptoServerBase.ID_CERTHASH:
				output.println("Certificate ID: Certificate Hash:");
				dumpBuffer(output, certID.certHash.buf, certID.certHash.len);
				break;
			case CryptoServerBase.ID_ALIAS:
				output.println("Certificate ID: Alias: " + certID.alias);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Prints one certificate structure field by field, skipping numeric fields that are 0 and
	 * references that are null, so a sparsely filled result shows only what was set. Alternative
	 * names go through dumpAlternativeName, policies and extended key usages are listed by their
	 * count fields, and the encoded certificate and its hash are hex-dumped through dumpBuffer
	 * with its 256-byte cap. A null cert prints nothing.
	 */
	private static void dumpCertificate(
		PrintStream output, 
		CryptoServerBase.certificate_t cert)
		throws IOException
	{
		if(cert == null)
			return;
		// fields is printed as a plain decimal bit mask, not broken into names.
		if(cert.fields != 0)
			output.println("Certificate: Fields: " + cert.fields);
		if(cert.issuer != null)
			output.println("Certificate: Issuer: " + cert.issuer);
		if(cert.serialNumber != null)
			output.println("Certificate: Serial Number: " + cert.serialNumber);
		if(cert.subject != null)
			output.println("Certificate: Subject: " + cert.subject);
		if(cert.algorithm != null)
			output.println("Certificate: Algorithm: " + cert.algorithm);
		if(cert.notBeforeEx != 0)
			output.println("Certificate: Not Before: " + cert.notBeforeEx);
		if(cert.notAfterEx != 0)
			output.println("Certificate: Not After: " + cert.notAfterEx);
		if(cert.issuerUID != null)
			output.println("Certificate: Issuer UID: " + cert.issuerUID);
		if(cert.subjectUID != null)
			output.println("Certificate: Subject UID: " + cert.subjectUID);
		if(cert.keyUsage != 0)
			output.println("Certificate: Key Usage: " + cert.keyUsage);
		if(cert.notBeforePrivateEx != 0)
			output.println("Certificate: Not Before Private: " + cert.notBeforePrivateEx);
		if(cert.notAfterPrivateEx != 0)
			output.println("Certificate: Not After Private: " + cert.notAfterPrivateEx);
		dumpAlternativeName(output, "Certificate: Issuer Alternative Name", cert.issuerAltName);
		dumpAlternativeName(output, "Certificate: Subject Alternative Name", cert.subjectAltName);
		if(cert.keyId != null)
			output.println("Certificate: Key ID: " + cert.keyId);
		// policy_num bounds the loop, so policies must have at least that many entries.
		if(cert.policy_num != 0)
		{
			output.println("Certificate: Number Of Policies: " + cert.policy_num);
			for(int i = 0; i < cert.policy_num; i++)
			{
				output.println("Certificate: Policy: " + i + ": Oid: " + cert.policies[i].oid);
				output.println("Certificate: Policy: " + i + ": Organization Name: " + cert.policies[i].org_name);
				output.println("Certificate: Policy: " + i + ": Not Number: " + cert.policies[i].not_num);
				output.println("Certificate: Policy: " + i + ": Text: " + cert.policies[i].text);
			}
		}
		// Same rule for extended key usages: the count field decides how many array entries are
		// read.
		if(cert.extkeyusage_num != 0)
		{
			output.println("Certificate: Number Of Extended Key Usages: " + cert.extkeyusage_num);
			for(int i = 0; i < cert.extkeyusage_num; i++)
				output.println("Certificate: Extended Key Usage: " + i + ": Oid: " + cert.extKeyUsage[i].oid);
		}
		// Extensions are listed only when FIELD_EXTENSIONS is set in cert.fields and extension_num
		// is nonzero; cryptoServerTest clears that bit on a parsed certificate to hide extensions
		// it parsed only for its own later use.
		if((cert.fields & CryptoServerBase.FIELD_EXTENSIONS) != 0)
		if(cert.extension_num != 0)
		{
			output.println("Certificate: Number Of Extensions: " + cert.extension_num);
			for(int i = 0; i < cert.extension_num; i++)
			{
				output.println("Certificate: Extension: " + i + ": Oid: " + cert.extensions[i].oid);
				output.println("Certificate: Extension: " + i + ": Type: " + cert.extensions[i].type);
				output.println("Certificate: Extension: " + i + ": Critical: " + cert.extensions[i].critical);
				// An extension with length 0 still gets its oid, type and critical lines, only the
				// data dump is left out.
				if(cert.extensions[i].len != 0)
				{
					output.println("Certificate: Extension: " + i + ": Length: " + cert.extensions[i].len);
					dumpBuffer(output, cert.extensions[i].data, cert.extensions[i].len);
				}
			}
		}
		// certEncoded and certHash may come back null, so both the reference and the length are
		// checked before dumping.
		if((cert.certEncoded != null) && (cert.certEncoded.len != 0))
		{
			output.println("Certificate: Certificate Encoded Length: " + cert.certEncoded.len);
			dumpBuffer(output, cert.certEncoded.buf, cert.certEncoded.len);
		}
		if((cert.certHash != null) && (cert.certHash.len != 0))
		{
			output.println("Certificate: Certificate Hash Length: " + cert.certHash.len);
			dumpBuffer(output, cert.certHash.buf, cert.certHash.len);
		}
	}
	
	/**
	 * Prints a parsed CRL in the same style as dumpCertificate: zero or null header fields are
	 * skipped, each revoked entry shows serial number, revocation time and reason, and the encoded
	 * CRL and its hash are hex-dumped when present. A null crl prints nothing.
	 */
	private static void dumpCrl(
		PrintStream output, 
		CryptoServerBase.crl_t crl)
		throws IOException
	{
		if(crl == null)
			return;
		if(crl.fields != 0)
			output.println("CRL: Fields: " + crl.fields);
		if(crl.issuer != null)
			output.println("CRL: Issuer: " + crl.issuer);
		if(crl.lastUpdateEx != 0)
			output.println("CRL: Last Update: " + crl.lastUpdateEx);
		if(crl.nextUpdateEx != 0)
			output.println("CRL: Next Update: " + crl.nextUpdateEx);
		if(crl.number != 0)
			output.println("CRL: Number: " + crl.number);
		
		if(crl.revcert_num != 0)
		{
			output.println("CRL: Revoked Certificates: " + crl.revcert_num);
			// revcert_num, not the array length, bounds the loop, so revcerts must hold at least
			// that many entries.
			for(int i = 0; i < crl.revcert_num; i++)
			{
				output.println("CRL: Revoked Certificate: " + i + ": Serial Number: " + crl.revcerts[i].serialNumber);
				output.println("CRL: Revoked Certificate: " + i + ": RevTime: " + crl.revcerts[i].revtimeEx);
				output.println("CRL: Revoked Certificate: " + i + ": Reason: " + crl.revcerts[i].reason);
			}
		}
		
		if((crl.crlEncoded != null) && (crl.crlEncoded.len != 0))
		{
			output.println("CRL: CRL Encoded Length: " + crl.crlEncoded.len);
			dumpBuffer(output, crl.crlEncoded.buf, crl.crlEncoded.len);
		}
		if((crl.crlHash != null) && (crl.crlHash.len != 0))
		{
			output.println("CRL: CRL Hash Length: " + crl.crlHash.len);
			dumpBuffer(output, crl.crlHash.buf, crl.crlHash.len);
		}
	}
	
	/**
	 * Prints a CMS signer or recipient identifier: issuer, serial number and certificate hash for
	 * the ISSN type, the subject key ID for the SKID type, nothing for any other type. certID must
	 * be non-null; unlike the dump helpers above there is no null check, so a null identifier
	 * throws NullPointerException.
	 */
	public static void dumpCmsCertID(
		PrintStream output, 
		CryptoServer.cms_certid_t certID)
	{
		switch(certID.type)
		{
			case CryptoServer.FLAG_CMS_CERTID_TYPE_ISSN:
				output.println("Issuer: " + certID.issuer);
				output.println("Serial Number: " + certID.serialNum);
				output.println("Certificate Hash: " + certID.certHash);
				break;
			case CryptoServer.FLAG_CMS_CERTID_TYPE_SKID:
				output.println("Subject Key ID: " + certID.subjKeyId);
				break;
			default:
				;
		}
	}
	
	/**
	 * Prints one signer of a CMS message: algorithms, signing time, the signer identifier through
	 * dumpCmsCertID, then authenticated and unauthenticated attributes numbered from 1. The
	 * attribute counts bound the loops, so signerId must be non-null and each attribute array at
	 * least as long as its count.
	 */
	public static void dumpSigInf(
		PrintStream output, 
		CryptoServer.cms_siginf_t sigInf)
	{
		output.println("Digest Algorithm: " + sigInf.digestAlg);
		output.println("Signature Algorithm: " + sigInf.signatureAlg);
		output.println("Signing Time: " + sigInf.signingTimeEx);
		dumpCmsCertID(output, sigInf.signerId);
		for(int k = 0; k < sigInf.authAttr_num; k++)
			output.println("Authenticated[" + (k + 1) + "]: " + sigInf.authAttrs[k]);
		for(int k = 0; k < sigInf.unauthAttr_num; k++)
			output.println("UnAuthenticated[" + (k + 1) + "]: " + sigInf.unauthAttrs[k]);
	}

	/**
	 * Prints one recipient of an enveloped CMS message; the public key algorithm line appears only
	 * when it is non-null, and recipientId goes through dumpCmsCertID, which needs it non-null.
	 */
	public static void dumpRecInf(
		PrintStream output, 
		CryptoServer.cms_recinf_t recInf)
	{
		output.println("Cipher Algorithm: " + recInf.cipherAlg);
		if(recInf.publicKeyAlg != null)
			output.println("Public Key Algorithm: " + recInf.publicKeyAlg);
		dumpCmsCertID(output, recInf.recipientId);
	}
	
	/**
	 * Prints the summary that VCERTR_CmsBlkMsgInf or VCERTR_CmsStrMsgInfFinal filled in. A mode
	 * string is built from the flag bits first, then the message type picks the body: signed
	 * messages list each signer through dumpSigInf, enveloped ones list the cipher, the
	 * unprotected attributes and each recipient through dumpRecInf. Any other type prints nothing
	 * at all, not even the mode.
	 */
	public static void dumpCmsMsgInf(
		PrintStream output, 
		CryptoServer.cms_msginf_t msgInf)
	{
		int i = 0;
		// NDEF set means Stream, otherwise Block; with DTCH also set the text becomes "Stream ;
		// Detached", with only DTCH it is "Block ; Detached".
		String mode = ((msgInf.flags & CryptoServer.FLAG_CMS_MSGINF_FLAG_NDEF) != 0) ? "Stream" : "Block" ;
		if((msgInf.flags & CryptoServer.FLAG_CMS_MSGINF_FLAG_DTCH) != 0)
			mode += " ; Detached";
		switch(msgInf.type)
		{
			case CryptoServer.FLAG_CMS_MSGINF_TYPE_SIGN:
				output.println("Message Type: Signed [" + mode + "]");
				// signer_num bounds the loop, so signers must have that many entries; numbering in
				// the log starts at 1.
				for(i = 0; i < msgInf.signer_num; i++) 
				{
					output.println("\nSignature[" + (i + 1) + "]: ");
					dumpSigInf(output, msgInf.signers[i]);
				}
				break;
			case CryptoServer.FLAG_CMS_MSGINF_TYPE_ENVL:  
				output.println("Message Type: Enveloped [" + mode + "]");
				output.println("Cipher Algorithm: " + msgInf.cipherAlg);
				for(i = 0; i < msgInf.unprotAttr_num; i++)
					output.println("UnProtected[" + (i+1) + "]: " + msgInf.unprotAttrs[i]);
				for(i = 0; i < msgInf.recipient_num; i++)
				{
					output.println("\nRecipient[" + (i + 1) + "]: ");
					dumpRecInf(output, msgInf.recipients[i]);
				}
				break;
			default:
				;
		}
	}
	
	/**
	 * Prints an OCSP verification result: status 0, 1 and 2 print Valid, Revoked and Unknown, both
	 * update times always follow, revocation date and reason appear only for status 1, and the
	 * result's cert comes last through dumpCertificate, which prints nothing when it is null.
	 */
	public static void dumpOcspVerifyResult(
		PrintStream output, 
		CryptoServer.ocsp_verify_result_t verifyResult)
		throws IOException
	{
		output.print("Certificate Status: ");
		switch(verifyResult.status)
		{
			case 0:
				output.println("Valid");
				break;
			case 1:
				output.println("Revoked");
				break;
			case 2:
				output.println("Unknown");
				break;
			default:
				;
		}
		
		output.println("Status Date: " + verifyResult.thisupdEx);
		output.println("Valid Until: " + verifyResult.nextupdEx);
		if(verifyResult.status == 1)
		{
			output.println("Revocation Date: " + verifyResult.revtimeEx);
			output.println("Revocation Reason: " + verifyResult.reason);
		}
		dumpCertificate(output, verifyResult.cert);
	}

	/**
	 * Runs the full call sequence once on a fresh CryptoServerLibrary for sServerName. Signer and
	 * recipient specs are parsed first into certificate identifiers, then the password authorizes
	 * the signer for signing and re-signing. After that a few mutable holders (msg, data1,
	 * signature1, outData, buf3, hash) are reused: each step clears or reloads the ones it writes,
	 * and most steps read what the step before produced. A nonzero return code is logged but does
	 * not stop the sequence. Detach runs at the end, and also before rethrowing when an
	 * IOException or RuntimeException escapes.
	 */
	public static void cryptoServerTest (
                                  final PrintStream  output,
                                  final String       sServerName,
                                  final String       sDataFileName,
                                  final byte         baData[],
                                  final int          nDataLen,
                                  final String       sSignerCertSpec,
                                  final String       sRecipientCertSpec,
                                  final Integer      iCertFlags,
                                  final String       sPassword,
                                  final byte         baImportData[],
                                  final int          iImportDataSize,
                                  final String       sPolicyObjId,
                                  final int          nAuthAttr,
                                  final int          nUnauthAttr,
                                  final boolean      bQuiet
                                  ) throws IOException
		{
		// Return code of the latest library call; 0 is treated as success throughout, any other
		// value is logged with its VCERTR_GetErrorText text and, for most calls, appended to
		// sbErrorRet.
		int               iRet = 0;
		// Identifier type of the signer, set from sSignerCertSpec below to ID_ALIAS,
		// ID_ISSUER_AND_SERIAL or ID_KEYID; both branches assign it, so the -1 start value never
		// reaches a call.
		int               iKeyFlag = -1;
		// Wall-clock start and end of each timed call in milliseconds; their difference is what
		// dumpLong prints in brackets before each result line.
		long              lsTime = 0;
		long              letTime = 0;

		// Signer identifier parts; only those matching iKeyFlag are set, the others stay null, and
		// every certid_t built for the signer copies all four so the type field alone tells the
		// library which to read.
		String            pSigner_param = null;
		String            pSerial_param = null;
		String            pKeyId_param = null;
		String            pAlias_param = null;

		// Recipient identifier type, ID_ISSUER_AND_SERIAL or ID_KEYID; unlike the signer, the
		// recipient has no alias form.
		int               iRecipientFlag = -1;

		String            sRecipientIssuer = null;
		String            sRecipientSerial = null;
		String            sRecipientKeyId = null;

		// Number of signatures stacked on one message in each multi-signature loop below, read
		// from a system property with default 1, so the loops starting at k = 2 do nothing unless
		// it is raised. A non-numeric value throws NumberFormatException before the library object
		// exists.
		final int         numSignatures    = new Integer( System.getProperty( "TorveRo.iNumSignatures", "1" ) );
		// Number of identical recipient templates built from sRecipientCertSpec and handed to
		// encryption; with 3, the same recipient appears three times in the receivers array.
		final int         numRecipients    = new Integer( System.getProperty( "TorveRo.iNumRecipients", "1" ) );
		final int         numStoreObjects  = new Integer( System.getProperty( "TorveRo.iNumStoreObjects", "4" ) ).intValue( );
		// Hash algorithm OID for VCERTR_BlkHash and the second streaming hash; the first streaming
		// hash is pinned to OID_TC26_GOST_R3411_12_256 instead.
		final String      sHashAlgorithm   = System.getProperty( "TorveRo.sHashAlgorithm", OID_TC26_GOST_R3411_12_256 );
		// Time-stamp URL, used by every TSP call that takes a URL; overridable through
		// TorveRo.sTspUri.
		final String      sTsUrl           = System.getProperty( "TorveRo.sTspUri", "http://localhost/tsp/" );
		// OCSP responder URL for VCERTR_OcspUrlObtainResponse; overridable through
		// TorveRo.sOcspUri.
		final String      sOcspUrl         = System.getProperty( "TorveRo.sOcspUri", "http://localhost/ocsp/" );

		// Collects one line per failed call, labelled with the call name and its return code.
		final StringBuilder sbErrorRet = new StringBuilder( );

		// Identity used only to sign the locally built time-stamp response in
		// VCERTR_TspSignResponse; it is selected by alias, default "tsp", taken from
		// TorveRo.sTspAlias.
		final CryptoServerBase.certid_t tspCert = new CryptoServerBase.certid_t( );
		tspCert.type = CryptoServerBase.ID_ALIAS;
		tspCert.alias = System.getProperty( "TorveRo.sTspAlias", "tsp" );

		//
		// Signer Cert Params.
		// Key type: 0 = issuer and serial, 1 = key id, 3 = alias.
		//

		if ( sSignerCertSpec.indexOf( "&" ) > -1 )
			{
			// Three forms are accepted. A leading & means alias: "&mykey" splits into "" and
			// "mykey", and the alias is "mykey". Text on both sides of & means issuer and serial:
			// "CN=CA&0A1B" gives issuer "CN=CA" and serial "0A1B". Without & the whole text is a
			// key ID. The part after & must be non-empty, otherwise split returns a single element
			// and [1] throws ArrayIndexOutOfBoundsException; with more than one &, only the first
			// two parts are used.
			if ( sSignerCertSpec.indexOf( "&" ) == 0 )
				{
				iKeyFlag = CryptoServerBase.ID_ALIAS;
				pAlias_param = sSignerCertSpec.split( "&" )[1];
				}
			else
				{
				iKeyFlag = CryptoServerBase.ID_ISSUER_AND_SERIAL;
				pSigner_param = sSignerCertSpec.split( "&" )[0];
				pSerial_param = sSignerCertSpec.split( "&" )[1];
				}
			}
		else
			{
			// No & at all: the spec is used unchanged as the key ID, with issuer, serial and alias
			// left null.
			iKeyFlag = CryptoServerBase.ID_KEYID;
			pKeyId_param = sSignerCertSpec;
			}

		//
		// Recipient Cert Params.
		//

		if ( sRecipientCertSpec.indexOf( "&" ) > -1 )
			{
			// Same issuer&serial split as the signer, but a leading & here gives an empty issuer
			// and the rest as serial, since the recipient has no alias form.
			iRecipientFlag = CryptoServerBase.ID_ISSUER_AND_SERIAL;
			sRecipientIssuer = sRecipientCertSpec.split( "&" )[0];
			sRecipientSerial = sRecipientCertSpec.split( "&" )[1];
			}
		else
			{
			iRecipientFlag = CryptoServerBase.ID_KEYID;
			sRecipientKeyId = sRecipientCertSpec;
			}

		// Each entry is a certificate template naming the recipient; every entry receives the same
		// values, so the array only varies in length.
		final CryptoServerBase.certificate_t[] sRecipients = new CryptoServerBase.certificate_t[numRecipients];

		for ( int i = 0; i < numRecipients; i++ )
			{
			sRecipients[i] = new CryptoServerBase.certificate_t( );

			// Sub-objects are filled with empty instances so the template carries no null
			// alternative names or memory blocks.
			sRecipients[i].issuerAltName = new CryptoServerBase.altname_t( );
			sRecipients[i].subjectAltName = new CryptoServerBase.altname_t( );

			sRecipients[i].certEncoded = new CryptoServerBase.mem_blk_t( );
			sRecipients[i].certHash = new CryptoServerBase.mem_blk_t( );

			if ( iRecipientFlag == CryptoServerBase.ID_ISSUER_AND_SERIAL )
				{
				// fields tells which template members identify the certificate: issuer and serial
				// together, or key ID alone.
				sRecipients[i].fields = CryptoServerBase.FIELD_SERIAL | CryptoServerBase.FIELD_ISSUER;
				}

			if ( iRecipientFlag == CryptoServerBase.ID_KEYID )
				{
				sRecipients[i].fields = CryptoServerBase.FIELD_KEYID;
				}

			// All three members are copied; those not selected by fields stay null.
			sRecipients[i].issuer = sRecipientIssuer;
			sRecipients[i].serialNumber = sRecipientSerial;
			sRecipients[i].keyId = sRecipientKeyId;
			}

		// One library object per call of this method, so concurrent threads and successive
		// iterations never share an instance.
		final CryptoServerLibrary sCryptoService = new CryptoServerLibrary( sServerName, null );

		// Quiet mode suppresses separators and structure dumps, but the timed result lines are
		// always printed.
		if ( bQuiet == false )
			{
			output.println( "// -------------------------------------------------------------------------------------- //" );
			}

		try
			{
			// Ping is the first call; a failure is logged and recorded, and the sequence goes on
			// regardless.
			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.Ping( );
			letTime = System.currentTimeMillis( );
			// Every call below follows this pattern: timestamps around the call, the elapsed
			// milliseconds right-aligned in six columns, then the call name, return code and the
			// library's error text for that code.
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "Ping(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "Ping: " + iRet );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// outData receives call outputs for most of the sequence; each step clears it before a
			// call that fills it, so an output left untouched by a failed call shows as empty
			// rather than stale.
			final CryptoServerBase.mem_blk_t outData = new CryptoServerBase.mem_blk_t( );
			// mycert is the signer identity reused by authorization, hash signing and
			// verification, and the TSP and OCSP calls; its issuer-and-serial holder is created
			// even when another identifier form is used.
			final CryptoServerBase.certid_t mycert = new CryptoServerBase.certid_t( );

			mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			mycert.type = iKeyFlag;
			mycert.ias.issuer = pSigner_param;
			mycert.ias.serialNumber = pSerial_param;
			mycert.keyId = pKeyId_param;
			mycert.alias = pAlias_param;

			final CryptoServerBase.mem_blk_t cleartext = new CryptoServerBase.mem_blk_t( );

			// The password bytes use the platform default charset and are copied into an array of
			// exactly that encoded size; for "abc" under a single-byte charset cleartext.len is 3.
			final byte[] baPassword = sPassword.getBytes( );
			cleartext.len = baPassword.length;
			cleartext.buf = new byte[cleartext.len];
			System.arraycopy( baPassword, 0, cleartext.buf, 0, cleartext.len );

			lsTime = System.currentTimeMillis( );
			// The same certificate and password are authorized twice, once for CRSRV_FUNC_SIGN and
			// once for CRSRV_FUNC_RESIGN; both run before any signing call below.
			iRet = sCryptoService.VCERTR_Authorize( mycert, CryptoServer.CRSRV_FUNC_SIGN, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Authorize(CRSRV_FUNC_SIGN): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Authorize: " + iRet + "\n" );
			}

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Authorize( mycert, CryptoServer.CRSRV_FUNC_RESIGN, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Authorize(CRSRV_FUNC_RESIGN): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Authorize: " + iRet + "\n" );
			}

			// From here on cleartext is an empty block, and every later call receives this same
			// empty block as its last argument.
			cleartext.len = 0;
			cleartext.buf = null;

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// msg starts as the caller's data; baData is referenced, not copied, and nDataLen
			// gives its length.
			final CryptoServerBase.mem_blk_t msg = new CryptoServerBase.mem_blk_t( );
			msg.len = nDataLen;
			msg.buf = baData;

			final CryptoServerBase.mem_blk_t hash = new CryptoServerBase.mem_blk_t( );

			lsTime = System.currentTimeMillis( );
			// hash keeps this result until VCERTR_SignHash and VCERTR_VerifyHash use it much
			// later; it is cleared only for the streaming hash, which comes after both, so moving
			// that reset earlier would hand them an empty hash.
			iRet = sCryptoService.VCERTR_Hash( msg, hash, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Hash(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Hash: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Hash Length: " + hash.len );
				dumpBuffer( output, hash.buf, hash.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// signParam is reused by almost every signing call; mostly only its flag changes
			// between steps.
			final CryptoServer.sign_param_t signParam = new CryptoServer.sign_param_t( );

			// FLAG_SIMPLE with msg as data gives the first attached signature, logged as 1 of
			// numSignatures.
			signParam.flag = CryptoServer.FLAG_SIMPLE;
			signParam.mycert = new CryptoServerBase.certid_t( );
			signParam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			signParam.mycert.type = iKeyFlag;
			signParam.mycert.ias.issuer = pSigner_param;
			signParam.mycert.ias.serialNumber = pSerial_param;
			signParam.mycert.keyId = pKeyId_param;
			signParam.mycert.alias = pAlias_param;

			final CryptoServerBase.mem_blk_t data1 = new CryptoServerBase.mem_blk_t( );
			final CryptoServerBase.mem_blk_t signature1 = new CryptoServerBase.mem_blk_t( );

			lsTime = System.currentTimeMillis( );
			// data1 is empty on this first call; signature1 receives the signed result.
			iRet = sCryptoService.VCERTR_Sign( signParam, msg, data1, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Sign(ATTACHED, SIMPLE, 1/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Sign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// msg is emptied so that the extra signatures below take their input from data1, the
			// previous result, rather than from the original data.
			msg.len = 0;
			msg.buf = null;

			// Each pass moves the last signature into data1 and signs again, so after the loop
			// signature1 holds one message carrying numSignatures signatures. With numSignatures 3
			// the loop runs for k = 2 and k = 3.
			for ( int k = 2; k <= numSignatures; k++ )
				{
				data1.len = signature1.len;
				data1.buf = signature1.buf;

				signature1.len = 0;
				signature1.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Sign( signParam, msg, data1, signature1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Sign(ATTACHED, SIMPLE, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Sign: " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Signature Length: " + signature1.len );
					dumpBuffer( output, signature1.buf, signature1.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			// The original data goes back into msg for this verification and the SIMPLE and PKCS7
			// steps that follow.
			msg.len = nDataLen;
			msg.buf = baData;

			// verifyParam names the same signer as signParam; it is reused by every verification
			// below with only its flag changed.
			final CryptoServer.verify_param_t verifyParam = new CryptoServer.verify_param_t( );

			verifyParam.flag = CryptoServer.FLAG_SIMPLE;
			verifyParam.mycert = new CryptoServerBase.certid_t( );
			verifyParam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			verifyParam.mycert.type = iKeyFlag;
			verifyParam.mycert.ias.issuer = pSigner_param;
			verifyParam.mycert.ias.serialNumber = pSerial_param;
			verifyParam.mycert.keyId = pKeyId_param;
			verifyParam.mycert.alias = pAlias_param;

			// info is an int filled from the Integer argument, so a null iCertFlags throws
			// NullPointerException here.
			verifyParam.info = iCertFlags;

			// The stacked signature becomes the verifier's input, and signature1 is cleared to
			// take the verifier's output.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			signature1.len = 0;
			signature1.buf = null;

			final CryptoServer.verify_result_t resultVerify = new CryptoServer.verify_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Verify( verifyParam, msg, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Verify(ATTACHED, SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Verify: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				// sign_num bounds the loop; signs must have at least that many entries.
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			// data1 still holds the stacked SIMPLE signature; outData and signature1 receive the
			// two outputs of the detach.
			iRet = sCryptoService.VCERTR_DetachSign( data1, outData, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_DetachSign(ATTACHED, SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_DetachSign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Data Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.signed_info_result_t resultSigned = new CryptoServer.signed_info_result_t( );

			lsTime = System.currentTimeMillis( );
			// VCERTR_SignedInfo reads the same data1 passed to DetachSign, not either of the
			// detach outputs.
			iRet = sCryptoService.VCERTR_SignedInfo( data1, resultSigned, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_SignedInfo(ATTACHED, SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_SignedInfo: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultSigned.type + " Number Of Signatures: " + resultSigned.sign_num );
				for ( int i = 0; i < resultSigned.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Time: " + resultSigned.infos[i].timeEx );
					dumpCertificateID( output, resultSigned.infos[i].certid );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Second round with PKCS7 and DETACHED, starting from an empty data1 so the first call
			// creates a new signature instead of extending the SIMPLE one.
			signParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;

			data1.len = 0;
			data1.buf = null;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Sign( signParam, msg, data1, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Sign(DETACHED, PKCS7, 1/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Sign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Stacks further detached PKCS7 signatures like the SIMPLE loop, msg staying the
			// original data on every pass.
			for ( int k = 2; k <= numSignatures; k++ )
				{
				data1.len = signature1.len;
				data1.buf = signature1.buf;

				signature1.len = 0;
				signature1.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Sign( signParam, msg, data1, signature1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Sign(DETACHED, PKCS7, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Sign: " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Signature Length: " + signature1.len );
					dumpBuffer( output, signature1.buf, signature1.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			verifyParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;

			// The final detached signature goes in data1 and is checked against the original data
			// in msg.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			signature1.len = 0;
			signature1.buf = null;

			// Result holders are reset before each reuse so nothing from an earlier verification
			// survives a call that leaves them unset.
			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Verify( verifyParam, msg, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Verify(DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Verify: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			// msg and the detached signature in data1 go to VCERTR_AttachSign; its output lands in
			// signature1 and is only dumped.
			iRet = sCryptoService.VCERTR_AttachSign( msg, data1, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_AttachSign(DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_AttachSign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultSigned.type = 0;
			resultSigned.sign_num = 0;
			resultSigned.infos = null;

			lsTime = System.currentTimeMillis( );
			// SignedInfo runs on the detached signature still in data1, not on the attached output
			// in signature1.
			iRet = sCryptoService.VCERTR_SignedInfo( data1, resultSigned, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_SignedInfo(DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_SignedInfo: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultSigned.type + " Number Of Signatures: " + resultSigned.sign_num );
				for ( int i = 0; i < resultSigned.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Time: " + resultSigned.infos[i].timeEx );
					dumpCertificateID( output, resultSigned.infos[i].certid );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// FLAG_VERIFY_DELSIGN with DELETE_ALL_SIGNS applies only to this call; the next call
			// sets the flag back to PKCS7 | DETACHED and repeats the verify-and-sign without
			// deletion.
			verifyParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED | CryptoServer.FLAG_VERIFY_DELSIGN;
			verifyParam.nSignToDelete = CryptoServer.DELETE_ALL_SIGNS;

			signature1.len = 0;
			signature1.buf = null;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			// The second signer is the recipient identity, so VerifyAndSign checks signatures made
			// with the signer identity and adds one made with the recipient identity; signParam2
			// sets no alias because the recipient spec has no alias form.
			final CryptoServer.sign_param_t signParam2 = new CryptoServer.sign_param_t( );
			signParam2.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;
			signParam2.mycert = new CryptoServerBase.certid_t( );
			signParam2.mycert.type = iRecipientFlag;
			signParam2.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );
			signParam2.mycert.ias.issuer = sRecipientIssuer;
			signParam2.mycert.ias.serialNumber = sRecipientSerial;
			signParam2.mycert.keyId = sRecipientKeyId;

			lsTime = System.currentTimeMillis( );
			// data1 still holds the detached PKCS7 signature from the loop above; signature1
			// receives the new one.
			iRet = sCryptoService.VCERTR_VerifyAndSign( verifyParam, signParam2, msg, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_VerifyAndSign(DETACHED, PKCS7, DELETE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_VerifyAndSign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len + " Number Of Signatures: " + resultVerify.sign_num );
				dumpBuffer( output, signature1.buf, signature1.len );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			verifyParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;

			signature1.len = 0;
			signature1.buf = null;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_VerifyAndSign( verifyParam, signParam2, msg, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_VerifyAndSign(DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_VerifyAndSign: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len + " Number Of Signatures: " + resultVerify.sign_num );
				dumpBuffer( output, signature1.buf, signature1.len );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// encParam.mycert is the signer identity; receivers is the array of recipient
			// templates built at the start.
			final CryptoServer.encrypt_param_t encParam = new CryptoServer.encrypt_param_t( );
			encParam.mycert = new CryptoServerBase.certid_t( );
			encParam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			encParam.mycert.type = iKeyFlag;
			encParam.mycert.ias.issuer = pSigner_param;
			encParam.mycert.ias.serialNumber = pSerial_param;
			encParam.mycert.keyId = pKeyId_param;
			encParam.mycert.alias = pAlias_param;

			encParam.receiver_num = numRecipients;
			encParam.receivers = sRecipients;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// encParam.flag has not been assigned yet at this point; the log labels this call
			// SIMPLE.
			iRet = sCryptoService.VCERTR_Encrypt( encParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Encrypt(SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Encrypt: " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Encrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Decryption uses the signer identity; decParam is reused by every decryption below
			// with only its flag changed.
			final CryptoServer.decrypt_param_t decParam = new CryptoServer.decrypt_param_t( );
			decParam.mycert = new CryptoServerBase.certid_t( );
			decParam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			decParam.mycert.type = iKeyFlag;
			decParam.mycert.ias.issuer = pSigner_param;
			decParam.mycert.ias.serialNumber = pSerial_param;
			decParam.mycert.keyId = pKeyId_param;
			decParam.mycert.alias = pAlias_param;

			decParam.info = iCertFlags;

			// The ciphertext becomes msg, so msg no longer holds the original data until it is
			// reloaded for SignAndEncrypt.
			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.len = 0;
			outData.buf = null;

			final CryptoServer.decrypt_result_t resultDecrypt = new CryptoServer.decrypt_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Decrypt( decParam, msg, outData, resultDecrypt, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Decrypt(SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.encrypted_info_result_t resultEncrypted = new CryptoServer.encrypted_info_result_t( );

			lsTime = System.currentTimeMillis( );
			// EncryptedInfo reads the ciphertext still in msg, not the decrypted output.
			iRet = sCryptoService.VCERTR_EncryptedInfo( msg, resultEncrypted, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_EncryptedInfo(SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_EncryptedInfo(SIMPLE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultEncrypted.type + " Number Of Recipients: " + resultEncrypted.recipients_num );
				for ( int i = 0; i < resultEncrypted.recipients_num; i++ )
					{
					output.println( );
					output.println( "Recipient: " + ( i + 1 ) );
					dumpCertificateID( output, resultEncrypted.recipients[i] );
					}
				output.println( );
				output.println( "Sender:" );
				dumpCertificateID( output, resultEncrypted.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			encParam.flag = 5;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// msg still holds the SIMPLE ciphertext, so this call encrypts that ciphertext, not
			// the original data.
			iRet = sCryptoService.VCERTR_Encrypt( encParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Encrypt(PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Encrypt(PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Encrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Decrypts the PKCS7 result; its plaintext is whatever was encrypted just above.
			decParam.flag = CryptoServer.FLAG_PKCS7;

			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.len = 0;
			outData.buf = null;

			// sender is cleared so a call that sets no sender prints nothing instead of the
			// previous sender.
			resultDecrypt.sender = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_Decrypt( decParam, msg, outData, resultDecrypt, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_Decrypt(PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_Decrypt(PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Every field EncryptedInfo can set is cleared first, for the same reason the sender
			// is cleared before decryption.
			resultEncrypted.type = 0;
			resultEncrypted.recipients_num = 0;
			resultEncrypted.recipients = null;
			resultEncrypted.sender = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_EncryptedInfo( msg, resultEncrypted, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_EncryptedInfo(PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_EncryptedInfo(PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultEncrypted.type + " Number Of Recipients: " + resultEncrypted.recipients_num );
				for ( int i = 0; i < resultEncrypted.recipients_num; i++ )
					{
					output.println( );
					output.println( "Recipient: " + ( i + 1 ) );
					dumpCertificateID( output, resultEncrypted.recipients[i] );
					}
				output.println( );
				output.println( "Sender:" );
				dumpCertificateID( output, resultEncrypted.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Back to SIMPLE for combined sign-and-encrypt of the original data, reloaded into msg
			// just below.
			signParam.flag = CryptoServer.FLAG_SIMPLE;
			encParam.flag = CryptoServer.FLAG_SIMPLE;

			msg.len = nDataLen;
			msg.buf = baData;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_SignAndEncrypt( signParam, encParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_SignAndEncrypt(ATTACHED, SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_SignAndEncrypt(ATTACHED, SIMPLE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signed And Encrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			decParam.flag = CryptoServer.FLAG_SIMPLE;
			verifyParam.flag = CryptoServer.FLAG_SIMPLE;

			// The signed-and-encrypted result becomes msg and stays there for both
			// decrypt-and-verify calls and the EncryptedInfo call that follow.
			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.len = 0;
			outData.buf = null;

			resultDecrypt.sender = null;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_DecryptAndVerify( decParam, verifyParam, msg, outData, resultDecrypt, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_DecryptAndVerify(ATTACHED, SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_DecryptAndVerify(ATTACHED, SIMPLE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len + " Number Of Signatures: " + resultVerify.sign_num );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt.sender );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// verifyParam.flag is replaced, not OR-ed, so this second pass has FLAG_VERIFY_DELSIGN
			// without FLAG_SIMPLE; it also stays that way until the streaming verification resets
			// it.
			verifyParam.flag = CryptoServer.FLAG_VERIFY_DELSIGN;
			verifyParam.nSignToDelete = CryptoServer.DELETE_ALL_SIGNS;

			outData.len = 0;
			outData.buf = null;

			resultDecrypt.sender = null;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_DecryptAndVerify( decParam, verifyParam, msg, outData, resultDecrypt, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_DecryptAndVerify(ATTACHED, SIMPLE, DELETE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_DecryptAndVerify(ATTACHED, SIMPLE, DELETE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len + " Number Of Signatures: " + resultVerify.sign_num );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt.sender );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultEncrypted.type = 0;
			resultEncrypted.recipients_num = 0;
			resultEncrypted.recipients = null;
			resultEncrypted.sender = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_EncryptedInfo( msg, resultEncrypted, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_EncryptedInfo(SIMPLE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_EncryptedInfo(SIMPLE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultEncrypted.type + " Number Of Recipients: " + resultEncrypted.recipients_num );
				for ( int i = 0; i < resultEncrypted.recipients_num; i++ )
					{
					output.println( );
					output.println( "Recipient: " + ( i + 1 ) );
					dumpCertificateID( output, resultEncrypted.recipients[i] );
					}
				output.println( );
				output.println( "Sender:" );
				dumpCertificateID( output, resultEncrypted.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// findParam is reused by every later FindCert call; its template is created with empty
			// sub-objects like the recipient templates.
			final CryptoServer.find_param_t findParam = new CryptoServer.find_param_t( );
			// First search: FLAG_FIND_MY before findParam.mycert is set, logged as ALL SESSIONS;
			// the next search, with mycert set, is logged as MY SESSION.
			findParam.flag = CryptoServer.FLAG_FIND_MY;

			findParam.certTemplate = new CryptoServerBase.certificate_t( );
			findParam.certTemplate.issuerAltName = new CryptoServerBase.altname_t( );
			findParam.certTemplate.subjectAltName = new CryptoServerBase.altname_t( );

			findParam.certTemplate.certEncoded = new CryptoServerBase.mem_blk_t( );
			findParam.certTemplate.certHash = new CryptoServerBase.mem_blk_t( );

			// The same caller flags used for verification decide the info requested with each
			// found certificate.
			findParam.info = iCertFlags;

			final CryptoServer.find_result_t resultFind = new CryptoServer.find_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(ALL SESSIONS): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(ALL SESSIONS): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind.num );
				// num bounds the loop; certs must have at least that many entries.
				for ( int i = 0; i < resultFind.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The second search differs only in carrying the signer identity.
			findParam.mycert = new CryptoServerBase.certid_t( );
			findParam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

			findParam.mycert.type = iKeyFlag;
			findParam.mycert.ias.issuer = pSigner_param;
			findParam.mycert.ias.serialNumber = pSerial_param;
			findParam.mycert.keyId = pKeyId_param;
			findParam.mycert.alias = pAlias_param;

			resultFind.num = 0;
			resultFind.certs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(MY SESSION): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(MY SESSION): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind.num );
				for ( int i = 0; i < resultFind.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The third search drops FLAG_FIND_MY and describes the recipient certificate in the
			// template, choosing fields the same way as the recipient templates.
			findParam.flag = 0;

			if ( iRecipientFlag == CryptoServerBase.ID_ISSUER_AND_SERIAL )
				{
				findParam.certTemplate.fields = CryptoServerBase.FIELD_SERIAL | CryptoServerBase.FIELD_ISSUER;
				}

			if ( iRecipientFlag == CryptoServerBase.ID_KEYID )
				{
				findParam.certTemplate.fields = CryptoServerBase.FIELD_KEYID;
				}

			findParam.certTemplate.issuer = sRecipientIssuer;
			findParam.certTemplate.serialNumber = sRecipientSerial;
			findParam.certTemplate.keyId = sRecipientKeyId;

			findParam.info = iCertFlags;
			resultFind.num = 0;
			resultFind.certs = null;

			// resultFind2 is reused by every later FindCert call, and its certs can become
			// encryption receivers.
			final CryptoServer.find_result_t resultFind2 = new CryptoServer.find_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(ISSUER && SERIAL || KEYID): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(ISSUER && SERIAL || KEYID): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind2.num );
				for ( int i = 0; i < resultFind2.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind2.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The fourth search keeps flag 0 but replaces the template's fields with
			// FIELD_KEYUSAGE, so issuer, serial and key ID set above are still present yet no
			// longer selected.
			findParam.certTemplate.fields = CryptoServerBase.FIELD_KEYUSAGE;
			findParam.certTemplate.keyUsage = CryptoServerBase.KEYUSAGE_KEY_AGREEMENT;
			resultFind2.num = 0;
			resultFind2.certs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(KEYUSAGE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(KEYUSAGE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind2.num );
				for ( int i = 0; i < resultFind2.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind2.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Only when the key-usage search found certificates are they used as receivers; with 0
			// results this block and its three calls are skipped.
			if ( resultFind2.num > 0 )
				{
				encParam.flag = 5;
				encParam.receiver_num = resultFind2.num;
				encParam.receivers = resultFind2.certs;

				outData.len = 0;
				outData.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Encrypt( encParam, msg, outData, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Encrypt(KEYUSAGE, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Encrypt(KEYUSAGE, PKCS7): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Encrypted Length: " + outData.len );
					dumpBuffer( output, outData.buf, outData.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// Receivers are restored to the recipient templates right after encryption, so
				// later encryptions start from sRecipients again.
				encParam.receiver_num = numRecipients;
				encParam.receivers = sRecipients;

				decParam.flag = CryptoServer.FLAG_PKCS7;

				// The new ciphertext replaces msg for the decryption and EncryptedInfo calls of
				// this block.
				msg.len = outData.len;
				msg.buf = outData.buf;

				outData.len = 0;
				outData.buf = null;

				resultDecrypt.sender = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Decrypt( decParam, msg, outData, resultDecrypt, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Decrypt(KEYUSAGE, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Decrypt(KEYUSAGE, PKCS7): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Decrypted Length: " + outData.len );
					dumpBuffer( output, outData.buf, outData.len );
					output.println( );
					output.println( "Sender:" );
					dumpCertificate( output, resultDecrypt.sender );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				resultEncrypted.type = 0;
				resultEncrypted.recipients_num = 0;
				resultEncrypted.recipients = null;
				resultEncrypted.sender = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_EncryptedInfo( msg, resultEncrypted, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_EncryptedInfo(KEYUSAGE, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_EncryptedInfo(KEYUSAGE, PKCS7): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Type: " + resultEncrypted.type + " Number Of Recipients: " + resultEncrypted.recipients_num );
					for ( int i = 0; i < resultEncrypted.recipients_num; i++ )
						{
						output.println( );
						output.println( "Recipient: " + ( i + 1 ) );
						dumpCertificateID( output, resultEncrypted.recipients[i] );
						}
					output.println( );
					output.println( "Sender:" );
					dumpCertificateID( output, resultEncrypted.sender );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			// Import and parsing run only when certificate data was supplied; execute always
			// passes the file it read, so only an empty certificate file skips this block.
			if ( baImportData != null && iImportDataSize > 0 )
				{
				final CryptoServer.import_param_t ipar = new CryptoServer.import_param_t( );
				ipar.flag = CryptoServer.FLAG_IMPORT_CERTIFICATE;
				ipar.mycert = new CryptoServerBase.certid_t( );
				ipar.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

				ipar.mycert.type = iKeyFlag;
				ipar.mycert.ias.issuer = pSigner_param;
				ipar.mycert.ias.serialNumber = pSerial_param;
				ipar.mycert.keyId = pKeyId_param;
				ipar.mycert.alias = pAlias_param;

				// certBlock points at the caller's import bytes and is reused for import, parsing
				// and verification; the extension loop below repoints it.
				final CryptoServerBase.mem_blk_t certBlock = new CryptoServerBase.mem_blk_t( );
				certBlock.len = iImportDataSize;
				certBlock.buf = baImportData;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Import( ipar, certBlock, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Import(CERTIFICATE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Import(CERTIFICATE): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// The same bytes are imported a second time as a CRL; only the flag changes.
				ipar.flag = CryptoServer.FLAG_IMPORT_CRL;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_Import( ipar, certBlock, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_Import(CRL): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_Import(CRL): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// FIELD_EXTENSIONS is always added for parsing because the extension loop below
				// needs certificate.extensions whatever iCertFlags asked for; for iCertFlags 0
				// this gives just FIELD_EXTENSIONS.
				final int iParseFlags = iCertFlags.intValue( ) | CryptoServerBase.FIELD_EXTENSIONS;
				final CryptoServerBase.certificate_t certificate = new CryptoServerBase.certificate_t( );

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_ParseCert( certBlock, iParseFlags, certificate, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_ParseCert(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_ParseCert(): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					// When the caller did not ask for extensions, the bit is removed from the
					// parsed fields so dumpCertificate does not list them; extension_num and
					// extensions stay filled for the loop below.
					if ( ( iCertFlags.intValue( ) & CryptoServerBase.FIELD_EXTENSIONS ) == 0 ) {
						certificate.fields &= ~CryptoServerBase.FIELD_EXTENSIONS;
					}

					output.println( );
					output.println( "Certificate:" );
					dumpCertificate( output, certificate );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// The CRL parse uses the caller's flags unchanged, without the extensions bit
				// added for the certificate.
				final int iCrlFlags = iCertFlags;
				final CryptoServerBase.crl_t crl = new CryptoServerBase.crl_t( );

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_ParseCrl( certBlock, iCrlFlags, crl, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_ParseCrl(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_ParseCrl(): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( );
					output.println( "CRL:" );
					dumpCrl( output, crl );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// Walks the parsed extensions and points certBlock at each extension's raw data so
				// the specialised parsers see just that extension.
				for ( int i = 0; i < certificate.extension_num; i++ )
					{
					certBlock.len = certificate.extensions[i].len;
					certBlock.buf = certificate.extensions[i].data;

					if ( certificate.extensions[i].oid.equals( "2.5.29.17" ) )
						{
						final CryptoServerBase.altname_ex_t alt = new CryptoServerBase.altname_ex_t( );

						lsTime = System.currentTimeMillis( );
						iRet = sCryptoService.VCERTR_ParseAltnameEx( certBlock, alt, cleartext );
						letTime = System.currentTimeMillis( );
						output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
						output.println( "VCERTR_ParseAltnameEx(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
						if ( iRet != 0 ) {
							sbErrorRet.append( "VCERTR_ParseAltnameEx(): : " + iRet + "\n" );
						}

						if ( bQuiet == false )
							{
							output.println( );
							output.println( "Alternative Name:" );
							dumpAlternativeNameEx( output, alt );
							output.println( "// -------------------------------------------------------------------------------------- //" );
							}
						}

					if ( certificate.extensions[i].oid.equals( "2.5.29.19" ) )
						{
						final CryptoServerBase.basic_constraints_ex_t basicConstraints = new CryptoServerBase.basic_constraints_ex_t( );

						lsTime = System.currentTimeMillis( );
						iRet = sCryptoService.VCERTR_BasicConstraintsEx( certBlock, basicConstraints, cleartext );
						letTime = System.currentTimeMillis( );
						output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
						output.println( "VCERTR_BasicConstraintsEx(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
						if ( iRet != 0 ) {
							sbErrorRet.append( "VCERTR_BasicConstraintsEx(): : " + iRet + "\n" );
						}

						if ( bQuiet == false )
							{
							output.println( );
							output.println( "Basic Constraints:" );
							dumpBasicConstraintsEx( output, basicConstraints );
							output.println( "// -------------------------------------------------------------------------------------- //" );
							}
						}
					}

				// The loop left certBlock on the last extension, so the full import data is put
				// back before certificate verification; without this the verifier would receive
				// extension bytes.
				certBlock.len = iImportDataSize;
				certBlock.buf = baImportData;

				final CryptoServerBase.certificate_t certificate2 = new CryptoServerBase.certificate_t( );

				lsTime = System.currentTimeMillis( );
				// verifyParam.flag is still FLAG_VERIFY_DELSIGN from the last decrypt-and-verify
				// step.
				iRet = sCryptoService.VCERTR_VerifyCert( verifyParam, certBlock, certificate2, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_VerifyCert(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_VerifyCert(): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( );
					output.println( "Certificate:" );
					dumpCertificate( output, certificate2 );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// Policy checks run for the signer identity on the imported certificate bytes.
				final CryptoServer.verify_policy_param_t vparam = new CryptoServer.verify_policy_param_t( );
				vparam.mycert = new CryptoServerBase.certid_t( );
				vparam.mycert.ias = new CryptoServerBase.issuer_and_serial_t( );

				vparam.mycert.type = iKeyFlag;
				vparam.mycert.ias.issuer = pSigner_param;
				vparam.mycert.ias.serialNumber = pSerial_param;
				vparam.mycert.keyId = pKeyId_param;
				vparam.mycert.alias = pAlias_param;

				// The check time is the notBeforeEx that VCERTR_VerifyCert placed in certificate2.
				vparam.check_timeEx = certificate2.notBeforeEx;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_VerifyPolicy( vparam, certBlock, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_VerifyPolicy(CERTIFICATE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_VerifyPolicy(CERTIFICATE): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// The second policy check switches to FLAG_POLICY_VERIFY_CRL and takes its time
				// from the parsed CRL's lastUpdateEx.
				vparam.flag = CryptoServer.FLAG_POLICY_VERIFY_CRL;
				vparam.check_timeEx = crl.lastUpdateEx;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_VerifyPolicy( vparam, certBlock, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_VerifyPolicy(CRL): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_VerifyPolicy(CRL): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// Requests random data with 64 as the size argument; outData receives it.
			iRet = sCryptoService.VCERTR_GenRandom( 64, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_GenRandom(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_GenRandom(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Random Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			// Signs the hash computed by VCERTR_Hash at the start with the signer identity; the
			// result in signature1 is checked by VerifyHash below.
			iRet = sCryptoService.VCERTR_SignHash( mycert, hash, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_SignHash(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_SignHash(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Looks up the signer's own certificate: template fields follow iKeyFlag, with 0 for
			// an alias, and FIELD_CERTENCODED asks for the encoded certificate that VerifyHash
			// needs.
			findParam.flag = CryptoServer.FLAG_FIND_MY;

			if ( iKeyFlag == CryptoServerBase.ID_ISSUER_AND_SERIAL )
				{
				findParam.certTemplate.fields = CryptoServerBase.FIELD_SERIAL | CryptoServerBase.FIELD_ISSUER;
				}

			if ( iKeyFlag == CryptoServerBase.ID_KEYID )
				{
				findParam.certTemplate.fields = CryptoServerBase.FIELD_KEYID;
				}

			if ( iKeyFlag == CryptoServerBase.ID_ALIAS )
				{
				findParam.certTemplate.fields = 0;
				}

			findParam.certTemplate.issuer = pSigner_param;
			findParam.certTemplate.serialNumber = pSerial_param;
			findParam.certTemplate.keyId = pKeyId_param;

			findParam.info = CryptoServerBase.FIELD_CERTENCODED;
			resultFind2.num = 0;
			resultFind2.certs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind2.num );
				for ( int i = 0; i < resultFind2.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind2.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// VerifyHash runs only when the search succeeded with exactly one certificate, so
			// certs[0] is unambiguous; zero or several matches skip it.
			if ( iRet == 0 && resultFind2.num == 1 )
				{
				if ( bQuiet == false )
					{
					output.println( );
					}

				// The SignHash output becomes the signature checked against hash.
				data1.len = signature1.len;
				data1.buf = signature1.buf;

				lsTime = System.currentTimeMillis( );
				// The certificate is passed as its encoded bytes from the search result, alongside
				// mycert.
				iRet = sCryptoService.VCERTR_VerifyHash( mycert, resultFind2.certs[0].certEncoded, hash, data1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_VerifyHash(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_VerifyHash(): : " + iRet + "\n" );
				}
				}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming hash over the same data in a single update; hash is cleared before Final
			// so it receives the new digest.
			final CryptoServer.strhash_handle_t strHashHandle = new CryptoServer.strhash_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashInit( OID_TC26_GOST_R3411_12_256, strHashHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = nDataLen;
			msg.buf = baData;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashUpdate( strHashHandle, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			hash.len = 0;
			hash.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashFinal( strHashHandle, hash );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Hash Length: " + hash.len );
				dumpBuffer( output, hash.buf, hash.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming detached PKCS7 signing repeated numSignatures times: the first pass starts
			// with an empty data1, each later pass feeds the previous detached signature to Init
			// so the signer is added to it, and the data itself is given once per pass through
			// Update.
			for ( int k = 1; k <= numSignatures; k++ )
				{
				if ( k == 1 )
					{
					data1.len = 0;
					data1.buf = null;
					}
				else
					{
					data1.len = signature1.len;
					data1.buf = signature1.buf;
					}

				signParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;

				// A new handle per pass; each pass's Init, Update and Final share that one handle.
				final CryptoServer.strsign_handle_t strSignHandle = new CryptoServer.strsign_handle_t( );

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_StrSignInit( signParam, data1, strSignHandle, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_StrSignInit(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_StrSignInit(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				msg.len = nDataLen;
				msg.buf = baData;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_StrSignUpdate( signParam, strSignHandle, msg );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_StrSignUpdate(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_StrSignUpdate(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				signature1.len = 0;
				signature1.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_StrSignFinal( signParam, strSignHandle, signature1 );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_StrSignFinal(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_StrSignFinal(STREAM, DETACHED, PKCS7, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Signature Length: " + signature1.len );
					dumpBuffer( output, signature1.buf, signature1.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			// The last streamed signature is inspected by GetPkcs7Info and then verified in
			// streaming form.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			final CryptoServer.pkcs7_info_t pkcs7Info = new CryptoServer.pkcs7_info_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_GetPkcs7Info( data1, pkcs7Info, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_GetPkcs7Info(STREAM, DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_GetPkcs7Info(STREAM, DETACHED, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				// Signer details are printed with System.out rather than output; the rest of the
				// block writes to output.
				if ( ( pkcs7Info.type & CryptoServer.FLAG_PKCS7_INFO_TYPE_SIGNED ) != 0 )
					{
					for ( int i = 0; i < pkcs7Info.signer_num; i++ )
						{
						System.out.println( );
						System.out.println( "Signature[" + ( i + 1 ) + "]: " + ( ( pkcs7Info.type & CryptoServer.FLAG_PKCS7_INFO_TYPE_DETACHED ) != 0 ? "Detached" : "Attached" ) );
						System.out.println( "Digest: " + pkcs7Info.signers[i].digest );
						System.out.println( "Encryption: " + pkcs7Info.signers[i].encryption );
						System.out.println( "Signer: Issuer: " + pkcs7Info.signers[i].signer.issuer );
						System.out.println( "Signer: Serial Number: " + pkcs7Info.signers[i].signer.serialNumber );
						for ( int k = 0; k < pkcs7Info.signers[i].authAttr_num; k++ )
							{
							System.out.println( "Authenticated[" + ( k + 1 ) + "]: " + pkcs7Info.signers[i].authAttrs[k] );
							}
						for ( int m = 0; m < pkcs7Info.signers[i].unauthAttr_num; m++ )
							{
							System.out.println( "Unauthenticated[" + ( m + 1 ) + "]: " + pkcs7Info.signers[i].unauthAttrs[m] );
							}
						}
					}

				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming verification: Init takes the detached signature, Update the original data
			// still in msg, and Final returns the result.
			verifyParam.flag = CryptoServer.FLAG_PKCS7 | CryptoServer.FLAG_DETACHED;

			final CryptoServer.strverify_handle_t strVerifyHandle = new CryptoServer.strverify_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrVerifyInit( verifyParam, data1, strVerifyHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrVerifyInit(STREAM, DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrVerifyInit(STREAM, DETACHED, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrVerifyUpdate( verifyParam, strVerifyHandle, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrVerifyUpdate(STREAM, DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrVerifyUpdate(STREAM, DETACHED, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			signature1.len = 0;
			signature1.buf = null;

			// Cleared so the streaming result is not mixed with the earlier verification.
			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrVerifyFinal( verifyParam, strVerifyHandle, signature1, resultVerify );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrVerifyFinal(STREAM, DETACHED, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrVerifyFinal(STREAM, DETACHED, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			encParam.flag = 5;

			// Streaming encryption of msg, still the original data: Update returns one part in
			// outData and Final the rest in einfo.
			final CryptoServer.strencrypt_handle_t strEncryptHandle = new CryptoServer.strencrypt_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrEncryptInit( encParam, strEncryptHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrEncryptInit(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrEncryptInit(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrEncryptUpdate( encParam, strEncryptHandle, msg, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrEncryptUpdate(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrEncryptUpdate(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServerBase.mem_blk_t einfo = new CryptoServerBase.mem_blk_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrEncryptFinal( encParam, strEncryptHandle, einfo );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrEncryptFinal(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrEncryptFinal(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				// The displayed length is the sum of both parts, dumped as one sequence by
				// dumpBuffer2.
				output.println( "Encrypted Length: " + ( outData.len + einfo.len ) );
				dumpBuffer2( output, outData.buf, outData.len, einfo.buf, einfo.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Joins both parts into a new array, Update output first, then Final output; 480 and
			// 32 bytes give a 512-byte message whose Final part starts at offset 480. A part whose
			// buf is null is not copied.
			msg.len = outData.len + einfo.len;
			msg.buf = new byte[msg.len];
			if ( outData.buf != null )
				{
				System.arraycopy( outData.buf, 0, msg.buf, 0, outData.len );
				}

			if ( einfo.buf != null )
				{
				System.arraycopy( einfo.buf, 0, msg.buf, outData.len, einfo.len );
				}

			// pkcs7Info is reused, so every field the previous call could have set is cleared
			// first.
			pkcs7Info.type = 0;
			pkcs7Info.signer_num = 0;
			pkcs7Info.signers = null;
			pkcs7Info.dataCipher = null;
			pkcs7Info.recipient_num = 0;
			pkcs7Info.recipients = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_GetPkcs7Info( msg, pkcs7Info, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_GetPkcs7Info(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_GetPkcs7Info(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				// Recipient details are shown only when the type has the ENVELOPED bit.
				if ( ( pkcs7Info.type & CryptoServer.FLAG_PKCS7_INFO_TYPE_ENVELOPED ) != 0 )
					{
					output.println( "Data Cipher: " + pkcs7Info.dataCipher );
					for ( int i = 0; i < pkcs7Info.recipient_num; i++ )
						{
						output.println( );
						output.println( "Public Key: " + pkcs7Info.recipients[i].publicKey );
						output.println( "Recipient: Issuer: " + pkcs7Info.recipients[i].recipient.issuer );
						output.println( "Recipient: Serial Number: " + pkcs7Info.recipients[i].recipient.serialNumber );
						}
					}

				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultEncrypted.type = 0;
			resultEncrypted.recipients_num = 0;
			resultEncrypted.recipients = null;
			resultEncrypted.sender = null;

			// only a prefix of the message: all but the last byte
			einfo.len = msg.len > 0 ? msg.len - 1 : msg.len;
			// einfo now views the joined message without copying; with msg.len 512 it covers the
			// first 511 bytes of the same array, and an empty message keeps length 0.
			einfo.buf = msg.buf;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrEncryptedInfo( einfo, resultEncrypted, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrEncryptedInfo(STREAM, PKCS7, PREFIX): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrEncryptedInfo(STREAM, PKCS7, PREFIX): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Type: " + resultEncrypted.type + " Number Of Recipients: " + resultEncrypted.recipients_num );
				for ( int i = 0; i < resultEncrypted.recipients_num; i++ )
					{
					output.println( );
					output.println( "Recipient: " + ( i + 1 ) );
					dumpCertificateID( output, resultEncrypted.recipients[i] );
					}
				output.println( );
				output.println( "Sender:" );
				dumpCertificateID( output, resultEncrypted.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			decParam.flag = CryptoServer.FLAG_PKCS7;

			// A one-element array lets the library return a count; the code below treats left[0]
			// as the number of trailing bytes of msg still to be decrypted.
			final int[] left = new int[1];

			final CryptoServer.strdecrypt_handle_t strDecryptHandle = new CryptoServer.strdecrypt_handle_t( );

			lsTime = System.currentTimeMillis( );
			// Init receives the whole joined message.
			iRet = sCryptoService.VCERTR_StrDecryptInit( decParam, msg, left, strDecryptHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrDecryptInit(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrDecryptInit(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// the rest of the message after the header
			einfo.len = left[0];
			// With msg.len 512 and left[0] 400, bytes 112 through 511 are copied into a new
			// 400-byte einfo. left[0] must not exceed msg.len, or arraycopy throws.
			einfo.buf = new byte[einfo.len];
			System.arraycopy( msg.buf, msg.len - einfo.len, einfo.buf, 0, einfo.len );

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// Update takes that tail, receives left again and writes the plaintext to outData.
			iRet = sCryptoService.VCERTR_StrDecryptUpdate( decParam, strDecryptHandle, einfo, left, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrDecryptUpdate(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrDecryptUpdate(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultDecrypt.sender = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrDecryptFinal( decParam, strDecryptHandle, resultDecrypt );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrDecryptFinal(STREAM, PKCS7): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrDecryptFinal(STREAM, PKCS7): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// All four flags are set to 0 for the CMS block and stream functions that follow.
			signParam.flag = 0;
			decParam.flag = 0;
			verifyParam.flag = 0;
			encParam.flag = 0;

			lsTime = System.currentTimeMillis( );
			// msg here is still the joined streaming ciphertext, so that is what this first CMS
			// attached signature covers.
			iRet = sCryptoService.VCERTR_CmsBlkAttSign( signParam, msg, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkAttSign(1/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkAttSign(1/" + numSignatures + "): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Further CMS attached signatures wrap the previous result, passed as the data to sign
			// again.
			for ( int k = 2; k <= numSignatures; k++ )
				{
				data1.len = signature1.len;
				data1.buf = signature1.buf;

				signature1.len = 0;
				signature1.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsBlkAttSign( signParam, data1, signature1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsBlkAttSign(" + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsBlkAttSign(" + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Signature Length: " + signature1.len );
					dumpBuffer( output, signature1.buf, signature1.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			// msg is reset to the original data, but CmsBlkAttVerify takes only the signed message
			// and an output block.
			msg.len = nDataLen;
			msg.buf = baData;

			outData.len = 0;
			outData.buf = null;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			// The attached CMS message in signature1 is verified; outData is passed empty for the
			// call to fill.
			iRet = sCryptoService.VCERTR_CmsBlkAttVerify( verifyParam, signature1, outData, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkAttVerify(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkAttVerify(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.cms_msginf_t cmsinf = new CryptoServer.cms_msginf_t( );

			lsTime = System.currentTimeMillis( );
			// Reads the structure of the same attached message into cmsinf for dumpCmsMsgInf.
			iRet = sCryptoService.VCERTR_CmsBlkMsgInf( signature1, cmsinf, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkMsgInf(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkMsgInf(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpCmsMsgInf( output, cmsinf );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Detached CMS signing starts over from the original data with empty data1 and
			// signature1.
			data1.buf = null;
			data1.len = 0;

			msg.buf = baData;
			msg.len = nDataLen;

			signature1.buf = null;
			signature1.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkDetSign( signParam, msg, data1, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkDetSign(1/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkDetSign(1/" + numSignatures + "): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Each pass gives the previous detached signature in data1 with the unchanged original
			// data in msg, so signers accumulate on one detached signature.
			for ( int k = 2; k <= numSignatures; k++ )
				{
				data1.len = signature1.len;
				data1.buf = signature1.buf;

				signature1.len = 0;
				signature1.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsBlkDetSign( signParam, msg, data1, signature1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsBlkDetSign(" + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsBlkDetSign(" + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "Signature Length: " + signature1.len );
					dumpBuffer( output, signature1.buf, signature1.len );
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			msg.len = nDataLen;
			msg.buf = baData;

			outData.len = 0;
			outData.buf = null;

			// The stacked detached signature goes in data1; signature1 is emptied for the
			// verifier's output.
			data1.buf = signature1.buf;
			data1.len = signature1.len;

			signature1.buf = null;
			signature1.len = 0;

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkDetVerify( verifyParam, msg, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkDetVerify(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkDetVerify(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// Encrypts msg, still the original data; encParam.flag is 0 and receivers are the
			// recipient templates.
			iRet = sCryptoService.VCERTR_CmsBlkEncrypt( encParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkEncrypt(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkEncrypt(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Encrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.len = 0;
			outData.buf = null;

			// A fresh result holder, so the sender printed belongs to this decryption only.
			final CryptoServer.decrypt_result_t resultDecrypt2 = new CryptoServer.decrypt_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkDecrypt( decParam, msg, outData, resultDecrypt2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkDecrypt(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkDecrypt(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( );
				output.println( "Sender:" );
				dumpCertificate( output, resultDecrypt2.sender );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming attached CMS signing, numSignatures passes: pass 1 signs the original
			// data, each later pass signs the whole message made by the pass before. The content
			// goes to Init; Update is then called with an empty block.
			for ( int k = 1; k <= numSignatures; k++ )
				{
				msg.len = k == 1 ? nDataLen : signature1.len;
				msg.buf = k == 1 ? baData : signature1.buf;

				final CryptoServer.strcms_handle_t strCmsHandle = new CryptoServer.strcms_handle_t( );

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrAttSignInit( signParam, msg, strCmsHandle, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrAttSignInit(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrAttSignInit(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// Update gets an empty block; whatever it returns goes to signature1.
				msg.len = 0;
				msg.buf = null;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrAttSignUpdate( signParam, strCmsHandle, msg, signature1 );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrAttSignUpdate(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrAttSignUpdate(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// att keeps the Update output because signature1 is about to be cleared for the
				// Final output.
				final CryptoServerBase.mem_blk_t att = new CryptoServerBase.mem_blk_t( );
				att.buf = signature1.buf;
				att.len = signature1.len;

				signature1.buf = null;
				signature1.len = 0;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrAttSignFinal( signParam, strCmsHandle, signature1 );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrAttSignFinal(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrAttSignFinal(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				// The separator after the last pass is left to the summary printed below the loop.
				if ( bQuiet == false && k < numSignatures )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				// join the data returned by Update and Final
				if ( signature1.len != 0 && att.len != 0 )
					{
					// Both parts present: Update output first, then Final output, in one new
					// array. With att 300 bytes and Final 40, the result is 340 bytes and Final's
					// data starts at offset 300.
					final byte[] b = new byte[signature1.len + att.len];
					System.arraycopy( att.buf, 0, b, 0, att.len );
					System.arraycopy( signature1.buf, 0, b, att.len, signature1.len );
					signature1.buf = b;
					signature1.len = b.length;
					}
				else if ( att.len != 0 )
					{
					// Only Update produced data, so it becomes the whole message; if only Final
					// produced data, signature1 already holds it and nothing changes.
					signature1.len = att.len;
					signature1.buf = att.buf;
					}
				}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			// The message goes to Init whole, so Update gets an empty block.
			msg.buf = null;
			msg.len = 0;

			lsTime = System.currentTimeMillis( );
			final CryptoServer.strcms_handle_t strCmsVerifyHandle = new CryptoServer.strcms_handle_t( );
			iRet = sCryptoService.VCERTR_CmsStrAttVerifyInit( verifyParam, signature1, strCmsVerifyHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttVerifyInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttVerifyInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrAttVerifyUpdate( verifyParam, strCmsVerifyHandle, msg, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttVerifyUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttVerifyUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			lsTime = System.currentTimeMillis( );
			// Final receives the same signature1 that Init was given.
			iRet = sCryptoService.VCERTR_CmsStrAttVerifyFinal( verifyParam, strCmsVerifyHandle, signature1, resultVerify );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttVerifyFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttVerifyFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming detached CMS signing: data1 carries the previous detached signature into
			// Init, starting empty, so signers accumulate across passes.
			data1.len = 0;
			data1.buf = null;

			for ( int k = 1; k <= numSignatures; k++ )
				{
				msg.len = nDataLen;
				msg.buf = baData;

				final CryptoServer.strcms_handle_t strCmsDetHandle = new CryptoServer.strcms_handle_t( );

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrDetSignInit( signParam, data1, strCmsDetHandle, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrDetSignInit(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrDetSignInit(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrDetSignUpdate( signParam, strCmsDetHandle, msg );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrDetSignUpdate(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrDetSignUpdate(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				signature1.buf = null;
				signature1.len = 0;

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsStrDetSignFinal( signParam, strCmsDetHandle, signature1 );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsStrDetSignFinal(STREAM, " + k + "/" + numSignatures + "): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsStrDetSignFinal(STREAM, " + k + "/" + numSignatures + "): : " + iRet + "\n" );
				}

				// The new signature is kept as input for the next pass.
				data1.buf = signature1.buf;
				data1.len = signature1.len;

				if ( bQuiet == false && k < numSignatures )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}
				}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			resultVerify.sign_num = 0;
			resultVerify.signs = null;

			final CryptoServer.strcms_handle_t strCmsDetVerifyHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			// Init takes the detached signature and Update the original data still in msg from the
			// last pass.
			iRet = sCryptoService.VCERTR_CmsStrDetVerifyInit( verifyParam, signature1, strCmsDetVerifyHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDetVerifyInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDetVerifyInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrDetVerifyUpdate( verifyParam, strCmsDetVerifyHandle, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDetVerifyUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDetVerifyUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrDetVerifyFinal( verifyParam, strCmsDetVerifyHandle, outData, resultVerify );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDetVerifyFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDetVerifyFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming CMS encryption: Init gets an empty block, Update the original data, Final
			// the closing part; the two outputs are joined afterwards.
			msg.buf = null;
			msg.len = 0;

			final CryptoServer.strcms_handle_t strCmsEncryptHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrEncryptInit( encParam, msg, strCmsEncryptHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrEncryptInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrEncryptInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = baData;
			msg.len = nDataLen;

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrEncryptUpdate( encParam, strCmsEncryptHandle, msg, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrEncryptUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrEncryptUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// encData keeps Update's output while outData is cleared for Final.
			final CryptoServerBase.mem_blk_t encData = new CryptoServerBase.mem_blk_t( );
			encData.buf = outData.buf;
			encData.len = outData.len;

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrEncryptFinal( encParam, strCmsEncryptHandle, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrEncryptFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrEncryptFinal(): : " + iRet + "\n" );
			}

			// Joins Update output then Final output, as for the streaming signature; if only
			// Update produced data, it becomes the message.
			if ( outData.len != 0 && encData.len != 0 )
				{
				final byte[] b = new byte[outData.len + encData.len];
				System.arraycopy( encData.buf, 0, b, 0, encData.len );
				System.arraycopy( outData.buf, 0, b, encData.len, outData.len );
				outData.buf = b;
				outData.len = b.length;
				}
			else if ( encData.len != 0 )
				{
				outData.len = encData.len;
				outData.buf = encData.buf;
				}

			if ( bQuiet == false )
				{
				output.println( "Encrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.strcms_handle_t strCmsMsgHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			// Message information in streaming form: the whole ciphertext goes to Init, Update
			// gets an empty block, and Final fills cmsinf2.
			iRet = sCryptoService.VCERTR_CmsStrMsgInfInit( outData, strCmsMsgHandle, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrMsgInfInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrMsgInfInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = 0;
			msg.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrMsgInfUpdate( strCmsMsgHandle, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrMsgInfUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrMsgInfUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.cms_msginf_t cmsinf2 = new CryptoServer.cms_msginf_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrMsgInfFinal( strCmsMsgHandle, cmsinf2 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrMsgInfFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrMsgInfFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpCmsMsgInf( output, cmsinf2 );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.strcms_handle_t strCmsDecryptHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			// Streaming decryption of the same ciphertext: Init gets all of it, Update an empty
			// block, and the plaintext may arrive from both Update and Final.
			iRet = sCryptoService.VCERTR_CmsStrDecryptInit( decParam, outData, strCmsDecryptHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDecryptInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDecryptInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = null;
			msg.len = 0;

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrDecryptUpdate( decParam, strCmsDecryptHandle, msg, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDecryptUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDecryptUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// buf3 keeps Update's plaintext while outData is cleared for Final; it is not final
			// because a later step replaces it with a new block.
			CryptoServerBase.mem_blk_t buf3 = new CryptoServerBase.mem_blk_t( );
			buf3.buf = outData.buf;
			buf3.len = outData.len;

			outData.buf = null;
			outData.len = 0;

			final CryptoServer.decrypt_result_t resultDecrypt3 = new CryptoServer.decrypt_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrDecryptFinal( decParam, strCmsDecryptHandle, outData, resultDecrypt3 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrDecryptFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrDecryptFinal(): : " + iRet + "\n" );
			}

			// Plaintext is the Update part followed by the Final part; these checks test buf for
			// null where the signature joins test len for zero.
			if ( outData.buf != null && buf3.buf != null )
				{
				final byte[] b = new byte[outData.len + buf3.len];
				System.arraycopy( buf3.buf, 0, b, 0, buf3.len );
				System.arraycopy( outData.buf, 0, b, buf3.len, outData.len );
				outData.buf = b;
				outData.len = b.length;
				Object released = null;
				}
			else if ( buf3.buf != null )
				{
				outData.buf = buf3.buf;
				outData.len = buf3.len;
				}

			if ( bQuiet == false )
				{
				output.println( "Decrypted Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = baData;
			msg.len = nDataLen;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			// One-shot hash of the original data with sHashAlgorithm; the streaming hash below
			// uses the same algorithm and data.
			iRet = sCryptoService.VCERTR_BlkHash( sHashAlgorithm, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_BlkHash(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_BlkHash(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Hash Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.strhash_handle_t strHashHandle2 = new CryptoServer.strhash_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashInit( sHashAlgorithm, strHashHandle2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = baData;
			msg.len = nDataLen;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashUpdate( strHashHandle2, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_StrHashFinal( strHashHandle2, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_StrHashFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_StrHashFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Hash Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Search for the signer's certificates with extensions requested; the template fields
			// are reset to 0.
			findParam.certTemplate.fields = 0;
			findParam.flag = CryptoServer.FLAG_FIND_MY;

			findParam.info = CryptoServerBase.FIELD_EXTENSIONS;

			resultFind2.certs = null;
			resultFind2.num = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(MY, EXTENSIONS): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(MY, EXTENSIONS): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Only the first certificate found is examined.
			if ( resultFind2.num > 0 )
				{
				final CryptoServerBase.certificate_t cert0 = resultFind2.certs[0];
				CryptoServerBase.extension_t authKeyIdExt = null;
				// There is no break, so when several extensions carry the OID the last one is
				// used.
				for ( int j = 0; j < cert0.extension_num; j++ )
					{
					if ( cert0.extensions[j].oid.equals( OID_X500_CE_AUTHKEYID ) )
						{
						authKeyIdExt = cert0.extensions[j];
						}
					}

				if ( authKeyIdExt != null )
					{
					buf3 = new CryptoServerBase.mem_blk_t( );
					buf3.buf = authKeyIdExt.data;
					buf3.len = authKeyIdExt.len;

					outData.len = 0;
					outData.buf = null;

					lsTime = System.currentTimeMillis( );
					iRet = sCryptoService.VCERTR_ParseKeyIdentifierEx( buf3, outData, cleartext );
					letTime = System.currentTimeMillis( );
					output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
					output.println( "VCERTR_ParseKeyIdentifierEx(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
					if ( iRet != 0 ) {
						sbErrorRet.append( "VCERTR_ParseKeyIdentifierEx(): : " + iRet + "\n" );
					}

					if ( bQuiet == false )
						{
						output.println( "Key id length: " + outData.len );
						dumpBuffer( output, outData.buf, outData.len );
						output.println( "// -------------------------------------------------------------------------------------- //" );
						}
					}
				}

			// Time-stamp request for the signer identity with the two request flags;
			// tspRequestParam is reused by the later TSP calls.
			final CryptoServer.tsp_request_param_t tspRequestParam = new CryptoServer.tsp_request_param_t( );
			tspRequestParam.index = 0;
			tspRequestParam.mycert = mycert;
			tspRequestParam.flag = CryptoServer.FLAG_TSP_REQUEST_INCLUDENONCE | CryptoServer.FLAG_TSP_REQUEST_ATTACHEDSIGNER;

			buf3.buf = null;
			buf3.len = 0;

			lsTime = System.currentTimeMillis( );
			// signature1 was last set by the streaming detached CMS loop; buf3 receives the
			// time-stamped result.
			iRet = sCryptoService.VCERTR_TspBlkUrlStampCms( tspRequestParam, sTsUrl, signature1, buf3, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspBlkUrlStampCms(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspBlkUrlStampCms(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + buf3.len );
				dumpBuffer( output, buf3.buf, buf3.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.tsp_verify_param_t tspVerifyParam = new CryptoServer.tsp_verify_param_t( );
			tspVerifyParam.index = 0;
			tspVerifyParam.mycert = mycert;
			tspVerifyParam.info = iCertFlags;
			final CryptoServer.tsp_verify_result_t tspResult = new CryptoServer.tsp_verify_result_t( );

			lsTime = System.currentTimeMillis( );
			// Verifies the stamped message in buf3; the TSP certificate and time are printed
			// below.
			iRet = sCryptoService.VCERTR_TspBlkVerifyCms( tspVerifyParam, buf3, tspResult, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspBlkVerifyCms(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspBlkVerifyCms(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature time: " + tspResult.timeEx );
				output.println( "TSP Certificate:" );
				dumpCertificate( output, tspResult.cert );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Builds a fresh attached CMS signature in streaming form, with the same Init, Update,
			// Final and join as the loop above, to feed the streaming time stamp.
			msg.len = nDataLen;
			msg.buf = baData;
			signature1.len = 0;
			signature1.buf = null;

			final CryptoServer.strcms_handle_t strCmsAttSignHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrAttSignInit( signParam, msg, strCmsAttSignHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttSignInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttSignInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = 0;
			msg.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrAttSignUpdate( signParam, strCmsAttSignHandle, msg, signature1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttSignUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttSignUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			buf3.len = signature1.len;
			buf3.buf = signature1.buf;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrAttSignFinal( signParam, strCmsAttSignHandle, signature1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrAttSignFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrAttSignFinal(): : " + iRet + "\n" );
			}

			if ( signature1.len != 0 && buf3.len != 0 )
				{
				final byte[] b = new byte[signature1.len + buf3.len];
				System.arraycopy( buf3.buf, 0, b, 0, buf3.len );
				System.arraycopy( signature1.buf, 0, b, buf3.len, signature1.len );
				signature1.buf = b;
				signature1.len = b.length;
				}
			else if ( buf3.len != 0 )
				{
				signature1.len = buf3.len;
				signature1.buf = buf3.buf;
				}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// data1 takes the joined signature for TSP Init; signature1 is then reused for the
			// Update and Final outputs.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			final CryptoServer.strcms_handle_t tspStrCmsHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrUrlStampCmsInit( tspRequestParam, sTsUrl, data1, tspStrCmsHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrUrlStampCmsInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrUrlStampCmsInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = 0;
			msg.buf = null;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrUrlStampCmsUpdate( tspRequestParam, sTsUrl, tspStrCmsHandle, msg, signature1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrUrlStampCmsUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrUrlStampCmsUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// buf3 keeps Update's output while signature1 is cleared for Final.
			buf3.len = signature1.len;
			buf3.buf = signature1.buf;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrUrlStampCmsFinal( tspRequestParam, sTsUrl, tspStrCmsHandle, signature1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrUrlStampCmsFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrUrlStampCmsFinal(): : " + iRet + "\n" );
			}

			// Same join of Update and Final outputs, so signature1 ends up as one complete message
			// for the streaming TSP verification.
			if ( signature1.len != 0 && buf3.len != 0 )
				{
				final byte[] b = new byte[signature1.len + buf3.len];
				System.arraycopy( buf3.buf, 0, b, 0, buf3.len );
				System.arraycopy( signature1.buf, 0, b, buf3.len, signature1.len );
				signature1.buf = b;
				signature1.len = b.length;
				}
			else if ( buf3.len != 0 )
				{
				signature1.len = buf3.len;
				signature1.buf = buf3.buf;
				}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + buf3.len );
				dumpBuffer( output, buf3.buf, buf3.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Adds FIELD_CERTENCODED to the info flags for this and every later TSP verification
			// using tspVerifyParam.
			tspVerifyParam.info |= CryptoServerBase.FIELD_CERTENCODED;

			final CryptoServer.strcms_handle_t tspStrVerifyHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			// Streaming verification of the stamped message: everything goes to Init, and Update
			// gets an empty block.
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsInit( tspVerifyParam, signature1, tspStrVerifyHandle, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.len = 0;
			msg.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsUpdate( tspVerifyParam, tspStrVerifyHandle, msg );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.tsp_verify_result_t tspResult2 = new CryptoServer.tsp_verify_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsFinal( tspVerifyParam, tspStrVerifyHandle, tspResult2 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature time: " + tspResult2.timeEx );
				output.println( "TSP Certificate:" );
				dumpCertificate( output, tspResult2.cert );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// OCSP round trip on the imported certificate: ask the responder at sOcspUrl and
			// verify its answer, then build a request locally, sign a response to it with the
			// signer identity and verify that too.
			final CryptoServer.ocsp_request_param_t ocspParam = new CryptoServer.ocsp_request_param_t( );
			final CryptoServerBase.certificate_t cert2 = tspResult2.cert;
			ocspParam.mycert = mycert;

			// ocspCert points at the same bytes as the import data.
			final CryptoServerBase.mem_blk_t ocspCert = new CryptoServerBase.mem_blk_t( );
			ocspCert.len = iImportDataSize;
			ocspCert.buf = baImportData;

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_OcspUrlObtainResponse( ocspParam, sOcspUrl, ocspCert, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_OcspUrlObtainResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_OcspUrlObtainResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "OCSP Response length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The obtained response becomes msg for VCERTR_OcspVerifyResponse.
			msg.len = outData.len;
			msg.buf = outData.buf;

			final CryptoServer.ocsp_verify_param_t ocspVerifyParam = new CryptoServer.ocsp_verify_param_t( );
			ocspVerifyParam.mycert = mycert;
			ocspVerifyParam.info = iCertFlags;
			final CryptoServer.ocsp_verify_result_t ocspResult = new CryptoServer.ocsp_verify_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_OcspVerifyResponse( ocspVerifyParam, msg, ocspResult, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_OcspVerifyResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_OcspVerifyResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpOcspVerifyResult( output, ocspResult );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_OcspCreateRequest( ocspParam, ocspCert, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_OcspCreateRequest(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_OcspCreateRequest(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "OCSP Request length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The request just created is passed to VCERTR_OcspSignResponse as msg.
			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.len = 0;
			outData.buf = null;

			final CryptoServer.ocsp_response_param_t ocspRespParam = new CryptoServer.ocsp_response_param_t( );
			ocspRespParam.mycert = mycert;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_OcspSignResponse( ocspRespParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_OcspSignResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_OcspSignResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "OCSP Signed Response length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The signed response becomes msg for the second verification, which uses its own
			// parameter and result objects.
			msg.len = outData.len;
			msg.buf = outData.buf;

			final CryptoServer.ocsp_verify_param_t ocspVerifyParam2 = new CryptoServer.ocsp_verify_param_t( );
			ocspVerifyParam2.mycert = mycert;
			ocspVerifyParam2.info = iCertFlags;
			final CryptoServer.ocsp_verify_result_t ocspResult2 = new CryptoServer.ocsp_verify_result_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_OcspVerifyResponse( ocspVerifyParam2, msg, ocspResult2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_OcspVerifyResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_OcspVerifyResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpOcspVerifyResult( output, ocspResult2 );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Local time-stamp round trip: a new attached CMS signature over the original data, a
			// request made from it, a response signed with tspCert, then its verification.
			msg.buf = baData;
			msg.len = nDataLen;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkAttSign( signParam, msg, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkAttSign(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkAttSign(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			outData.len = 0;
			outData.buf = null;

			data1.len = signature1.len;
			data1.buf = signature1.buf;

			tspRequestParam.mycert = mycert;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspBlkRequestFromCms( tspRequestParam, data1, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspBlkRequestFromCms(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspBlkRequestFromCms(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "TSP Request Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = outData.buf;
			msg.len = outData.len;

			outData.len = 0;
			outData.buf = null;

			final CryptoServer.tsp_response_param_t tspRespParam = new CryptoServer.tsp_response_param_t( );
			// The response is signed with the alias identity from TorveRo.sTspAlias, not the
			// signer.
			tspRespParam.mycert = tspCert;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspSignResponse( tspRespParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspSignResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspSignResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "TSP Signed Response Length: " + outData.len );
				dumpBuffer( output, outData.buf, outData.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			msg.buf = outData.buf;
			msg.len = outData.len;

			// tspResult2 is reused, so its cert and time are reset first.
			tspResult2.cert = null;
			tspResult2.timeEx = 0L;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspVerifyResponse( tspVerifyParam, msg, tspResult2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspVerifyResponse(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspVerifyResponse(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature time: " + tspResult2.timeEx );
				output.println( "TSP Certificate:" );
				dumpCertificate( output, tspResult2.cert );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			// Stamps the attached signature still in data1 through the URL; the stamped message in
			// signature1 is then verified in streaming form.
			iRet = sCryptoService.VCERTR_TspBlkUrlStampCms( tspRequestParam, sTsUrl, data1, signature1, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspBlkUrlStampCms(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspBlkUrlStampCms(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			data1.len = signature1.len;
			data1.buf = signature1.buf;

			final CryptoServer.strcms_handle_t strCmsTspVerifyHandle2 = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsInit( tspVerifyParam, data1, strCmsTspVerifyHandle2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Init already has the whole message, so Update gets an empty data1.
			data1.len = 0;
			data1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsUpdate( tspVerifyParam, strCmsTspVerifyHandle2, data1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			tspResult2.cert = null;
			tspResult2.timeEx = 0L;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_TspStrVerifyCmsFinal( tspVerifyParam, strCmsTspVerifyHandle2, tspResult2 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_TspStrVerifyCmsFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_TspStrVerifyCmsFinal(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature time: " + tspResult2.timeEx );
				output.println( "TSP Certificate:" );
				dumpCertificate( output, tspResult2.cert );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// The stamped message is split by VCERTR_CmsBlkSignDetach; outData and signature1
			// receive the two outputs, used below as data and detached signature.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			outData.len = 0;
			outData.buf = null;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkSignDetach( data1, outData, signature1, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkSignDetach(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkSignDetach(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			buf3.len = 0;
			buf3.buf = null;

			resultVerify.signs = null;
			resultVerify.sign_num = 0;

			lsTime = System.currentTimeMillis( );
			// buf3 is the output block here; outData is the data and signature1 the detached
			// signature.
			iRet = sCryptoService.VCERTR_CmsBlkDetVerify( verifyParam, outData, signature1, buf3, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkDetVerify(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkDetVerify(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Recombine: msg gets the content, data1 the detached signature, and
			// VCERTR_CmsBlkSignAttach writes the attached message to signature1, which is then
			// verified as attached.
			data1.len = signature1.len;
			data1.buf = signature1.buf;

			msg.len = outData.len;
			msg.buf = outData.buf;

			outData.buf = null;
			outData.len = 0;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkSignAttach( msg, data1, signature1, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkSignAttach(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkSignAttach(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			data1.len = signature1.len;
			data1.buf = signature1.buf;

			signature1.len = 0;
			signature1.buf = null;

			resultVerify.signs = null;
			resultVerify.sign_num = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkAttVerify( verifyParam, data1, signature1, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkAttVerify(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkAttVerify(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Streaming detach of the attached message in data1: Init takes all of it, Update gets
			// an empty data1, and the content returned by Update and Final is joined while Final
			// also returns the detached signature.
			final CryptoServer.strcms_handle_t strSignDetachHandle = new CryptoServer.strcms_handle_t( );

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrSignDetachInit( data1, strSignDetachHandle, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrSignDetachInit(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrSignDetachInit(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			data1.len = 0;
			data1.buf = null;

			outData.len = 0;
			outData.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrSignDetachUpdate( strSignDetachHandle, data1, outData );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrSignDetachUpdate(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrSignDetachUpdate(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// buf3 keeps Update's part of the content while Final writes into outData.
			buf3.len = outData.len;
			buf3.buf = outData.buf;

			signature1.len = 0;
			signature1.buf = null;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsStrSignDetachFinal( strSignDetachHandle, outData, signature1 );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsStrSignDetachFinal(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsStrSignDetachFinal(): : " + iRet + "\n" );
			}

			// Content is the Update part followed by the Final part, as in the streaming
			// decryption join.
			if ( outData.buf != null && buf3.buf != null )
				{
				final byte[] b = new byte[outData.len + buf3.len];
				System.arraycopy( buf3.buf, 0, b, 0, buf3.len );
				System.arraycopy( outData.buf, 0, b, buf3.len, outData.len );
				outData.buf = b;
				outData.len = b.length;
				}
			else if ( buf3.buf != null )
				{
				outData.buf = buf3.buf;
				outData.len = buf3.len;
				}

			if ( bQuiet == false )
				{
				output.println( "Signature Length: " + signature1.len );
				dumpBuffer( output, signature1.buf, signature1.len );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			buf3.len = 0;
			buf3.buf = null;

			resultVerify.signs = null;
			resultVerify.sign_num = 0;

			lsTime = System.currentTimeMillis( );
			// Verifies the rejoined content against the detached signature from Final.
			iRet = sCryptoService.VCERTR_CmsBlkDetVerify( verifyParam, outData, signature1, buf3, resultVerify, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkDetVerify(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkDetVerify(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Signatures: " + resultVerify.sign_num );
				for ( int i = 0; i < resultVerify.sign_num; i++ )
					{
					output.println( );
					output.println( "Signature: " + ( i + 1 ) );
					output.println( "Status: " + resultVerify.signs[i].status );
					output.println( "Time: " + resultVerify.signs[i].timeEx );
					dumpCertificate( output, resultVerify.signs[i].cert );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// each signature picks a random signer certificate and a random flag
			final CryptoServerBase.certid_t[] signerCerts = { mycert, signParam2.mycert };
			// Index 0 of both arrays pairs with choice 0; signerCerts holds the signer and the
			// recipient identity.
			final int[] signFlags = { CryptoServer.FLAG_CMS_SIGN_SUBJKEYID, 0 };
			// choices holds 2 × numSignatures values of 0 or 1: the first numSignatures pick a
			// certificate and the rest pick a flag, so signature i uses choices[i] and choices[i +
			// numSignatures].
			final List<Integer> choices = new ArrayList<>( numSignatures * 2 );
			final Random random = new Random( );
			for ( int i = 0; i < numSignatures * 2; i++ )
				{
				final int nextInt = random.nextInt( );
				// x % 2 is -1, 0 or 1 for any int x, and its square is 0 or 1, so the value is a
				// valid index even for negative random numbers: -7 gives -1 × -1 = 1, 8 gives 0.
				choices.add( Integer.valueOf( nextInt % 2 * ( nextInt % 2 ) ) );
				}

			final CryptoServer.sign_param_t signParam3 = new CryptoServer.sign_param_t( );
			msg.buf = baData;
			msg.len = nDataLen;

			// Each signature wraps the previous output: msg starts as the original data and after
			// every pass becomes the message just produced.
			for ( int i = 0; i < numSignatures; i++ )
				{
				signature1.buf = null;
				signature1.len = 0;

				signParam3.mycert = signerCerts[choices.get( i )];
				signParam3.flag = signFlags[choices.get( i + numSignatures )];

				lsTime = System.currentTimeMillis( );
				iRet = sCryptoService.VCERTR_CmsBlkAttSign( signParam3, msg, signature1, cleartext );
				letTime = System.currentTimeMillis( );
				output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
				output.println( "VCERTR_CmsBlkAttSign(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
				if ( iRet != 0 ) {
					sbErrorRet.append( "VCERTR_CmsBlkAttSign(): : " + iRet + "\n" );
				}

				if ( bQuiet == false )
					{
					output.println( "// -------------------------------------------------------------------------------------- //" );
					}

				msg.buf = signature1.buf;
				msg.len = signature1.len;
				}

			final CryptoServer.cms_msginf_t cmsinf3 = new CryptoServer.cms_msginf_t( );

			lsTime = System.currentTimeMillis( );
			// Reads the structure of the final nested message into cmsinf3.
			iRet = sCryptoService.VCERTR_CmsBlkMsgInf( signature1, cmsinf3, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkMsgInf(): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkMsgInf(): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpCmsMsgInf( output, cmsinf3 );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// A fresh template for a key-usage search, filled with empty sub-objects, with the
			// signer identity attached.
			findParam.info = iCertFlags;
			findParam.flag = 0;
			findParam.certTemplate = new CryptoServerBase.certificate_t( );
			findParam.certTemplate.issuerAltName = new CryptoServerBase.altname_t( );
			findParam.certTemplate.subjectAltName = new CryptoServerBase.altname_t( );
			findParam.certTemplate.certEncoded = new CryptoServerBase.mem_blk_t( );
			findParam.certTemplate.certHash = new CryptoServerBase.mem_blk_t( );
			findParam.certTemplate.fields = CryptoServerBase.FIELD_KEYUSAGE;
			findParam.certTemplate.keyUsage = CryptoServerBase.KEYUSAGE_KEY_AGREEMENT;
			findParam.mycert = mycert;

			resultFind2.certs = null;
			resultFind2.num = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_FindCert( findParam, resultFind2, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_FindCert(KEYUSAGE): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_FindCert(KEYUSAGE): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "Number Of Certificates: " + resultFind2.num );
				for ( int i = 0; i < resultFind2.num; i++ )
					{
					output.println( );
					output.println( "Certificate: " + ( i + 1 ) );
					dumpCertificate( output, resultFind2.certs[i] );
					}
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Count and array come straight from the search, so a search with no matches leaves
			// receiver_num 0.
			encParam.receivers = resultFind2.certs;
			encParam.receiver_num = resultFind2.num;
			// Four encryption flags are OR-ed; the log labels the call SUBJKEYID.
			encParam.flag = CryptoServer.FLAG_CMS_ENCRYPT_SUBJKEYID | CryptoServer.FLAG_CMS_ENCRYPT_GOST_R_34_12_15GH | CryptoServer.FLAG_CMS_ENCRYPT_ADDOMACATTRIBUTE | CryptoServer.FLAG_CMS_ENCRYPT_RECIPKEYAGREEMENT;

			msg.buf = baData;
			msg.len = nDataLen;

			outData.buf = null;
			outData.len = 0;

			lsTime = System.currentTimeMillis( );
			iRet = sCryptoService.VCERTR_CmsBlkEncrypt( encParam, msg, outData, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkEncrypt(SUBJKEYID): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkEncrypt(SUBJKEYID): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			final CryptoServer.cms_msginf_t cmsinf4 = new CryptoServer.cms_msginf_t( );

			lsTime = System.currentTimeMillis( );
			// Reads the structure of the encrypted message just produced.
			iRet = sCryptoService.VCERTR_CmsBlkMsgInf( outData, cmsinf4, 0, cleartext );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "VCERTR_CmsBlkMsgInf(SUBJKEYID): " + iRet + "(" + CryptoServerLibrary.VCERTR_GetErrorText( iRet, null, 0 ) + ")" );
			if ( iRet != 0 ) {
				sbErrorRet.append( "VCERTR_CmsBlkMsgInf(SUBJKEYID): : " + iRet + "\n" );
			}

			if ( bQuiet == false )
				{
				dumpCmsMsgInf( output, cmsinf4 );
				output.println( "// -------------------------------------------------------------------------------------- //" );
				}

			// Detach on the normal path; the catch below covers the exceptional one.
			lsTime = System.currentTimeMillis( );
			sCryptoService.Detach( );
			letTime = System.currentTimeMillis( );
			output.print( "[" + dumpLong( letTime - lsTime, 6 ) + "] " );
			output.println( "Detach()" );
			}
		catch ( IOException | RuntimeException e )
			{
			// Detach before rethrowing, so the library object is detached on failure too; the
			// caller receives the same IOException or RuntimeException.
			sCryptoService.Detach( );
			throw e;
			}
		}

  /**
   * Checks the argument count, reads the data file and the certificate file into memory once, then
   * calls cryptoServerTest numberOfIterations times with output to System.out, printing a
   * completion line to System.err after each. Quiet mode is on when more than nine arguments are
   * given, that is a tenth argument of any value after the iteration and thread counts. The last
   * three test parameters are passed as null, 0 and 0.
   */
  public static void execute(int numberOfIterations, int threadNumber, String[] args) throws Exception {
    // Fewer than seven arguments print the usage text and return without contacting the server.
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
    // certFlags must be a decimal integer; anything else throws NumberFormatException before any
    // file is opened.
    Integer certFlags=new Integer(args[4]);
    String password=args[5];
    String certFileName=args[6];

    FileInputStream fis;
    // Both files are capped at MaximumFileSize, 268435456 bytes (256 MiB).
    int maxDataLength=MaximumFileSize;
    int dataLength;
    int certLength;
    
    fis = new FileInputStream(dataFileName);
    // dataLength is taken from available() and the cap, and that value, not the file's size on
    // disk, is what cryptoServerTest receives as the data length.
    dataLength=Math.min(fis.available(), maxDataLength);
    byte[] dataBuf = new byte[dataLength];
    fis.read(dataBuf);
    fis.close();

    fis = new FileInputStream(certFileName);
    // The certificate file is read the same way; its bytes are later used for import, parsing,
    // certificate verification and OCSP.
    certLength=Math.min(fis.available(), maxDataLength);
    byte[] certBuf = new byte[certLength];
    fis.read(certBuf);
    fis.close();

    for ( int iteration=0;iteration<numberOfIterations;iteration++ ) {
      // Each iteration opens its own library object inside cryptoServerTest; a thrown exception
      // ends the loop and reaches the thread's run.
      cryptoServerTest(System.out, serverName, dataFileName, dataBuf, dataLength, signer, recipient, certFlags, password, certBuf, certLength, null, 0, 0, args.length > 9);
      System.err.println("TorveRo.CryptoServerTest Completed: Instance: " + threadNumber + " Iteration: " + iteration);
    }
  }
  /**
   * Thread wrapper that runs execute with its own iteration count, instance number and argument
   * array; main sets the fields before start.
   */
  static class CryptoServerTestThread extends Thread {
    public int iterations;
    public int instance;
    public String[] args;

    @Override
    public void run() {
      try {
        // Any exception, including a usage or file error, ends this thread after its stack trace
        // is printed; other threads carry on.
        CryptoServerTest.execute(iterations, instance, args);
      } 
      catch (Exception e) {
        e.printStackTrace(System.err);
      }
    }
  }

  /**
   * Starts the requested number of threads, each running execute with the full argument list, then
   * waits for all of them. Iterations and threads default to 1 and are read from argv[7] and
   * argv[8] only when more than eight arguments are given; with exactly eight, argv[7] is ignored.
   */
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
    CryptoServerTest.CryptoServerTestThread[] threads;
    threads = new CryptoServerTest.CryptoServerTestThread[numberOfThreads];

    for ( int i=0;i<numberOfThreads;i++ ) {
      threads[i] = new CryptoServerTestThread();
      threads[i].iterations=numberOfIterations;
      threads[i].instance=i;
      // All threads share the same argv array; execute only reads it.
      threads[i].args=argv;
      threads[i].start();
    }

    // join waits for every thread, so main returns only after all iterations of all threads have
    // finished.
    for ( int i=0;i<numberOfThreads;i++ ) {
      threads[i].join();
    }

  }
} // class CryptoServerTest.
