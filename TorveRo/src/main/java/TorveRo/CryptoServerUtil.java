/*
 * Drives a CryptoServerLibrary connection from the command line to hash, sign, verify, encrypt and
 * decrypt CMS data, inspect messages, time-stamp, check certificate status, attach or detach
 * signatures, search a certificate store and import certificates or CRLs. main parses arguments
 * into one test_param_t and requires a binding and exactly one operation, else prints usage. In
 * block mode it loads files into memory blocks, calls the library and writes output blocks back,
 * while stream mode hands file names to the library. With -speed, execute_test_t threads share
 * those options, each repeating one operation on its own connection and timing it. The dump
 * helpers print the returned structures.
 */
package TorveRo;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;
import JalbeTor.CryptoServerLibrary;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Has only static members and two nested helper classes; main is the single entry point, and every
 * other method is reached from it directly or through a worker thread.
 */
public class CryptoServerUtil
{   
    /**
     * Serves two roles at once: the number of bytes dumpBuffer prints per line, and the capacity
     * of the policy, extended-key-usage and recipient arrays main allocates, so changing it alters
     * both the dump layout and how many -eku, -policy and -rec* values are kept.
     */
    static private final int MAX_ELEMENTS_NUM = 32;  // maximum number of elements arrays
    
    /**
     * Returns the upper-case hex form of value, left-padded with zeros to at least length digits;
     * value 10 with length 2 gives "A" and then "0A". Negative values come out as the full
     * eight-digit two's-complement form from Integer.toHexString, so with length 8 a result code
     * -1 prints as FFFFFFFF, and a string longer than length is never shortened.
     */
    static private String dumpHex(int value, int length) throws IOException
    {
        String result = Integer.toHexString(value).toUpperCase();
        
        // Prepends one zero per pass, so a three-digit result with length 8 takes five passes.
        while (result.length() < length)
            result = "0"+result;
        
        return result;
    }
    
    /**
     * Prints len bytes of buf as two hex digits each, starting a new line after every
     * MAX_ELEMENTS_NUM bytes. A null buf or a len of 0 prints nothing at all, not even a newline,
     * which is why callers can pass result blocks that were never filled.
     */
    static private void dumpBuffer(PrintStream os, byte buf[], int len) throws IOException
    {    
        int i;
        
        // The null test sits in the loop condition so a null buffer simply skips the loop and
        // leaves i at 0.
        for (i = 0; buf != null && i < len; i++)
        {
            // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 prints as "FF"
            // instead of the sign-extended "FFFFFFFF".
            os.print(dumpHex(buf[i]&0xff, 2));
                        
            // (i+1) is the count printed so far; after the 32nd, 64th and later bytes the current
            // row is ended.
            if ((i+1)%MAX_ELEMENTS_NUM==0)
                os.println();            
        }
        
        // Ends a final partial row only; for 40 bytes the loop leaves i at 40 and 40%32 is 8, so a
        // newline follows the last 8 bytes, while for exactly 64 bytes both rows were already
        // ended inside the loop and nothing more is printed.
        if (i%MAX_ELEMENTS_NUM!=0)
            os.println();
    }
    
    /**
     * Prints a certificate identifier according to its type tag, showing only the member that
     * belongs to that type; a null cid prints nothing, and a type outside the four handled cases
     * prints just the type line.
     */
    static private void dumpCertificateID(PrintStream os, CryptoServerBase.certid_t cid) throws IOException
    {
        if (cid == null)
            return;
                
        os.println("Certificate ID: Type: "+cid.type);
        
        switch (cid.type)
        {
        case CryptoServerBase.ID_ISSUER_AND_SERIAL: // issuer and serial number
        {
            os.println("Certificate ID: Issuer: "+cid.ias.issuer);
            os.println("Certificate ID: Serial Number: "+cid.ias.serialNumber);
            
            break;
        }
                    
        case CryptoServerBase.ID_KEYID: // key identifier
        {
            os.println("Certificate ID: Key ID: "+cid.keyId);
            
            break;
        }
                    
        case CryptoServerBase.ID_CERTHASH: // certificate hash
        {
            os.println("Certificate ID: Certificate Hash:");
            // The certificate hash is binary, so it goes through the hex dumper instead of string
            // concatenation, one line per 32 bytes.
            dumpBuffer(os, cid.certHash.buf, cid.certHash.len);
            
            break;
        }
                    
        case CryptoServerBase.ID_ALIAS: // alias
        {
            os.println("Certificate ID: Alias: "+cid.alias);
            
            break;
        }
        }
    }
    
    /**
     * Prints each non-null alternative-name member on its own line, each starting with pref so the
     * caller can tell issuer names from subject names; a null an, or one whose members are all
     * null, prints nothing.
     */
    static private void dumpAlternativeName(PrintStream os, String pref, CryptoServerBase.altname_t an) throws IOException
    {
        if (an == null)
            return;
                    
        // The checks run in a fixed order, so the output order of the members is the same for
        // every certificate regardless of which ones are present.
        if (an.emailAddress != null)
            os.println(pref+": Email Address: "+an.emailAddress);
        if (an.DNS != null)
            os.println(pref+": DNS: "+an.DNS);
        if (an.URI != null)
            os.println(pref+": URI: "+an.URI);
        if (an.IP != null)
            os.println(pref+": IP: "+an.IP);          
        if (an.organizationName != null)
            os.println(pref+": Organization Name: "+an.organizationName);
        if (an.registredAddress != null)
            os.println(pref+": Registered Address: "+an.registredAddress);
        
        if (an.surname != null)
            os.println(pref+": Surname: "+an.surname);
        if (an.businessCategory != null)
            os.println(pref+": Business Category: "+an.businessCategory);
        if (an.telephoneNumber != null)
            os.println(pref+": Telephone Number: "+an.telephoneNumber);
        if (an.description != null)
            os.println(pref+": Description: "+an.description);
        
        if (an.account_number != null)
            os.println(pref+": Account Number: "+an.account_number);
        if (an.bank_id != null)
            os.println(pref+": Bank ID: "+an.bank_id);
        if (an.physicalDelivery != null)
            os.println(pref+": Physical Delivery: "+an.physicalDelivery);
        if (an.exchange_address != null)
            os.println(pref+": Exchange Address: "+an.exchange_address);
        if (an.notes_address != null)
            os.println(pref+": Notes Address: "+an.notes_address);
    }
            
    /**
     * Prints only the populated fields of a certificate structure, treating 0 in numeric fields
     * and null in references as absent. The counts policy_num, extkeyusage_num and extension_num
     * decide how many leading entries of their arrays are printed, and binary members such as
     * extension data, the encoded certificate and its hash go through dumpBuffer. A null cert
     * prints nothing, which lets callers pass result structures straight through.
     */
    static private void dumpCertificate(PrintStream os, CryptoServerBase.certificate_t cert) throws IOException
    {
        if (cert==null)
            return;
        
        // fields is printed as a raw integer, not decoded into field names.
        if (cert.fields!=0)
            os.println("Certificate: Fields: "+cert.fields);
        
        if (cert.issuer!=null)
            os.println("Certificate: Issuer: "+cert.issuer);
        if (cert.serialNumber!=null)
            os.println("Certificate: Serial Number: "+cert.serialNumber);
        if (cert.subject!=null)
            os.println("Certificate: Subject: "+cert.subject);
        if (cert.algorithm!=null)
            os.println("Certificate: Algorithm: "+cert.algorithm);
        
        // The Ex time values are printed as they are, without any date formatting.
        if (cert.notBeforeEx!=0)
            os.println("Certificate: Not Before: "+cert.notBeforeEx);            
        if (cert.notAfterEx!=0)
            os.println("Certificate: Not After: "+cert.notAfterEx);
        
        if (cert.issuerUID!=null)
            os.println("Certificate: Issuer UID: "+cert.issuerUID);
        if (cert.subjectUID!=null)
            os.println("Certificate: Subject UID: "+cert.subjectUID);
        
        if (cert.keyUsage!=0)
            os.println("Certificate: Key Usage: "+cert.keyUsage);
        
        if (cert.notBeforePrivateEx!=0)
            os.println("Certificate: Not Before Private: "+cert.notBeforePrivateEx);            
        if (cert.notAfterPrivateEx!=0)
            os.println("Certificate: Not After Private: "+cert.notAfterPrivateEx);
        
        // Both alternative names share one helper; the prefix string is the only thing that tells
        // them apart in the output.
        dumpAlternativeName(os, "Certificate: Issuer Alternative Name", cert.issuerAltName);
        dumpAlternativeName(os, "Certificate: Subject Alternative Name", cert.subjectAltName);
        
        if (cert.keyId!=null)
            os.println("Certificate: Key ID: "+cert.keyId);
        
        // Within each policy entry all four members are printed even when null, which shows as
        // "null", unlike the top-level fields that are skipped when empty.
        if (cert.policy_num!=0)
        {
            os.println("Certificate: Number Of Policies: "+cert.policy_num);
            
            // Entries are numbered from 0 here, unlike the signature and certificate lists in
            // main, which number from 1.
            for (int i = 0; i < cert.policy_num; i++)
            {
                os.println("Certificate: Policy: "+i+": Oid: "+cert.policies[i].oid);
                os.println("Certificate: Policy: "+i+": Organization Name: "+cert.policies[i].org_name);
                os.println("Certificate: Policy: "+i+": Not Number: "+cert.policies[i].not_num);
                os.println("Certificate: Policy: "+i+": Text: "+cert.policies[i].text);
            }
        }
        
        if (cert.extkeyusage_num!=0)
        {
            os.println("Certificate: Number Of Extended Key Usages: "+cert.extkeyusage_num);
            
            // Only the OID of each extended key usage is shown, indexed from 0.
            for (int i = 0; i < cert.extkeyusage_num; i++)
                os.println("Certificate: Extended Key Usage: "+i+": Oid: "+cert.extKeyUsage[i].oid);
        }
        
        if (cert.extension_num!=0)
        {
            os.println("Certificate: Number Of Extensions: "+cert.extension_num);
            
            for (int i = 0; i < cert.extension_num; i++)
            {
                os.println("Certificate: Extension: "+i+": Oid: "+cert.extensions[i].oid);
                os.println("Certificate: Extension: "+i+": Type: "+cert.extensions[i].type);
                os.println("Certificate: Extension: "+i+": Critical: "+cert.extensions[i].critical);
                
                // An extension whose len is 0 gets only its OID, type and critical lines, with no
                // length line and no hex dump.
                if (cert.extensions[i].len!=0)
                {
                    os.println("Certificate: Extension: "+i+": Length: "+cert.extensions[i].len);
                    dumpBuffer(os, cert.extensions[i].data, cert.extensions[i].len);
                }
            }
        }
        
        // The block itself is checked for null before its len, so a missing block and an empty one
        // are both skipped.
        if (cert.certEncoded!=null && cert.certEncoded.len!=0)
        {
            os.println("Certificate: Certificate Encoded Length: "+cert.certEncoded.len);
            dumpBuffer(os, cert.certEncoded.buf, cert.certEncoded.len);
        }
        
        if (cert.certHash!=null && cert.certHash.len!=0)
        {
            os.println("Certificate: Certificate Hash Length: "+cert.certHash.len);
            dumpBuffer(os, cert.certHash.buf, cert.certHash.len);
        }
    }
    
    /**
     * Only the two identifier types handled here produce output; for any other type nothing is
     * printed and the caller's heading stands alone.
     */
    static public void dumpCmsCertID(PrintStream os, CryptoServer.cms_certid_t id)
    {
        // cms certificate identifier type
        switch (id.type)
        {
        case CryptoServer.FLAG_CMS_CERTID_TYPE_ISSN: // issuer and serial number
        {
            // issuer fields
            os.println("Issuer: "+id.issuer);
            
            // cms certificate's serial number
            os.println("Serial Number: "+id.serialNum);
            
            // certificate hash
            os.println("Certificate Hash: "+id.certHash);            
            
            break;
        }
                    
        case CryptoServer.FLAG_CMS_CERTID_TYPE_SKID: // subject key identifier
        {
            // subject key identifier
            os.println("Subject Key ID: "+id.subjKeyId);
            
            break;
        }
        }
    }
    
        
    /**
     * Prints one signer's algorithms and signing time, then its identifier through dumpCmsCertID,
     * then both attribute lists. The loops run to authAttr_num and unauthAttr_num, so those
     * counts, not the array lengths, decide how many entries appear; each entry is printed through
     * string concatenation, i.e. its toString form, numbered from 1.
     */
    static public void dumpSigInf(PrintStream os, CryptoServer.cms_siginf_t sigInf)
    {
        // digest algorithm object identifier
        os.println("Digest Algorithm: "+sigInf.digestAlg);        
        
        // signature algorithm object identifier
        os.println("Signature Algorithm: "+sigInf.signatureAlg);
        
        // signing time
        os.println("Signing Time: "+sigInf.signingTimeEx);
        
        // signer identifier
        dumpCmsCertID(os, sigInf.signerId);
            
        // signer's authenticated attributes
        for (int i = 0; i < sigInf.authAttr_num; i++)
            os.println("Authenticated["+(i+1)+"]: "+sigInf.authAttrs[i]);
        
        // signer's unauthenticated attributes
        for (int i = 0; i < sigInf.unauthAttr_num; i++)
            os.println("UnAuthenticated["+(i+1)+"]: "+sigInf.unauthAttrs[i]);
    }
    
    /**
     * Prints a recipient's cipher algorithm, the public-key algorithm only when it is present, and
     * then the recipient identifier in the same format used for signers.
     */
    static public void dumpRecInf(PrintStream os, CryptoServer.cms_recinf_t recInf)
    {
        // cipher algorithm object identifier
        os.println("Cipher Algorithm: "+recInf.cipherAlg);
        
        // public key algorithm object identifier
        if (recInf.publicKeyAlg != null)
            os.println("Public Key Algorithm: "+recInf.publicKeyAlg);
        
        // recipient identifier
        dumpCmsCertID(os, recInf.recipientId);
    }
    
    /**
     * Builds a mode label from two flag bits and prints it with the message type, then walks
     * either the signer array or the recipient array. Flags with both the NDEF and DTCH bits give
     * "Stream ; Detached", NDEF alone gives "Stream", and neither gives "Block". Message types
     * other than signed and enveloped print nothing, not even the type line.
     */
    static public void dumpCmsMsgInf(PrintStream os, CryptoServer.cms_msginf_t msgInf)
    {
        // message processing mode
        String mode = (msgInf.flags&CryptoServer.FLAG_CMS_MSGINF_FLAG_NDEF)!=0?"Stream":"Block";
        
        // The detached marker is appended to the mode instead of replacing it, so both facts
        // appear inside one bracket.
        if ((msgInf.flags&CryptoServer.FLAG_CMS_MSGINF_FLAG_DTCH)!=0)
            mode += " ; Detached";
        
        // message type
        switch (msgInf.type)
        {
        case CryptoServer.FLAG_CMS_MSGINF_TYPE_SIGN: // signed
        {
            os.println("Message Type: Signed ["+mode+"]");
                            
            // message signer information
            for (int i = 0; i < msgInf.signer_num; i++)
            {
                // Each signer is preceded by a blank line and numbered from 1, and signer_num sets
                // how many are shown.
                os.println("\nSignature["+(i+1)+"]: ");
                dumpSigInf(os, msgInf.signers[i]);
            }
            
            break;
        }
                    
        case CryptoServer.FLAG_CMS_MSGINF_TYPE_ENVL: // enveloped
        {
            // For enveloped messages the message-level cipher and unprotected attributes come
            // before the per-recipient blocks.
            os.println("Message Type: Enveloped ["+mode+"]");
            
            // message cipher algorithm object identifier
            os.println("Cipher Algorithm: "+msgInf.cipherAlg);
            
            // message unprotected attribute information
            for (int i = 0; i < msgInf.unprotAttr_num; i++)
                os.println("UnProtected["+(i+1)+"]: "+msgInf.unprotAttrs[i]);
            
            // message recipient information
            for (int i = 0; i < msgInf.recipient_num; i++)
            {
                // Recipients follow the same blank-line and 1-based numbering as signers.
                os.println("\nRecipient["+(i+1)+"]: ");
                dumpRecInf(os, msgInf.recipients[i]);
            }
            
            break;
        }
        }
    }
    
    /**
     * Prints an OCSP verification outcome: status 0, 1 and 2 map to Valid, Revoked and Unknown,
     * then the status date and next-update date, the revocation date and reason only for status 1,
     * and finally the responder-side certificate through dumpCertificate, which prints nothing
     * when cert is null.
     */
    static public void dumpOcspVerifyResult(PrintStream os, CryptoServer.ocsp_verify_result_t vres) throws IOException
    {
        // print without newline, so the status word chosen below completes this same line.
        os.print("Certificate Status: ");
        
        switch (vres.status)
        {
        case 0:
        {
            os.println("Valid");
            break;
        }
            
        case 1:
        {
            os.println("Revoked");
            break;
        }
            
        case 2:
        {
            os.println("Unknown");
            break;
        }
        }
        
        os.println("Status Date: "+vres.thisupdEx);
        os.println("Valid Until: "+vres.nextupdEx);
        
        // revoked
        if (vres.status == 1)
        {                        
            os.println("Revocation Date: "+vres.revtimeEx);
            os.println("Revocation Reason: "+vres.reason);
        }
        
        dumpCertificate(os, vres.cert);
    }

    /**
     * Converts pairs of hex characters into bytes, high nibble first; "0AFF" gives {0x0A,
     * (byte)0xFF}, two bytes. Character.digit accepts both upper- and lower-case digits. An
     * odd-length string makes charAt(i+1) throw StringIndexOutOfBoundsException, which main's
     * option loop catches and turns into the usage text.
     */
    static public byte[] hexStringToByteArray(String s)
    {
        int len = s.length();
        byte[] data = new byte[len/2];
        
        for (int i = 0; i < len; i += 2)
            data[i/2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i+1), 16));
        
        return data;
    }
    
    /**
     * Speed-test worker: opens its own CryptoServerLibrary connection from the shared options,
     * repeats the chosen operation iter times, prints elapsed time and rate, then detaches and
     * reports the last result code. It keeps the test_param_t reference it is given, so all
     * workers read the same buffers and parameter objects.
     */
    static private class execute_test_t extends Thread
    {
        /**
         * Worker number, used only to label this thread's output lines.
         */
        private int idx  = 0;
        /**
         * The same instance main passes to every worker; run reads its flags, blocks and parameter
         * objects on each iteration.
         */
        private test_param_t testParam = null;
        
        public execute_test_t(int idx, test_param_t testParam)
        {
            this.idx = idx;
            this.testParam = testParam;
        }
        
        /**
         * Thrown to leave the iteration loop as soon as a library call returns nonzero; it carries
         * nothing because the code is already held in result, and the catch in run keeps that code
         * because result is not 0.
         */
        @SuppressWarnings("serial")
        private static class break_exception_t extends Exception 
        {
            public break_exception_t()
            {
                
            }
        }
        
        /**
         * Builds the operation name first, so it is available for the final report even if the
         * loop stops early, then times the loop. The flag order hash, sign, verify, encrypt,
         * decrypt, findcer decides which branch runs, and main has already required exactly one of
         * them to be set.
         */
        public void run()
        {
            int result = 0;
            String opName = null;
            
            // Each worker makes its own connection from the binding, so threads never share a
            // library object; the finally block below detaches it on every path.
            CryptoServerLibrary csl = new CryptoServerLibrary(this.testParam.binding, null);
            
            try
            {
                try
                {
                    /* operation name string */
                    if (testParam.hash)
                    {
                        if (testParam.stream)
                            opName = "VCERTR_StrHash("+testParam.data.len+")";
                        else
                            opName = "VCERTR_BlkHash("+testParam.data.len+")";
                    }
                    else if (testParam.sign)
                    {
                        if (testParam.stream)
                        {
                            // For detached forms the name adds the in block length to the data
                            // length, so a 100-byte in block and 4000-byte data give "(4100)";
                            // attached forms show the data length alone.
                            if (testParam.detached)
                                opName = "VCERTR_CmsStrDetSign("+(testParam.in.len+testParam.data.len)+")";
                            else
                                opName = "VCERTR_CmsStrAttSign("+testParam.data.len+")";
                        }
                        else
                        {
                            if (testParam.detached)
                                opName = "VCERTR_CmsBlkDetSign("+(testParam.in.len+testParam.data.len)+")";
                            else
                                opName = "VCERTR_CmsBlkAttSign("+testParam.data.len+")";
                        }
                    }
                    else if (testParam.verify)
                    {
                        if (testParam.stream)
                        {
                            if (testParam.detached)
                                opName = "VCERTR_CmsStrDetVerify("+(testParam.in.len+testParam.data.len)+")";
                            else
                                opName = "VCERTR_CmsStrAttVerify("+testParam.data.len+")";
                        }
                        else
                        {
                            if (testParam.detached)
                                opName = "VCERTR_CmsBlkDetVerify("+(testParam.in.len+testParam.data.len)+")";
                            else
                                opName = "VCERTR_CmsBlkAttVerify("+testParam.data.len+")";
                        }
                    }
                    else if (testParam.encrypt)
                    {
                        if (testParam.stream)
                            opName = "VCERTR_CmsStrEncrypt("+testParam.data.len+")";
                        else
                            opName = "VCERTR_CmsBlkEncrypt("+testParam.data.len+")";
                    }
                    else if (testParam.decrypt)
                    {
                        if (testParam.stream)
                            opName = "VCERTR_CmsStrDecrypt("+testParam.data.len+")";
                        else
                            opName = "VCERTR_CmsBlkDecrypt("+testParam.data.len+")";
                    }
                    else if (testParam.findcer)
                    {
                        // A search shows the template subject set by -subject instead of a byte
                        // count.
                        opName = "VCERTR_FindCert("+testParam.findParam.certTemplate.subject+")";
                    }
                    
                    // Timing starts after the connection object exists and the name is built, so
                    // only the loop of library calls is measured.
                    long start = System.currentTimeMillis();
                    
                    // Each iteration allocates fresh result blocks and handles, so nothing
                    // produced in one pass is reused by the next.
                    for (int i = 0; i < testParam.iter; i++)
                    {
                        if (testParam.hash)
                        {
                            CryptoServerBase.mem_blk_t hash = new CryptoServerBase.mem_blk_t();
                            
                            if (testParam.stream)
                            {
                                CryptoServer.strhash_handle_t handle = new CryptoServer.strhash_handle_t();
                                
                                // Stream hashing runs Init, Update and Final on one handle, and
                                // each step must succeed before the next; when -algorithm was not
                                // given, the fixed OID string here is used in both the stream and
                                // block branches.
                                result = csl.VCERTR_StrHashInit((testParam.algorithm!=null)?testParam.algorithm:"1.2.643.7.1.1.2.2", handle, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                // The whole data block is passed in one Update, so the stream path
                                // performs a single update per iteration regardless of size.
                                result = csl.VCERTR_StrHashUpdate(handle, testParam.data);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                result = csl.VCERTR_StrHashFinal(handle, hash);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                            else
                            {                                
                                // The block form does the same hash in one call with the same
                                // algorithm fallback.
                                result = csl.VCERTR_BlkHash((testParam.algorithm!=null)?testParam.algorithm:"1.2.643.7.1.1.2.2", testParam.data, hash, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                        }
                        else if (testParam.sign)
                        {
                            // chunk and out start as empty blocks; the produced blocks are never
                            // examined, since only the return codes and the elapsed time are used.
                            CryptoServerBase.mem_blk_t chunk = new CryptoServerBase.mem_blk_t();
                            CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
                            
                            if (testParam.stream)
                            {
                                if (testParam.detached)
                                {
                                    CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                                    
                                    // Detached stream signing passes the in block at Init and the
                                    // data block at Update, whereas the attached flow below passes
                                    // the data block at Init.
                                    result = csl.VCERTR_CmsStrDetSignInit(testParam.signParam, testParam.in, handle, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();                                    
                            
                                    result = csl.VCERTR_CmsStrDetSignUpdate(testParam.signParam, handle, testParam.data);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    result = csl.VCERTR_CmsStrDetSignFinal(testParam.signParam, handle, out);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                                else
                                {
                                    CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                    
                                    result = csl.VCERTR_CmsStrAttSignInit(testParam.signParam, testParam.data, handle, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    // After an attached Init, Update receives only the empty chunk
                                    // and out blocks, and Final receives chunk again.
                                    result = csl.VCERTR_CmsStrAttSignUpdate(testParam.signParam, handle, chunk, out);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    result = csl.VCERTR_CmsStrAttSignFinal(testParam.signParam, handle, chunk);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                                                        
                                }
                            }
                            else
                            {
                                if (testParam.detached)
                                {
                                    // Block detached signing takes the data and in blocks together
                                    // in a single call.
                                    result = csl.VCERTR_CmsBlkDetSign(testParam.signParam, testParam.data, testParam.in, out, testParam.auth);

                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                                else
                                {                                    
                                    result = csl.VCERTR_CmsBlkAttSign(testParam.signParam, testParam.data, out, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                            }
                        }
                        else if (testParam.verify)
                        {
                            CryptoServerBase.mem_blk_t chunk = new CryptoServerBase.mem_blk_t();
                            CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
                            // vres receives verification details that the speed test never prints;
                            // a nonzero return is the only thing that stops the loop.
                            CryptoServer.verify_result_t vres = new CryptoServer.verify_result_t();
                                                        
                            if (testParam.stream)
                            {
                                
                                if (testParam.detached)
                                {
                                    CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                                    
                                    // Verification mirrors signing: detached streams give in at
                                    // Init and data at Update, attached streams give data at Init.
                                    result = csl.VCERTR_CmsStrDetVerifyInit(testParam.verifyParam, testParam.in, handle, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();                                    
                            
                                    result = csl.VCERTR_CmsStrDetVerifyUpdate(testParam.verifyParam, handle, testParam.data);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    result = csl.VCERTR_CmsStrDetVerifyFinal(testParam.verifyParam, handle, out, vres);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                                else
                                {
                                    CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                                    
                                    result = csl.VCERTR_CmsStrAttVerifyInit(testParam.verifyParam, testParam.data, handle, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    result = csl.VCERTR_CmsStrAttVerifyUpdate(testParam.verifyParam, handle, chunk, out);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                    
                                    // The attached Final receives chunk and the verification
                                    // result, matching the chunk-only pattern of the attached sign
                                    // Final.
                                    result = csl.VCERTR_CmsStrAttVerifyFinal(testParam.verifyParam, handle, chunk, vres);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                            }
                            else
                            {
                                if (testParam.detached)
                                {
                                    result = csl.VCERTR_CmsBlkDetVerify(testParam.verifyParam, testParam.data, testParam.in, out, vres, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                                else
                                {                                    
                                    // Block attached verification takes the data block as the
                                    // signed message and fills out and vres.
                                    result = csl.VCERTR_CmsBlkAttVerify(testParam.verifyParam, testParam.data, out, vres, testParam.auth);
                                    
                                    if (result!=0)
                                        throw new break_exception_t();
                                }
                            }
                        }
                        else if (testParam.encrypt)
                        {
                            CryptoServerBase.mem_blk_t chunk = new CryptoServerBase.mem_blk_t();
                            CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();
                            
                            if (testParam.stream)
                            {                            
                                CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                    
                                // Stream encryption has the same shape as attached signing: data
                                // at Init, then the empty chunk and out blocks at Update and chunk
                                // at Final.
                                result = csl.VCERTR_CmsStrEncryptInit(testParam.encryptParam, testParam.data, handle, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                result = csl.VCERTR_CmsStrEncryptUpdate(testParam.encryptParam, handle, chunk, out);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                result = csl.VCERTR_CmsStrEncryptFinal(testParam.encryptParam, handle, chunk);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                            else
                            {                                    
                                result = csl.VCERTR_CmsBlkEncrypt(testParam.encryptParam, testParam.data, out, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                        }
                        else if (testParam.decrypt)
                        {
                            CryptoServerBase.mem_blk_t chunk = new CryptoServerBase.mem_blk_t();
                            CryptoServerBase.mem_blk_t out = new CryptoServerBase.mem_blk_t();                            
                            // dres receives decryption details that the speed test does not print.
                            CryptoServer.decrypt_result_t dres = new CryptoServer.decrypt_result_t();
                                                                                                
                            if (testParam.stream)
                            {                                
                                CryptoServer.strcms_handle_t handle = new CryptoServer.strcms_handle_t();
                                
                                result = csl.VCERTR_CmsStrDecryptInit(testParam.decryptParam, testParam.data, handle, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                result = csl.VCERTR_CmsStrDecryptUpdate(testParam.decryptParam, handle, chunk, out);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                                
                                // The decrypt Final takes chunk plus the result structure, like
                                // the attached verify Final.
                                result = csl.VCERTR_CmsStrDecryptFinal(testParam.decryptParam, handle, chunk, dres);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                            else
                            {                                    
                                result = csl.VCERTR_CmsBlkDecrypt(testParam.decryptParam, testParam.data, out, dres, testParam.auth);
                                
                                if (result!=0)
                                    throw new break_exception_t();
                            }
                        }
                        else if (testParam.findcer)
                        {
                            CryptoServer.find_result_t fres = new CryptoServer.find_result_t();
                            
                            // fres is not examined; only the return code decides whether the loop
                            // continues.
                            result = csl.VCERTR_FindCert(testParam.findParam, fres, testParam.auth);
                            
                            // this error code is tolerated by the speed test
                            if (result!=0 && result!=-529530810)
                                throw new break_exception_t();
                        }
                    }
                    
                    // stop becomes the elapsed milliseconds; an elapsed time of 0 is reported and
                    // divided as 1 so neither line divides by zero.
                    long stop = System.currentTimeMillis();
                    stop = stop - start;
                    
                    System.out.println("Thread ["+this.idx+"]: "+testParam.iter+" iteration(s) / "+(stop>0?stop:1)+" millisecond(s)");
                    // The rate is computed in long arithmetic as 1000*iter/elapsed; 50 iterations
                    // in 250 ms give 50000/250 = 200, an elapsed 0 uses divisor 1 and gives 50000,
                    // and integer division drops any fraction.
                    System.out.println("Thread ["+this.idx+"]: "+(1000L*testParam.iter)/(stop>0?stop:1)+" iteration(s) per second");
                }
                catch (Exception e)
                {
                    // A break_exception_t arrives with result already nonzero and is reported
                    // through the error text; only an exception raised while result is still 0
                    // gets a stack trace and the code -1, so an interrupted loop is never reported
                    // as success.
                    if (result==0)
                    {
                        e.printStackTrace();
                        result = -1;
                    }
                } 
            }
            finally
            {
                try {
                    // The connection is detached whether the loop finished or stopped, and an
                    // IOException from detaching is ignored so the result line still prints.
                    csl.Detach();
                } catch (IOException e) {
                }
            }

            try
            {
                // Prints the last return code as library error text and as eight hex digits; any
                // exception while formatting it is swallowed.
                System.out.println("Result ["+this.idx+"]: "+opName+": "+CryptoServerLibrary.VCERTR_GetErrorText(result, null, 0)+" (0x"+dumpHex(result,8)+")");
            }
            catch (Exception e) {}
        }
    }
    
    /**
     * Holds every option main parses; one instance is built per run and, in speed mode, read by
     * all worker threads. Boolean fields select the operation and the mode, the parameter objects
     * are handed to library calls, and the file-name fields pair with the in, out and data blocks.
     */
    static private class test_param_t
    {
        // hash
        public boolean hash = false;
        /**
         * When null, the speed-test hash falls back to a fixed OID, while the ordinary hash passes
         * null straight to the library.
         */
        public String algorithm = null;
        
        // sign
        public boolean sign = false;
        /**
         * Null until main creates it before parsing; -sendcert ORs a flag into it and main later
         * sets its certificate selection.
         */
        public CryptoServer.sign_param_t signParam = null;
        
        // verify
        public boolean verify = false;
        /**
         * -sendcert, -eku, -policy, -delete and -info all write into this object.
         */
        public CryptoServer.verify_param_t verifyParam = null;
        
        // encrypt
        public boolean encrypt = false;
        /**
         * Receives recipients from -recsubj, -rechash and -reckeyid and flags from -ldap,
         * -partial, -nolocal, -nocache, -attrib, the -1215 options and -keyagree.
         */
        public CryptoServer.encrypt_param_t encryptParam = null;
        
        // decrypt
        public boolean decrypt = false;
        /**
         * Apart from main's defaults and the shared certificate selection, only -info changes it.
         */
        public CryptoServer.decrypt_param_t decryptParam = null;
        
        // cms message inf
        public boolean msginf = false;
        
        // time stamp sign
        public boolean tssign = false;
        /**
         * -index stores its zero-based index here.
         */
        public CryptoServer.tsp_request_param_t tsreqParam = null;
        
        // time stamp verify
        public boolean tsverif = false;
        /**
         * -index and -info both write into this object.
         */
        public CryptoServer.tsp_verify_param_t tsverParam = null;
        
        // ocsp
        public boolean ocspinf = false;
        /**
         * Used as created, apart from the shared certificate selection.
         */
        public CryptoServer.ocsp_request_param_t ocsreqParam = null;
        /**
         * -info sets its info field; it verifies the OCSP response that the request call left in
         * out.
         */
        public CryptoServer.ocsp_verify_param_t ocsverParam = null;
        
        // attach
        public boolean attach = false;
        
        // detach
        public boolean detach = false;
        
        // find certificate
        public boolean findcer = false;
        /**
         * -subject fills its template, and -ldap, -partial, -nolocal, -nocache and -attrib add
         * flags.
         */
        public CryptoServer.find_param_t findParam = null;
        
        // speed test
        public boolean speed = false;
        
        // import object
        public boolean impobj = false;
        /**
         * Its flag is switched between the certificate and CRL decode bits by the import branch of
         * main.
         */
        public CryptoServer.import_param_t importParam = null;
        
        // binding
        public String binding = null;
        // certificate selection
        public String alias = null;
        // autorisation data
        public CryptoServerBase.mem_blk_t auth = null;
        // input file
        public String fin = null;
        /**
         * Filled from fin in block mode and in the speed test; in stream mode only the file name
         * is used.
         */
        public CryptoServerBase.mem_blk_t in = null;
        // output file
        public String fout = null;
        /**
         * In block mode len is set to Integer.MAX_VALUE when fout is given, and the file is
         * written only if a call leaves a smaller length.
         */
        public CryptoServerBase.mem_blk_t out = null;
        // data file
        public String fdata = null;
        /**
         * In block mode with -detach and -data its len is set to Integer.MAX_VALUE instead of
         * reading the file, and the file is later written from whatever length the call leaves.
         */
        public CryptoServerBase.mem_blk_t data = null;
        // process mode
        public boolean stream = false;
        // time stamp or online certificate status server URL
        public String url = null;
        // detached signature
        public boolean detached = false;
        // speed test iterations
        public int iter = 1;
        // speed test threads
        public int threads = 1;
    }
    
    /**
     * Runs in five phases: re-decode arguments on z/OS, build default parameter objects, parse
     * options, print usage and return if they fail validation, then run either the speed test or
     * one operation and print its result. An IOException from the last phase detaches the
     * connection before it is rethrown.
     */
    static public void main(String argv[]) throws Exception
    {                                           
        // On z/OS each argument's bytes in the default charset are re-decoded as IBM1047 before
        // any comparison with the option strings.
        if (System.getProperty("os.name", "<null>").equals("z/OS"))
            for (int i = 0; i < argv.length; i++)
                argv[i] = new String(argv[i].getBytes(), "IBM1047");
        
        // valid starts false, so an empty argument list always leads to the usage text.
        boolean valid = false;
        
        // i lives outside the loop because the usage check compares it with argv.length to detect
        // a parse that stopped early.
        int i = 0;
        
        // All parameter objects are created before parsing so option handlers can set their fields
        // without null checks.
        test_param_t testParam = new test_param_t();
        testParam.signParam = new CryptoServer.sign_param_t();
        testParam.verifyParam = new CryptoServer.verify_param_t();
        testParam.encryptParam = new CryptoServer.encrypt_param_t();
        testParam.decryptParam = new CryptoServer.decrypt_param_t();
        testParam.tsreqParam = new CryptoServer.tsp_request_param_t();
        testParam.tsverParam = new CryptoServer.tsp_verify_param_t();
        testParam.ocsreqParam = new CryptoServer.ocsp_request_param_t();
        testParam.ocsverParam = new CryptoServer.ocsp_verify_param_t();
        testParam.findParam = new CryptoServer.find_param_t();
        testParam.importParam = new CryptoServer.import_param_t();
        
        // verify default parameters (certificate information: subject, key id)
        testParam.verifyParam.policies = new CryptoServerBase.policy_t[CryptoServerUtil.MAX_ELEMENTS_NUM];        
        // Both arrays have fixed capacity MAX_ELEMENTS_NUM; -eku and -policy fill them from index
        // 0 and count entries in extkeyusage_num and policy_num.
        testParam.verifyParam.extKeyUsage = new CryptoServerBase.extkeyusage_t[CryptoServerUtil.MAX_ELEMENTS_NUM];
        // The default info mask ORs the subject and key-id field bits; -info later replaces it
        // with one integer for all five objects that carry an info mask.
        testParam.verifyParam.info = CryptoServerBase.FIELD_SUBJECT|CryptoServerBase.FIELD_KEYID;
        
        // encrypt default parameters
        testParam.encryptParam.receivers = new CryptoServerBase.certificate_t[CryptoServerUtil.MAX_ELEMENTS_NUM];
        
        // decrypt default parameters
        testParam.decryptParam.info = CryptoServerBase.FIELD_SUBJECT|CryptoServerBase.FIELD_KEYID;
        
        // verify time stamp default parameters
        testParam.tsverParam.info = CryptoServerBase.FIELD_SUBJECT|CryptoServerBase.FIELD_KEYID;
        
        // verify online certificate status default parameters
        testParam.ocsverParam.info = CryptoServerBase.FIELD_SUBJECT|CryptoServerBase.FIELD_KEYID;
        
        // find default parameters
        testParam.findParam.certTemplate = new CryptoServerBase.certificate_t();
        // The search template gets empty alternative-name and memory blocks so it is fully built
        // before -subject sets its fields.
        testParam.findParam.certTemplate.issuerAltName = new CryptoServerBase.altname_t();
        testParam.findParam.certTemplate.subjectAltName = new CryptoServerBase.altname_t();
        testParam.findParam.certTemplate.certEncoded = new CryptoServerBase.mem_blk_t();
        testParam.findParam.certTemplate.certHash = new CryptoServerBase.mem_blk_t();
        testParam.findParam.info = CryptoServerBase.FIELD_SUBJECT|CryptoServerBase.FIELD_KEYID;
        
        // authorization data
        testParam.auth = new CryptoServerBase.mem_blk_t();
        
        // input, output and data buffers
        testParam.in = new CryptoServerBase.mem_blk_t();
        testParam.out = new CryptoServerBase.mem_blk_t();
        testParam.data = new CryptoServerBase.mem_blk_t();
        
        // One iteration on one thread unless -iterat or -threads override them.
        testParam.iter = 1;
        testParam.threads = 1;
                
        try
        {   
            // i advances at the bottom of each pass, and options that take a value consume it with
            // ++i inside their branch. Leaving by break keeps i below argv.length, which the usage
            // test treats as a failed parse; a missing value makes argv[++i] throw, which the
            // catch below turns into valid = false.
            for (i = 0; i < argv.length;)
            {
                // valid is set true for each argument examined; the checks after the loop may
                // clear it again.
                valid = true;
                
                if (argv[i].equals("-hash"))
                    testParam.hash = true;
                
                else if (argv[i].equals("-sign"))
                    testParam.sign = true;
                
                else if (argv[i].equals("-verify"))
                    testParam.verify = true;
                
                else if (argv[i].equals("-encrypt"))
                    testParam.encrypt = true;
                
                else if (argv[i].equals("-decrypt"))
                    testParam.decrypt = true;
                
                else if (argv[i].equals("-msginf"))
                    testParam.msginf = true;
                
                else if (argv[i].equals("-tssign"))
                    testParam.tssign = true;
                
                else if (argv[i].equals("-tsverif"))
                    testParam.tsverif = true;
                
                else if (argv[i].equals("-ocspinf"))
                    testParam.ocspinf = true;
                
                else if (argv[i].equals("-attach"))
                    testParam.attach = true;
                
                else if (argv[i].equals("-detach"))
                    testParam.detach = true;
                
                else if (argv[i].equals("-findcer"))
                    testParam.findcer = true;
                
                else if (argv[i].equals("-speed"))
                    testParam.speed = true;
                
                else if (argv[i].equals("-impobj"))
                    testParam.impobj = true;
                
                else if (argv[i].equals("-binding"))
                    testParam.binding = argv[++i];
                
                else if (argv[i].equals("-alias"))
                    testParam.alias = argv[++i];
                
                else if (argv[i].equals("-auth"))
                {
                    // The next argument becomes the authorization block: a new array sized to the
                    // string's length receives its bytes.
                    ++i;
                                        
                    testParam.auth.len = argv[i].length();
                    testParam.auth.buf = new byte[testParam.auth.len];
                    
                    System.arraycopy(argv[i].getBytes(), 0, testParam.auth.buf, 0, testParam.auth.len);
                }
                
                else if (argv[i].equals("-algorithm"))
                    testParam.algorithm = argv[++i];
                
                else if (argv[i].equals("-in"))
                    testParam.fin = argv[++i];
                
                else if (argv[i].equals("-out"))
                    testParam.fout = argv[++i];
                
                else if (argv[i].equals("-data"))
                    testParam.fdata = argv[++i];
                
                else if (argv[i].equals("-stream"))
                    testParam.stream = true;
                
                else if (argv[i].equals("-sendcert"))
                {
                    // -sendcert affects both directions at once: the signing flag and the
                    // verification flag are set together.
                    testParam.signParam.flag |= CryptoServer.FLAG_CMS_SIGN_ADDSIGNER;
                    testParam.verifyParam.flag |= CryptoServer.FLAG_CMS_VERIFY_REQUIREATTACHEDSIGNER;
                }
                
                else if (argv[i].equals("-url"))
                    testParam.url = argv[++i];
                
                else if (argv[i].equals("-index"))
                {
                    // -index is 1-based on the command line and stored 0-based in both time-stamp
                    // parameter objects, so "-index 1" stores 0; a non-numeric value throws
                    // NumberFormatException, caught below as invalid input.
                    testParam.tsreqParam.index = Integer.parseInt(argv[++i]) - 1;
                    testParam.tsverParam.index = Integer.parseInt(argv[i]) - 1;
                }
                
                else if (argv[i].equals("-detached"))
                    testParam.detached = true;
                
                else if (argv[i].equals("-eku"))
                {
                    // The flag is set even when the list is already full; the value is consumed
                    // either way, and values beyond MAX_ELEMENTS_NUM are not stored.
                    testParam.verifyParam.flag |= CryptoServer.FLAG_CMS_VERIFY_SIGNEREXTKEYUSAGES;
                    
                    ++i;
                    
                    if (testParam.verifyParam.extkeyusage_num < CryptoServerUtil.MAX_ELEMENTS_NUM)
                    {                    
                        testParam.verifyParam.extKeyUsage[testParam.verifyParam.extkeyusage_num] = new CryptoServerBase.extkeyusage_t();
                        testParam.verifyParam.extKeyUsage[testParam.verifyParam.extkeyusage_num].oid = argv[i];
                        testParam.verifyParam.extkeyusage_num++;
                    }
                }
                
                else if (argv[i].equals("-policy"))
                {
                    // Same pattern as -eku: flag always set, value consumed, and stored only while
                    // policy_num is below the capacity.
                    testParam.verifyParam.flag |= CryptoServer.FLAG_CMS_VERIFY_SIGNERPOLICIES;
                    
                    ++i;
                    
                    if (testParam.verifyParam.policy_num < CryptoServerUtil.MAX_ELEMENTS_NUM)
                    {                    
                        testParam.verifyParam.policies[testParam.verifyParam.policy_num] = new CryptoServerBase.policy_t();
                        testParam.verifyParam.policies[testParam.verifyParam.policy_num].oid = argv[i];
                        testParam.verifyParam.policy_num++;
                    }
                }
                
                else if (argv[i].equals("-delete"))
                {
                    testParam.verifyParam.flag |= CryptoServer.FLAG_CMS_VERIFY_DELETESIGNATURES;
                    // The count given after -delete is stored alongside its flag for the
                    // verification call.
                    testParam.verifyParam.nSignToDelete = Integer.parseInt(argv[++i]);
                }
                
                else if (argv[i].equals("-ldap"))
                {
                    // -ldap sets the remote-search flag for both the encryption recipient lookup
                    // and the store search.
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_USEREMOTESEARCH;
                    testParam.findParam.flag |= CryptoServer.FLAG_FIND_USEREMOTESEARCH;
                }
                
                else if (argv[i].equals("-info"))
                {
                    // One parsed integer replaces the info mask of all five objects, discarding
                    // the subject and key-id default.
                    testParam.verifyParam.info = Integer.parseInt(argv[++i]);
                    testParam.decryptParam.info = Integer.parseInt(argv[i]);
                    testParam.tsverParam.info = Integer.parseInt(argv[i]);
                    testParam.ocsverParam.info = Integer.parseInt(argv[i]);
                    testParam.findParam.info = Integer.parseInt(argv[i]);
                }
                
                else if (argv[i].equals("-recsubj"))
                {                    
                    ++i;
                    
                    // -recsubj, -rechash and -reckeyid share receiver_num, so together they add at
                    // most MAX_ELEMENTS_NUM recipients; each new entry gets empty sub-objects
                    // before its identifying field is set.
                    if (testParam.encryptParam.receiver_num < CryptoServerUtil.MAX_ELEMENTS_NUM)
                    {
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num] = new CryptoServerBase.certificate_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].issuerAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].subjectAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certEncoded = new CryptoServerBase.mem_blk_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash = new CryptoServerBase.mem_blk_t();
                        
                        // identified by subject
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].fields = CryptoServerBase.FIELD_SUBJECT;
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].subject = argv[i];
                        testParam.encryptParam.receiver_num++;
                    }
                }
                
                else if (argv[i].equals("-rechash"))
                {                    
                    ++i;
                    
                    if (testParam.encryptParam.receiver_num < CryptoServerUtil.MAX_ELEMENTS_NUM)
                    {
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num] = new CryptoServerBase.certificate_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].issuerAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].subjectAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certEncoded = new CryptoServerBase.mem_blk_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash = new CryptoServerBase.mem_blk_t();
                        
                        // identified by certificate hash
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].fields = CryptoServerBase.FIELD_CERTHASH;
                        // The hash argument is converted from hex and len is taken from the
                        // resulting array, so a 64-character string gives 32 bytes.
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash.buf = hexStringToByteArray(argv[i]);
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash.len = testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash.buf.length;
                        testParam.encryptParam.receiver_num++;
                    }
                }
                
                else if (argv[i].equals("-reckeyid"))
                {                    
                    ++i;
                    
                    if (testParam.encryptParam.receiver_num < CryptoServerUtil.MAX_ELEMENTS_NUM)
                    {
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num] = new CryptoServerBase.certificate_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].issuerAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].subjectAltName = new CryptoServerBase.altname_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certEncoded = new CryptoServerBase.mem_blk_t();
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].certHash = new CryptoServerBase.mem_blk_t();
                        
                        // identified by key identifier
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].fields = CryptoServerBase.FIELD_KEYID;
                        testParam.encryptParam.receivers[testParam.encryptParam.receiver_num].keyId = argv[i];
                        testParam.encryptParam.receiver_num++;
                    }
                }
                
                else if (argv[i].equals("-partial"))
                {
                    // -partial, -nolocal, -nocache and -attrib each set the matching bit in both
                    // the encrypt and find parameters, so one option affects recipient lookup and
                    // store search alike.
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_SUBJECTISPARTIAL;
                    testParam.findParam.flag |= CryptoServer.FLAG_FIND_SUBJECTISPARTIAL;
                }
                
                else if (argv[i].equals("-nolocal"))
                {
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_IGNORESTORELOCAL;
                    testParam.findParam.flag |= CryptoServer.FLAG_FIND_IGNORESTORELOCAL;
                }   
                
                else if (argv[i].equals("-nocache"))
                {
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_IGNORESTORECACHE;
                    testParam.findParam.flag |= CryptoServer.FLAG_FIND_IGNORESTORECACHE;
                }
    
                else if (argv[i].equals("-attrib"))
                {
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_SUBJECTATTRIBUTE;
                    testParam.findParam.flag |= CryptoServer.FLAG_FIND_SUBJECTATTRIBUTE;
                }
                
                else if (argv[i].equals("-1215mg"))
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_GOST_R_34_12_15MG;
                
                else if (argv[i].equals("-1215gh"))
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_GOST_R_34_12_15GH;
                
                else if (argv[i].equals("-1215mac"))
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_ADDOMACATTRIBUTE;
                
                else if (argv[i].equals("-keyagree"))
                    testParam.encryptParam.flag |= CryptoServer.FLAG_CMS_ENCRYPT_RECIPKEYAGREEMENT;
                
                else if (argv[i].equals("-subject"))
                {
                    // fields is assigned, not ORed, so the template identifies by subject only.
                    testParam.findParam.certTemplate.fields = CryptoServerBase.FIELD_SUBJECT;
                    testParam.findParam.certTemplate.subject = argv[++i];
                }
                
                else if (argv[i].equals("-iterat"))
                {
                    // A non-positive count stops parsing at once, leaving i short of argv.length
                    // so the usage text is shown.
                    testParam.iter = Integer.parseInt(argv[++i]);
                    
                    if (testParam.iter <= 0)
                        break;
                }
                
                else if (argv[i].equals("-threads"))
                {
                    // The same early stop applies to a non-positive thread count.
                    testParam.threads = Integer.parseInt(argv[++i]);
                    
                    if (testParam.threads <= 0)
                        break;
                }                
                
                else
                {
                    // Empty-string arguments are skipped; any other unrecognized argument ends
                    // parsing and leads to the usage text.
                    if (!argv[i].equals(""))
                        break;
                }
                                                                                 
                i++;
            }
                       
            // A binding is required because every path opens a connection with it.
            if (testParam.binding == null)
                valid = false;
            
            // Exactly one of the thirteen operation flags must be set; -speed is not among them,
            // so "-speed -hash" counts as one operation.
            if (((testParam.hash?1:0)+(testParam.sign?1:0)+(testParam.verify?1:0)+(testParam.encrypt?1:0)+(testParam.decrypt?1:0)+(testParam.msginf?1:0)+(testParam.tssign?1:0)+
                (testParam.tsverif?1:0)+(testParam.ocspinf?1:0)+(testParam.attach?1:0)+(testParam.detach?1:0)+(testParam.findcer?1:0)+(testParam.impobj?1:0)) != 1)
                valid = false;
            
            // With -speed the single operation must also be one the worker implements: hash, sign,
            // verify, encrypt, decrypt or findcer.
            if (testParam.speed)
                if (((testParam.hash?1:0)+(testParam.sign?1:0)+(testParam.verify?1:0)+(testParam.encrypt?1:0)+(testParam.decrypt?1:0)+(testParam.findcer?1:0)) != 1)
                    valid = false;
        }
        catch (Exception e) { valid = false; }
               
        // The banner prints on every run, before either the usage text or any result.
        System.out.println("\nTorveRo.CryptoServerUtil command-line utility (6.0.6.0)\n");
        
        // display usage
        if (argv.length == 0 || !(valid && i >= argv.length))
        {
            System.out.println("Usage:");
            System.out.println("  TorveRo.CryptoServerUtil [OPERATIONS] [OPTIONS] [SUB-OPTIONS]");
            System.out.println("operations:");
            System.out.println("  -hash                 calculate file hash");
            System.out.println("  -sign                 sign file");
            System.out.println("  -verify               verify file");
            System.out.println("  -encrypt              encrypt file");
            System.out.println("  -decrypt              decrypt file");
            System.out.println("  -msginf               CMS message information");
            System.out.println("  -tssign               time stamp signing");
            System.out.println("  -tsverif              time stamp verification");
            System.out.println("  -ocspinf              online certificate status");
            System.out.println("  -attach               attach signature(s) to unsigned file");
            System.out.println("  -detach               detach signature(s) from signed file");
            System.out.println("  -findcer              store certificate search");
            System.out.println("  -speed                speed test execution");
            System.out.println("  -impobj               import certificate or CRL");
            System.out.println("options:");
            System.out.println("  -binding [BINDING]    set CryptoServer connection string to BINDING");
            System.out.println("  -alias [ALIAS]        set CryptoServer session identifier to ALIAS");
            System.out.println("  -auth [PASSWORD]      set CryptoServer authorization data to PASSWORD");
            System.out.println("  -algorithm [OID]      hash algorithm object identifier");
            System.out.println("  -in [INFILE]          set input file to INFILE");
            System.out.println("  -out [OUTFILE]        set output file to OUTFILE");
            System.out.println("  -data [DATAFILE]      set data file to DATAFILE");
            System.out.println("sub-options:");
            System.out.println("  -stream               use streaming cryptographic functions");
            System.out.println("  -sendcert             add/require signer's certificate when signing/verifying");
            System.out.println("  -url [URL]            time stamp or online certificate status server URL, certificate store URI");
            System.out.println("  -index [IDX]          time stamp signature index >= 1 (default)");
            System.out.println("  -detached             set detached signature format");
            System.out.println("  -eku [EKU]            add oid EKU to verify extended key usage (< "+CryptoServerUtil.MAX_ELEMENTS_NUM+")");
            System.out.println("  -policy [POLICY]      add oid POLICY to verify certificate policy (< "+CryptoServerUtil.MAX_ELEMENTS_NUM+")");
            System.out.println("  -delete [NUM]         delete NUM trailing signatures");
            System.out.println("  -ldap                 use NCS to for certificate searches");
            System.out.println("  -info [FIELDS]        certificate information (default: subject, hash)");
            System.out.println("  -recsubj [SUBJ]       add certificate identified by SUBJ to recipients (< "+CryptoServerUtil.MAX_ELEMENTS_NUM+")");
            System.out.println("  -rechash [HASH]       add certificate identified by HASH to recipients (< "+CryptoServerUtil.MAX_ELEMENTS_NUM+")");
            System.out.println("  -reckeyid [KEYID]     add certificate identified by KEYID to recipients (< "+CryptoServerUtil.MAX_ELEMENTS_NUM+")");
            System.out.println("  -partial              recipient certificates' subjects are partialy set");
            System.out.println("  -nolocal              do not search for certificates in local store");
            System.out.println("  -nocache              do not search for certificates in cache");
            System.out.println("  -attrib               search by NCS container attribute vdSubjName");
            System.out.println("  -1215mg               encrypt CMS message with GOST R 34.12-2015 Magma");
            System.out.println("  -1215gh               encrypt CMS message with GOST R 34.12-2015 Kuznyechik");
            System.out.println("  -1215mac              calculate and add MAC to the CMS message being encrypted");
            System.out.println("  -keyagree             create KeyAgreement CMS message recipient structures");
            System.out.println("  -subject [SUBJ]       certificate subject name");
            System.out.println("  -iterat [ITER]        number of speed test iterations");
            System.out.println("  -threads [THRS]       number of speed test execution threads");
            
            // Returning here means no connection object has been created yet, so nothing needs
            // detaching.
            return;
        }
        
        int result = 0;
        String opName = null;
        
        // The connection object is created once here and detached on each normal return path
        // below.
        CryptoServerLibrary csl = new CryptoServerLibrary(testParam.binding, null);
                
        try
        {
            // initialize certificate selection by alias
            CryptoServerBase.certid_t selectCert = new CryptoServerBase.certid_t();
            // When -alias was not given, the null alias is passed on as is.
            selectCert.type = CryptoServerBase.ID_ALIAS;
            selectCert.alias = testParam.alias;        
            
            // initialize certificate selections
            testParam.signParam.mycert = selectCert;
            // One alias-based certificate id object is shared by all ten parameter objects, so
            // -alias selects the certificate for whichever operation runs.
            testParam.verifyParam.mycert = selectCert;
            testParam.encryptParam.mycert = selectCert;
            testParam.decryptParam.mycert = selectCert;
            testParam.tsreqParam.mycert = selectCert;
            testParam.tsverParam.mycert = selectCert;
            testParam.ocsreqParam.mycert = selectCert;
            testParam.ocsverParam.mycert = selectCert;
            testParam.findParam.mycert = selectCert;
            testParam.importParam.mycert = selectCert;
            
            /* speed test execution */
            if (testParam.speed)
            {                                
                // The speed test loads both files into memory regardless of -stream, because the
                // workers pass blocks to the stream calls too.
                if (testParam.fin != null)
                {
                    FileInputStream fis = new FileInputStream(testParam.fin);
                    testParam.in.len = fis.available();
                    testParam.in.buf = new byte[testParam.in.len];
                    fis.read(testParam.in.buf);
                    fis.close();
                }
                
                if (testParam.fdata != null)
                {
                    FileInputStream fis = new FileInputStream(testParam.fdata);
                    testParam.data.len = fis.available();
                    testParam.data.buf = new byte[testParam.data.len];
                    fis.read(testParam.data.buf);
                    fis.close();
                }  
                
                CryptoServer.find_param_t myFindParam = new CryptoServer.find_param_t();
                // Before starting workers, the store is searched for certificates that have
                // private keys using an otherwise empty template with the user's info mask; a
                // failure prints the error, detaches and ends the run.
                myFindParam.flag = CryptoServer.FLAG_FIND_CERTWITHPRIVATE;
                myFindParam.certTemplate = new CryptoServerBase.certificate_t();
                myFindParam.certTemplate.issuerAltName = new CryptoServerBase.altname_t();
                myFindParam.certTemplate.subjectAltName = new CryptoServerBase.altname_t();
                myFindParam.certTemplate.certEncoded = new CryptoServerBase.mem_blk_t();
                myFindParam.certTemplate.certHash = new CryptoServerBase.mem_blk_t();
                myFindParam.info = testParam.findParam.info;
                
                CryptoServer.find_result_t fres = new CryptoServer.find_result_t();
                result = csl.VCERTR_FindCert(myFindParam, fres, testParam.auth);
                
                if (result != 0)
                {
                    System.out.println("VCERTR_FindCert() failed: "+CryptoServerLibrary.VCERTR_GetErrorText(result, null, 0)+" (0x"+dumpHex(result,8)+")");
                    csl.Detach();
                    return;
                }                                
                
                // Each certificate found is printed numbered from 1, with i reused as the counter.
                for (i = 0; i < fres.num; i++)
                {
                    System.out.println("My certificate ["+(i+1)+"] is:");
                    
                    dumpCertificate(System.out, fres.certs[i]);
                    
                    System.out.println();
                }

                // Workers are all started before any is joined, and the joins run in order, so
                // main detaches only after every worker has printed its result.
                execute_test_t[] threads = new execute_test_t[testParam.threads];
                
                for (i = 0; i < testParam.threads; i++) // start test threads
                {
                    threads[i] = new execute_test_t(i, testParam);
                    threads[i].start();
                }
                
                for (i = 0; i < testParam.threads; i++) // wait for test threads
                {
                    threads[i].join();
                }
                
                csl.Detach();
                
                return;
            }
            
            // block mode
            if (!testParam.stream)
            {
                // read whole data buffer
                if (testParam.fdata != null)
                {
                    // set max data size for detached signatures
                    if (testParam.detach)
                        testParam.data.len = Integer.MAX_VALUE;
                    else
                    {
                        // read data file
                        FileInputStream fis = new FileInputStream(testParam.fdata);
                        // The data file size comes from available() and one read fills the buffer.
                        testParam.data.len = fis.available();
                        testParam.data.buf = new byte[testParam.data.len];
                        fis.read(testParam.data.buf);
                        fis.close();
                    }
                }
                
                // read whole input buffer
                if (testParam.fin != null)
                {
                    // read input file
                    FileInputStream fis = new FileInputStream(testParam.fin);
                    testParam.in.len = fis.available();
                    testParam.in.buf = new byte[testParam.in.len];
                    fis.read(testParam.in.buf);
                    fis.close();
                }
                
                // set max output buffer size
                if (testParam.fout != null)
                    testParam.out.len = Integer.MAX_VALUE;
            }
            
            // hash
            if (testParam.hash)
            {
                CryptoServerBase.mem_blk_t hash = new CryptoServerBase.mem_blk_t();
                                                
                if (testParam.stream)
                {
                    opName = "VCERTR_StrHashFile()";
                    // The stream hash hands the file name to the library while the block hash uses
                    // the data block read above; the hash block is dumped whatever the result, and
                    // a null buffer prints nothing.
                    result = csl.VCERTR_StrHashFile(testParam.algorithm, testParam.fdata, hash, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_BlkHash()";
                    result = csl.VCERTR_BlkHash(testParam.algorithm, testParam.data, hash, testParam.auth);
                }
                
                dumpBuffer(System.out, hash.buf, hash.len);
                
                System.out.println();
            }
                        
            // cms signing
            else if (testParam.sign)
            {                
                if (testParam.stream)
                {
                    if (testParam.detached)
                    {
                        opName = "VCERTR_CmsStrDetSignFile()";
                        result = csl.VCERTR_CmsStrDetSignFile(testParam.signParam, testParam.fdata, testParam.fin, testParam.fout, testParam.auth);
                    }
                    else
                    {
                        opName = "VCERTR_CmsStrAttSignFile()";
                        // Attached stream signing signs the -data file when given, otherwise the
                        // -in file.
                        result = csl.VCERTR_CmsStrAttSignFile(testParam.signParam, (testParam.fdata==null)?testParam.fin:testParam.fdata, testParam.fout, testParam.auth);
                    }            
                }
                else
                {
                    if (testParam.detached)
                    {
                        opName = "VCERTR_CmsBlkDetSign()";
                        result = csl.VCERTR_CmsBlkDetSign(testParam.signParam, testParam.data, testParam.in, testParam.out, testParam.auth);
                    }
                    else
                    {
                        opName = "VCERTR_CmsBlkAttSign()";
                        // Attached block signing uses the data block only if a data file was read
                        // and its buffer set, otherwise the in block.
                        result = csl.VCERTR_CmsBlkAttSign(testParam.signParam, (testParam.data.buf==null)?testParam.in:testParam.data, testParam.out, testParam.auth);
                    }
                }
            }
            
            // cms signature verification
            else if (testParam.verify)
            {
                CryptoServer.verify_result_t vres = new CryptoServer.verify_result_t();
                
                if (testParam.stream)
                {
                    if (testParam.detached)
                    {
                        opName = "VCERTR_CmsStrDetVerifyFile()";
                        result = csl.VCERTR_CmsStrDetVerifyFile(testParam.verifyParam, testParam.fdata, testParam.fin, testParam.fout, vres, testParam.auth);
                    }
                    else
                    {
                        opName = "VCERTR_CmsStrAttVerifyFile()";
                        result = csl.VCERTR_CmsStrAttVerifyFile(testParam.verifyParam, testParam.fin, testParam.fout, vres, testParam.auth);
                    }
                }
                else
                {
                    if (testParam.detached)
                    {
                        opName = "VCERTR_CmsBlkDetVerify()";
                        result = csl.VCERTR_CmsBlkDetVerify(testParam.verifyParam, testParam.data, testParam.in, testParam.out, vres, testParam.auth);
                    }
                    else
                    {
                        opName = "VCERTR_CmsBlkAttVerify()";
                        result = csl.VCERTR_CmsBlkAttVerify(testParam.verifyParam, testParam.in, testParam.out, vres, testParam.auth);
                    }
                }
                
                // vres is printed whatever the call returned; sign_num controls how many signature
                // entries appear.
                System.out.println("Number Of Signatures: "+vres.sign_num);
                
                for (i = 0; i < vres.sign_num; i++)
                {
                    System.out.println();
                    System.out.println("Signature: "+(i+1));                    
                    // Each signature's own status gets the same error text and eight-digit hex
                    // treatment as the overall result.
                    System.out.println("Status: "+CryptoServerLibrary.VCERTR_GetErrorText(vres.signs[i].status, null, 0)+" (0x"+dumpHex(vres.signs[i].status,8)+")");   
                    System.out.println("Time: "+vres.signs[i].timeEx);
                    
                    dumpCertificate(System.out, vres.signs[i].cert);
                }    
                
                System.out.println();
            }
            
            // cms encryption
            else if (testParam.encrypt)
            {                                
                if (testParam.stream)
                {
                    opName = "VCERTR_CmsStrEncryptFile()";
                    result = csl.VCERTR_CmsStrEncryptFile(testParam.encryptParam, testParam.fin, testParam.fout, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_CmsBlkEncrypt()";
                    result = csl.VCERTR_CmsBlkEncrypt(testParam.encryptParam, testParam.in, testParam.out, testParam.auth);
                }   
            }
            
            // cms decryption
            else if (testParam.decrypt)
            {                
                CryptoServer.decrypt_result_t dres = new CryptoServer.decrypt_result_t();
                    
                if (testParam.stream)
                {
                    opName = "VCERTR_CmsStrDecryptFile()";
                    result = csl.VCERTR_CmsStrDecryptFile(testParam.decryptParam, testParam.fin, testParam.fout, dres, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_CmsBlkDecrypt()";
                    result = csl.VCERTR_CmsBlkDecrypt(testParam.decryptParam, testParam.in, testParam.out, dres, testParam.auth);
                }   
                
                System.out.println("Sender:");
                
                // The sender certificate prints nothing when dres.sender is null.
                dumpCertificate(System.out, dres.sender);
                
                System.out.println();
            }
            
            // message information
            else if (testParam.msginf)
            {
                CryptoServer.cms_msginf_t msgInf = new CryptoServer.cms_msginf_t();
                                
                if (testParam.stream)
                {
                    opName = "VCERTR_CmsStrMsgInfFile()";
                    // The same 0 is passed as the third argument in both modes.
                    result = csl.VCERTR_CmsStrMsgInfFile(testParam.fin, msgInf, 0, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_CmsBlkMsgInf()";
                    result = csl.VCERTR_CmsBlkMsgInf(testParam.in, msgInf, 0, testParam.auth);
                }
                
                dumpCmsMsgInf(System.out, msgInf);
                
                System.out.println();
            }
            
            // sign time stamp
            else if (testParam.tssign)
            {
                if (testParam.stream)
                {
                    opName = "VCERTR_TspStrUrlStampCmsFile()";
                    result = csl.VCERTR_TspStrUrlStampCmsFile(testParam.tsreqParam, testParam.url, testParam.fin, testParam.fout, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_TspBlkUrlStampCms()";
                    result = csl.VCERTR_TspBlkUrlStampCms(testParam.tsreqParam, testParam.url, testParam.in, testParam.out, testParam.auth);
                }
            }
            
            // time stamp signature verification
            else if (testParam.tsverif)
            {
                CryptoServer.tsp_verify_result_t vres = new CryptoServer.tsp_verify_result_t();
                
                if (testParam.stream)
                {
                    opName = "VCERTR_TspStrVerifyCmsFile()";
                    result = csl.VCERTR_TspStrVerifyCmsFile(testParam.tsverParam, testParam.fin, vres, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_TspBlkVerifyCms()";
                    result = csl.VCERTR_TspBlkVerifyCms(testParam.tsverParam, testParam.in, vres, testParam.auth);
                }
                
                
                // The time-stamp time and certificate are printed whatever the call returned.
                System.out.println("Time Stamp: "+vres.timeEx);
                
                dumpCertificate(System.out, vres.cert);
                
                System.out.println();
            }
            
            // certificate status
            else if (testParam.ocspinf)
            {
                CryptoServer.ocsp_verify_result_t vres = new CryptoServer.ocsp_verify_result_t();
                
                opName = "VCERTR_OcspUrlObtainResponse()";
                // The OCSP response goes into testParam.out and is verified from there only if
                // obtaining it succeeded; opName names the last call attempted, so a failed
                // request is reported under the obtain step.
                result = csl.VCERTR_OcspUrlObtainResponse(testParam.ocsreqParam, testParam.url, testParam.in, testParam.out, testParam.auth);
                
                if (result==0)
                {
                    opName = "VCERTR_OcspVerifyResponse()";
                    result = csl.VCERTR_OcspVerifyResponse(testParam.ocsverParam, testParam.out, vres, testParam.auth);
                }
                
                // The result is dumped even after a failure, printing whatever vres holds.
                dumpOcspVerifyResult(System.out, vres);
                
                System.out.println();
            }
            
            // attach signature to message
            else if (testParam.attach)
            {                
                opName = "VCERTR_CmsBlkSignAttach()";
                // Attach has only a block form; with -stream the blocks are neither loaded before
                // the call nor written back after it.
                result = csl.VCERTR_CmsBlkSignAttach(testParam.data, testParam.in, testParam.out, 0, testParam.auth);
            }
            
            // detach signature from message
            else if (testParam.detach)
            {                
                if (testParam.stream)
                {
                    opName = "VCERTR_CmsStrSignDetachFile()";
                    // Stream detach passes the input, data and output file names straight to the
                    // library.
                    result = csl.VCERTR_CmsStrSignDetachFile(testParam.fin, testParam.fdata, testParam.fout, 0, testParam.auth);
                }
                else
                {
                    opName = "VCERTR_CmsBlkSignDetach()";
                    result = csl.VCERTR_CmsBlkSignDetach(testParam.in, testParam.data, testParam.out, 0, testParam.auth);
                }
            }
            
            // store certificate search
            else if (testParam.findcer)
            {
                opName = "VCERTR_FindCert()";
                
                CryptoServer.find_result_t fres = new CryptoServer.find_result_t();
                
                // All found certificates are printed, with a blank line before each one after the
                // first.
                result = csl.VCERTR_FindCert(testParam.findParam, fres, testParam.auth);                
                
                for (i = 0; i < fres.num; i++)
                {                    
                    System.out.println((i>0?"\n":"")+"Certificate["+(i+1)+"]:");                    
                    dumpCertificate(System.out, fres.certs[i]);
                }            
                
                System.out.println();
            }
            
            // object import operation
            else if (testParam.impobj)
            {
                opName = "VCERTR_Import()";
                
                // try to import a certificate
                testParam.importParam.flag |= CryptoServer.FLAG_IMPORT_CERTDERPEMFORMAT;
                
                // Import first treats the input as a certificate; if the call returns the one code
                // checked below, the certificate bit is cleared and the CRL bit set for a second
                // attempt, and any other first result is reported as is.
                result = csl.VCERTR_Import(testParam.importParam, testParam.in, testParam.auth);
                
                if (result == -529530825)
                {
                    // turn certificate decode flag off
                    testParam.importParam.flag &= ~CryptoServer.FLAG_IMPORT_CERTDERPEMFORMAT;
                    
                    // try to import a crl
                    testParam.importParam.flag |= CryptoServer.FLAG_IMPORT_CRLDERPEMFORMAT;
                    
                    // The second attempt's result replaces the first, and the CRL flag remains set
                    // in importParam afterwards.
                    result = csl.VCERTR_Import(testParam.importParam, testParam.in, testParam.auth);
                }
            }
            
            // Write-back happens only in block mode, since stream calls were given file names
            // instead of blocks.
            if (!testParam.stream)
            {
                // write data buffer out to file
                if (testParam.fdata != null && testParam.detach)
                    if (testParam.data.len >= 0 && testParam.data.len < Integer.MAX_VALUE)
                    {
                        FileOutputStream fos = new FileOutputStream(testParam.fdata);
                        if (testParam.data.len > 0 && testParam.data.buf != null)
                            fos.write(testParam.data.buf, 0, testParam.data.len);
                        fos.close();
                    }
                
                // write output buffer out to file
                if (testParam.fout != null)
                    if (testParam.out.len >= 0 && testParam.out.len < Integer.MAX_VALUE)
                    {
                        // The output file follows the same rule: written only when the length came
                        // back below Integer.MAX_VALUE.
                        FileOutputStream fos = new FileOutputStream(testParam.fout);
                        if (testParam.out.len > 0 && testParam.out.buf != null)
                            fos.write(testParam.out.buf, 0, testParam.out.len);
                        fos.close();
                    }
            }
            
            // Reports the last call's code both as library error text and as eight upper-case hex
            // digits, so -1 shows as FFFFFFFF.
            System.out.println("Result: "+opName+": "+CryptoServerLibrary.VCERTR_GetErrorText(result, null, 0)+" (0x"+dumpHex(result,8)+")");
            
            csl.Detach();
        }
        catch (IOException e)
        {
            // The connection is detached before the IOException propagates, so a file error does
            // not leave it attached.
            csl.Detach();
            throw e;
        }
    }
}
