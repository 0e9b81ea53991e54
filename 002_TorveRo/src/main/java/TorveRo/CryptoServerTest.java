package TorveRo;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import java.io.IOException;
import java.io.PrintStream;

/*
===================================================================
 Test simples of the communications with a Crypto Server interfaces
===================================================================
*/

public class CryptoServerTest 
{

	public static String OID_CP_GOST_R3411 = "1.2.643.2.2.9";
	public static String OID_TC26_GOST_R3411_12_256 = "1.2.643.7.1.1.2.2";
	public static String OID_TC26_GOST_R3411_12_512 = "1.2.643.7.1.1.2.3";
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
	
	private static void dumpBuffer(
		PrintStream output, 
		byte[] buffer, 
		int length)
		throws IOException
	{
		int i = 0;
		while((buffer != null) && (i < length) && (i < MaximumDumpBufferSize))
		{
			output.print(dumpHex(buffer[i] & 255, 2) + " ");
			if(((i + 1) % 24) == 0)
				output.println();
			i++;
		}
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
			case 0:
				output.println("Certificate ID: Issuer: " + certID.ias.issuer);
				output.println("Certificate ID: Serial Number: " + certID.ias.serialNumber);
				break;
			case 1:
				output.println("Certificate ID: Key ID: " + certID.keyId);
				break;
			case 2:
				output.println("Certificate ID: Certificate Hash:");
				dumpBuffer(output, certID.certHash.buf, certID.certHash.len);
				break;
			case 3:
				output.println("Certificate ID: Alias: " + certID.alias);
				break;
			default:
				break;
		}
	}
	
	private static void dumpCertificate(
		PrintStream output, 
		CryptoServerBase.certificate_t cert)
		throws IOException
	{
		if(cert == null)
			return;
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
		if(cert.extkeyusage_num != 0)
		{
			output.println("Certificate: Number Of Extended Key Usages: " + cert.extkeyusage_num);
			for(int i = 0; i < cert.extkeyusage_num; i++)
				output.println("Certificate: Extended Key Usage: " + i + ": Oid: " + cert.extKeyUsage[i].oid);
		}
		// 0x1000: the extensions field is present
		if((cert.fields & 0x1000) != 0)
		if(cert.extension_num != 0)
		{
			output.println("Certificate: Number Of Extensions: " + cert.extension_num);
			for(int i = 0; i < cert.extension_num; i++)
			{
				output.println("Certificate: Extension: " + i + ": Oid: " + cert.extensions[i].oid);
				output.println("Certificate: Extension: " + i + ": Type: " + cert.extensions[i].type);
				output.println("Certificate: Extension: " + i + ": Critical: " + cert.extensions[i].critical);
				if(cert.extensions[i].len != 0)
				{
					output.println("Certificate: Extension: " + i + ": Length: " + cert.extensions[i].len);
					dumpBuffer(output, cert.extensions[i].data, cert.extensions[i].len);
				}
			}
		}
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
	
	public static void dumpCmsCertID(
		PrintStream output, 
		CryptoServer.cms_certid_t certID)
	{
		switch(certID.type)
		{
			case 1:
				output.println("Issuer: " + certID.issuer);
				output.println("Serial Number: " + certID.serialNum);
				output.println("Certificate Hash: " + certID.certHash);
				break;
			case 2:
				output.println("Subject Key ID: " + certID.subjKeyId);
				break;
			default:
				;
		}
	}
	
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

	public static void dumpRecInf(
		PrintStream output, 
		CryptoServer.cms_recinf_t recInf)
	{
		output.println("Cipher Algorithm: " + recInf.cipherAlg);
		if(recInf.publicKeyAlg != null)
			output.println("Public Key Algorithm: " + recInf.publicKeyAlg);
		dumpCmsCertID(output, recInf.recipientId);
	}
	
	public static void dumpCmsMsgInf(
		PrintStream output, 
		CryptoServer.cms_msginf_t msgInf)
	{
		int i = 0;
		String mode = ((msgInf.flags & 1) != 0) ? "Stream" : "Block" ;
		if((msgInf.flags & 2) != 0)
			mode += " ; Detached";
		switch(msgInf.type)
		{
			case 1:
				output.println("Message Type: Signed [" + mode + "]");
				for(i = 0; i < msgInf.signer_num; i++) 
				{
					output.println("\nSignature[" + (i + 1) + "]: ");
					dumpSigInf(output, msgInf.signers[i]);
				}
				break;
			case 2:  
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
}
