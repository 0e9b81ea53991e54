/*
 * Defines the constants and self-serializing record types for certificate, CRL and
 * certificate-identifier data exchanged through NDR-encoded calls. Each nested record writes and
 * reads itself in two passes. The first pass is a fixed part of 32-bit slots holding scalars and
 * pointer referents. The second is a deferred part holding the pointed-to strings, arrays and byte
 * blocks in the same order. Arrays first reserve room for every element's fixed part and then let
 * each element encode into its reserved slot. One static flag, read once from a bundled properties
 * resource and from system properties, adds an extra alt-name slot to both encode and decode, so
 * both sides of a call must agree on it.
 */
package JalbeTor;

import rpc.Stub;

/**
 * The nested record classes are static, so they can be built, encoded and decoded without an
 * instance of this stub; they share only the static useNotesAddress flag declared here.
 */
public class CryptoServerBase  extends Stub
{
/**
 * Property key consulted once, in the static initializer, to set useNotesAddress; its value may
 * come from the bundled properties resource or from a system property with the same name.
 */
public static final String USE_NOTES_ADDRESS = "JalbeTor.bUseNotesAddress";
/**
 * Holds the merged configuration: the resource file's entries are loaded first, then every system
 * property is copied over them, so a system property wins when both define the same key.
 */
protected static java.util.Properties defaultProperties = new java.util.Properties ();
/* when set, alt names carry an extra notes_address pointer on the wire */
protected static boolean			useNotesAddress;

/**
 * Returns the same constant on every call; the value is not derived from configuration or from any
 * field.
 */
protected String getSyntax ()
{
	return "991375e8-67d4-4b6a-b8b2-347148641c0a:3.60";
}
/**
 * Runs once when the class loads, before any record can be encoded or decoded, so useNotesAddress
 * already holds its final value when the first encode or decode runs.
 */
static
{
	// getResourceAsStream returns null when the resource is absent; Properties.load then throws,
	// and the empty catch lets class loading continue with no file-based defaults.
	try (java.io.InputStream in = CryptoServerBase.class.getResourceAsStream ("/JalbeTor.properties"))
	{
		defaultProperties.load (in);
	}
	catch (java.lang.Exception ex)
	{
	}
	// Copying system properties after the load makes -D settings override the file's values; a
	// SecurityException from System.getProperties is swallowed the same way, leaving only the
	// file's entries.
	try
	{
		defaultProperties.putAll (System.getProperties ());
	}
	catch (java.lang.Exception ex)
	{
	}

	// A missing key falls back to "false"; Boolean parsing treats only a case-insensitive "true"
	// as true, so values such as "yes" or "1" leave the flag off.
	useNotesAddress = new Boolean (defaultProperties.getProperty (CryptoServerBase.USE_NOTES_ADDRESS,"false")).booleanValue ();
	
}
/**
 * Single-bit flags from 0x0001 up to 0x0100, nine in all, meant to be combined with bitwise OR;
 * for example, digital signature plus key encipherment gives 0x0001 | 0x0004 = 0x0005.
 */
public final static int KEYUSAGE_DIGITAL_SIGNATURE  = 0x0001;
public final static int KEYUSAGE_NON_REPUDIATION    = 0x0002;
public final static int KEYUSAGE_KEY_ENCIPHERMENT   = 0x0004;
public final static int KEYUSAGE_DATA_ENCIPHERMENT  = 0x0008;
public final static int KEYUSAGE_KEY_AGREEMENT      = 0x0010;
public final static int KEYUSAGE_KEY_CERT_SIGN      = 0x0020;
public final static int KEYUSAGE_CRL_SIGN           = 0x0040;
public final static int KEYUSAGE_ENCIPHER_ONLY      = 0x0080;
public final static int KEYUSAGE_DECIPHER_ONLY      = 0x0100;

public final static String ALGORITHM_RSA                      = "RSA";
public final static String ALGORITHM_GOST_R_34_10_12_256      = "GOST R 34.10-2012 (256 bit)";
public final static String ALGORITHM_GOST_R_34_10_12_512      = "GOST R 34.10-2012 (512 bit)";
public final static String ALGORITHM_GOST_R_34_10_2001        = "GOST R 34.10-2001";
public final static String ALGORITHM_GOST_RK_34_310_2004      = "GOST RK 34.310-2004";
public final static String ALGORITHM_DSTU_4145_2002    	 	  = "DSTU 4145-2002";

/**
 * Certificate field flags use one bit each, from bit 0 for the serial up to bit 18 for the
 * algorithm, so any selection of them OR-s into one int mask.
 */
public final static int FIELD_SERIAL              = 0x00000001;
public final static int FIELD_ISSUER              = 0x00000002;
public final static int FIELD_SUBJECT             = 0x00000004;
public final static int FIELD_ISSUERUID           = 0x00000008;
public final static int FIELD_SUBJECTUID          = 0x00000010;
public final static int FIELD_NOTBEFORE           = 0x00000020;
public final static int FIELD_NOTAFTER            = 0x00000040;
public final static int FIELD_KEYUSAGE            = 0x00000080;
public final static int FIELD_ISSUERALTNAME       = 0x00000100;
public final static int FIELD_SUBJECTALTNAME      = 0x00000200;
public final static int FIELD_EXTKEYUSAGE         = 0x00000400;
public final static int FIELD_POLICY              = 0x00000800;
public final static int FIELD_EXTENSIONS          = 0x00001000;
public final static int FIELD_NOTBEFOREPRIVATE    = 0x00002000;
public final static int FIELD_NOTAFTERPRIVATE     = 0x00004000;
public final static int FIELD_KEYID               = 0x00008000;
public final static int FIELD_CERTENCODED         = 0x00010000;
public final static int FIELD_CERTHASH            = 0x00020000;
public final static int FIELD_ALGORITHM           = 0x00040000;
/**
 * The nineteen flags above set bits 0 through 18, which OR together to 0x7FFFF; the two flags
 * below lie outside that range, so FIELD_ALL does not include them.
 */
public final static int FIELD_ALL                 = 0x0007FFFF; /* All information . */
public final static int FIELD_SUBJECT_QUALIFIED      = 0x40000000;
/**
 * 0x80000000 is the sign bit, so this constant is negative as a Java int; test it with (mask &
 * FIELD_ALGORITHM_OID_FORMAT) != 0 rather than with a greater-than comparison.
 */
public final static int FIELD_ALGORITHM_OID_FORMAT= 0x80000000;

/**
 * CRL flags reuse the same bit values as the certificate flags; 0x00000001 is both FIELD_SERIAL
 * and FIELD_CRL_ISSUER, so a mask means something only once you know which set it was built from.
 */
public final static int FIELD_CRL_ISSUER          = 0x00000001;
public final static int FIELD_CRL_LASTUPDATE      = 0x00000002;
public final static int FIELD_CRL_NEXTUPDATE      = 0x00000004;
public final static int FIELD_CRL_NUMBER          = 0x00000008;
public final static int FIELD_CRL_REVOKED         = 0x00000010;
public final static int FIELD_CRL_CRLENCODED      = 0x00000020;
public final static int FIELD_CRL_CRLHASH         = 0x00000040;
/**
 * The seven CRL flags, 0x01 through 0x40, OR together to 0x7F.
 */
public final static int FIELD_CRL_ALL   	  = 0x7F;       /* All information . */

/**
 * Selector values for certid_t.type; its encode and decode switch on them, carry the value as a
 * 16-bit short, and throw NdrException for anything outside 0 to 3.
 */
public final static int ID_ISSUER_AND_SERIAL = 0;
public final static int ID_KEYID             = 1;
public final static int ID_CERTHASH          = 2;
public final static int ID_ALIAS             = 3;

/**
 * Certificate record. Encode writes every scalar and pointer slot first, with the alt-name members
 * inlined rather than delegated to altname_t, then writes the referenced data in the same order.
 * issuerAltName, subjectAltName, certEncoded and certHash are dereferenced unconditionally while
 * the fixed part is written, so all four must be non-null before encode; decode creates any of
 * them that are null.
 */
public static class certificate_t extends ndr.NdrObject
{
	/**
	 * Written as the first slot and read back as it arrived; encode does not consult it when
	 * deciding which members to send.
	 */
	public int fields;
	public	String	issuer;
	public	String	serialNumber;
	public	String	subject;
	public	String	algorithm;
	/**
	 * These times are held as long but carried in a 32-bit slot. Encode keeps only the low 32 bits
	 * and decode masks them back to an unsigned value, so only values from 0 to 4294967295 survive
	 * a round trip.
	 */
	public	long	notBeforeEx;
	public	long	notAfterEx;
	public	String	issuerUID;
	public	String	subjectUID;
	public	int	keyUsage;
	public	long	notBeforePrivateEx;
	public	long	notAfterPrivateEx;
	public	altname_t	issuerAltName;
	public	altname_t	subjectAltName;
	public	String	keyId;
	/**
	 * Each count travels separately from its array. Encode writes it in the fixed part and again
	 * as the deferred conformance count, then loops that many times over the array, so the array
	 * must hold at least that many elements; the same holds for extkeyusage_num and extension_num.
	 */
	public	int policy_num;
	public	policy_t[]	policies;
	public	int	extkeyusage_num;
	public	extkeyusage_t[]	extKeyUsage;
	public	int	extension_num;
	public	extension_t[]	extensions;
	/**
	 * The len and buf of these blocks are split across the record: len and a buf referent sit in
	 * the fixed part, and the bytes follow at the end of the deferred part.
	 */
	public	mem_blk_t	certEncoded;
	public	mem_blk_t	certHash;
	
public certificate_t ()
{
}
/**
 * The fixed part is 51 four-byte slots, or 53 when useNotesAddress adds one notes_address referent
 * per alt name. Decode reads exactly the same sequence, so any slot added here needs a matching
 * read in decode at the same position.
 */
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	// Starts the record on a 4-byte boundary so every slot below lands on one; decode aligns the
	// same way before its first read.
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_long(fields);
	// A referent slot records whether the string is present. Decode treats a zero slot as null and
	// then skips the matching deferred string, so the null checks further down must follow this
	// same order.
	_ndr_frame.enc_ndr_referent(this.issuer, 2);
	_ndr_frame.enc_ndr_referent(this.serialNumber, 2);
	_ndr_frame.enc_ndr_referent(this.subject, 2);
	_ndr_frame.enc_ndr_referent(this.algorithm, 2);
	// The cast keeps only the low 32 bits: 4294967295L goes out as -1 and decode's mask turns it
	// back into 4294967295L, while 4294967296L goes out as 0.
	_ndr_frame.enc_ndr_long((int)(notBeforeEx));
	_ndr_frame.enc_ndr_long((int)(notAfterEx));
	_ndr_frame.enc_ndr_referent(this.issuerUID, 2);
	_ndr_frame.enc_ndr_referent(this.subjectUID, 2);
	_ndr_frame.enc_ndr_long(this.keyUsage);
	_ndr_frame.enc_ndr_long((int)(notBeforePrivateEx));
	_ndr_frame.enc_ndr_long((int)(notAfterPrivateEx));
	// The alt-name members are written as referent slots directly in this record's fixed part, in
	// the same member order altname_t uses, and their strings are emitted later with the rest of
	// the deferred data.
	_ndr_frame.enc_ndr_referent(this.issuerAltName.emailAddress, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.DNS, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.URI, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.IP, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.organizationName, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.registredAddress, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.surname, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.businessCategory, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.telephoneNumber, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.description, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.account_number, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.bank_id, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.physicalDelivery, 2);
	_ndr_frame.enc_ndr_referent(this.issuerAltName.exchange_address, 2);
	// The extra slot exists only while the flag is on; with the flag off, notes_address is not
	// sent at all, even when it holds a value.
	if (useNotesAddress)
	{
		_ndr_frame.enc_ndr_referent(this.issuerAltName.notes_address, 2);
	}
	_ndr_frame.enc_ndr_referent(this.subjectAltName.emailAddress, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.DNS, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.URI, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.IP, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.organizationName, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.registredAddress, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.surname, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.businessCategory, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.telephoneNumber, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.description, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.account_number, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.bank_id, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.physicalDelivery, 2);
	_ndr_frame.enc_ndr_referent(this.subjectAltName.exchange_address, 2);
	if (useNotesAddress)
	{
		_ndr_frame.enc_ndr_referent(this.subjectAltName.notes_address, 2);
	}
	_ndr_frame.enc_ndr_referent(this.keyId, 2);
	// The count slot comes just before the array referent; decode stores it in policy_num, but
	// sizes the array from the separate deferred count.
	_ndr_frame.enc_ndr_long(this.policy_num);
	_ndr_frame.enc_ndr_referent(this.policies, 2);
	_ndr_frame.enc_ndr_long(this.extkeyusage_num);
	_ndr_frame.enc_ndr_referent(this.extKeyUsage, 2);
	_ndr_frame.enc_ndr_long(this.extension_num);
	_ndr_frame.enc_ndr_referent(this.extensions, 2);
	// len goes in the fixed part and is repeated as the conformance count before the bytes, so a
	// 3-byte block writes 3 here, then 3 again in the deferred part, followed by the 3 bytes.
	_ndr_frame.enc_ndr_long(this.certEncoded.len);
	_ndr_frame.enc_ndr_referent(this.certEncoded.buf, 2);
	_ndr_frame.enc_ndr_long(this.certHash.len);
	_ndr_frame.enc_ndr_referent(this.certHash.buf, 2);
	// The deferred section starts here. Each non-null referent written above gets its string,
	// strictly in the order the referents were written; any change in order would misassign every
	// later string on decode.
	if (this.issuer != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuer);
	}
	if (this.serialNumber != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.serialNumber);
	}
	if (this.subject != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subject);
	}
	if (this.algorithm != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.algorithm);
	}
	if (this.issuerUID != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerUID);
	}
	if (this.subjectUID != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectUID);
	}
	if (this.issuerAltName.emailAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.emailAddress);
	}
	if (this.issuerAltName.DNS != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.DNS);
	}
	if (this.issuerAltName.URI != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.URI);
	}
	if (this.issuerAltName.IP != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.IP);
	}
	if (this.issuerAltName.organizationName != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.organizationName);
	}
	if (this.issuerAltName.registredAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.registredAddress);
	}
	if (this.issuerAltName.surname != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.surname);
	}
	if (this.issuerAltName.businessCategory != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.businessCategory);
	}
	if (this.issuerAltName.telephoneNumber != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.telephoneNumber);
	}
	if (this.issuerAltName.description != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.description);
	}
	if (this.issuerAltName.account_number != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.account_number);
	}
	if (this.issuerAltName.bank_id != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.bank_id);
	}
	if (this.issuerAltName.physicalDelivery != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.physicalDelivery);
	}
	if (this.issuerAltName.exchange_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.exchange_address);
	}
	// Both conditions are needed. With the flag off no slot was written, so emitting the string
	// would add bytes that decode never reads.
	if (useNotesAddress && this.issuerAltName.notes_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.issuerAltName.notes_address);
	}
	if (this.subjectAltName.emailAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.emailAddress);
	}
	if (this.subjectAltName.DNS != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.DNS);
	}
	if (this.subjectAltName.URI != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.URI);
	}
	if (this.subjectAltName.IP != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.IP);
	}
	if (this.subjectAltName.organizationName != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.organizationName);
	}
	if (this.subjectAltName.registredAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.registredAddress);
	}
	if (this.subjectAltName.surname != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.surname);
	}
	if (this.subjectAltName.businessCategory != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.businessCategory);
	}
	if (this.subjectAltName.telephoneNumber != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.telephoneNumber);
	}
	if (this.subjectAltName.description != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.description);
	}
	if (this.subjectAltName.account_number != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.account_number);
	}
	if (this.subjectAltName.bank_id != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.bank_id);
	}
	if (this.subjectAltName.physicalDelivery != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.physicalDelivery);
	}
	if (this.subjectAltName.exchange_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.exchange_address);
	}
	if (useNotesAddress && this.subjectAltName.notes_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.subjectAltName.notes_address);
	}
	if (this.keyId != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.keyId);
	}
	// Arrays write their count, note the current index, then advance 16 bytes per element, which
	// is the four-slot fixed part of a policy_t. derive at the noted index lets each element's
	// encode fill its reserved space while its strings go after the reserved block. For 3
	// policies, 48 bytes are reserved.
	if (this.policies != null)
	{
		_ndr_frame = _ndr_frame.deferred;
		int policies_num = this.policy_num;
		_ndr_frame.enc_ndr_long(policies_num);
		int _policies_index = _ndr_frame.index;
		_ndr_frame.advance(16 * policies_num);
		_ndr_frame = _ndr_frame.derive(_policies_index);
		for (int i = 0; i < policies_num; i++) 
			this.policies[i].encode(_ndr_struct,_ndr_frame);
	}
	// The stride is 4 bytes per element because an extkeyusage_t fixed part is its single oid
	// referent.
	if (this.extKeyUsage != null) 
	{
		_ndr_frame = _ndr_frame.deferred;
		int extKeyUsage_num = this.extkeyusage_num;
		_ndr_frame.enc_ndr_long(extKeyUsage_num);
		int _extKeyUsage_index = _ndr_frame.index;
		_ndr_frame.advance(4 * extKeyUsage_num);
		_ndr_frame = _ndr_frame.derive(_extKeyUsage_index);
		for (int i = 0; i < extKeyUsage_num; i++) 
			this.extKeyUsage[i].encode(_ndr_struct,_ndr_frame);
	}
	// The stride of 20 bytes matches the five slots of extension_t: oid referent, type, critical,
	// len and data referent. Changing extension_t's fixed part needs this multiplier changed too,
	// both here and in decode.
	if (this.extensions != null) 
	{
		_ndr_frame = _ndr_frame.deferred;
		int extensions_num = this.extension_num;
		_ndr_frame.enc_ndr_long(extensions_num);
		int _extensions_index = _ndr_frame.index;
		_ndr_frame.advance(20 * extensions_num);
		_ndr_frame = _ndr_frame.derive(_extensions_index);
		for (int i = 0; i < extensions_num; i++) 
			this.extensions[i].encode(_ndr_struct,_ndr_frame);
	}
	// Blob bytes go out one per enc_ndr_small call after their count. The count is len, so buf
	// must hold at least len bytes, and bytes beyond len are not sent.
	if (this.certEncoded != null)
	{
	_ndr_frame = _ndr_frame.deferred;
	if (this.certEncoded.buf != null) 
	{
	_ndr_frame = _ndr_frame.deferred;
		{
			int certEncoded_buf_len = this.certEncoded.len;
			_ndr_frame.enc_ndr_long(certEncoded_buf_len);
			int _certEncoded_buf_index = _ndr_frame.index;
			_ndr_frame.advance(certEncoded_buf_len * 1);
			_ndr_frame = _ndr_frame.derive(_certEncoded_buf_index);
			for (int i = 0; i < certEncoded_buf_len; i++)
			_ndr_frame.enc_ndr_small(this.certEncoded.buf[i]);
		}
	}
	}
	// The certificate hash follows the same count-then-bytes layout as certEncoded and is the last
	// item written, matching the last item decode reads.
	if (this.certHash != null)
	{
	_ndr_frame = _ndr_frame.deferred;
	if (this.certHash.buf != null)
	{
	_ndr_frame = _ndr_frame.deferred;
		{
			int certHash_buf_len = this.certHash.len;
			_ndr_frame.enc_ndr_long(certHash_buf_len);
			int _certHash_buf_index = _ndr_frame.index;
			_ndr_frame.advance(certHash_buf_len * 1);
			_ndr_frame = _ndr_frame.derive(_certHash_buf_index);
			for (int i = 0; i < certHash_buf_len; i++)
			_ndr_frame.enc_ndr_small(this.certHash.buf[i]);
		}
	}
	}
}
/**
 * Mirrors encode slot for slot. It reads all fixed-part values first, keeping the referents in
 * locals, then reads deferred data only where a referent is non-zero. A member whose referent is
 * zero keeps its previous value, so decoding into a reused object can leave strings from an
 * earlier decode in place.
 */
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException 
	{
	int	_issuer_;
	int _serialNumber_;
	int _subject_;
	int _algorithm_;
	int _issuerUID_;
	int _subjectUID_;
	int _iaIssuerEmailAddress_;
	int _iaIssuerDNS_;
	int _iaIssuerURI_;
	int _iaIssuerIP_;
	int _iaIssuerOrgName_;
	int _iaIssuerRegAddr_;
	int _iaIssuerSurName_;
	int _iaIssuerBizCategory_;
	int _iaIssuerTelePhone_;
	int _iaIssuerDescription_;
	int _iaIssuerAccNum_;
	int _iaIssuerBankId_;
	int _iaIssuerPhysicalDelivery_;
	int _iaIssuerExchangeAddr_;
	// Starts at 0 because it is read from the wire only when useNotesAddress is on; the later read
	// of the string is guarded by the same flag, so the zero is never tested while the flag is
	// off.
	int _iaIssuerNotesAddr_=0;
	int _iaSubjectEmailAddress_;
	int _iaSubjectDNS_;
	int _iaSubjectURI_;
	int _iaSubjectIP_;
	int _iaSubjectOrgName_;
	int _iaSubjectRegAddr_;
	int _iaSubjectSurName_;
	int _iaSubjectBizCategory_;
	int _iaSubjectTelePhone_;
	int _iaSubjectDescription_;
	int _iaSubjectAccNum_;
	int _iaSubjectBankId_;
	int _iaSubjectPhysicalDelivery_;
	int _iaSubjectExchangeAddr_;
	int _iaSubjectNotesAddr_=0;
	int _keyId_;
	int _policies_;
	int _extKeyUsage_;
	int _extensions_;
	int _certEncoded_;
	int _certHash_;
	_ndr_frame.align(4);
	// fields is stored as received; nothing in decode uses it to skip members.
	fields = _ndr_frame.dec_ndr_long();
	_issuer_ = _ndr_frame.dec_ndr_long();
	_serialNumber_ = _ndr_frame.dec_ndr_long();
	_subject_ = _ndr_frame.dec_ndr_long();
	_algorithm_ = _ndr_frame.dec_ndr_long();
	// The mask turns the signed 32-bit read into an unsigned value, so a wire value of -1 becomes
	// 4294967295.
	notBeforeEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
	notAfterEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
	_issuerUID_ = _ndr_frame.dec_ndr_long();
	_subjectUID_ = _ndr_frame.dec_ndr_long();
	keyUsage = _ndr_frame.dec_ndr_long();
	notBeforePrivateEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
	notAfterPrivateEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
	// The alt-name holder is created only when absent, so the inlined reads below have somewhere
	// to store their strings. An existing holder is reused, and only the members present on the
	// wire are overwritten.
	if (issuerAltName == null){
	issuerAltName = new altname_t();
	}
	_iaIssuerEmailAddress_ = _ndr_frame.dec_ndr_long();
	_iaIssuerDNS_ = _ndr_frame.dec_ndr_long();
	_iaIssuerURI_ = _ndr_frame.dec_ndr_long();
	_iaIssuerIP_ = _ndr_frame.dec_ndr_long();
	_iaIssuerOrgName_ = _ndr_frame.dec_ndr_long();
	_iaIssuerRegAddr_ = _ndr_frame.dec_ndr_long();
	_iaIssuerSurName_ = _ndr_frame.dec_ndr_long();
	_iaIssuerBizCategory_ = _ndr_frame.dec_ndr_long();
	_iaIssuerTelePhone_ = _ndr_frame.dec_ndr_long();
	_iaIssuerDescription_ = _ndr_frame.dec_ndr_long();
	_iaIssuerAccNum_ = _ndr_frame.dec_ndr_long();
	_iaIssuerBankId_ = _ndr_frame.dec_ndr_long();
	_iaIssuerPhysicalDelivery_ = _ndr_frame.dec_ndr_long();
	_iaIssuerExchangeAddr_ = _ndr_frame.dec_ndr_long();
	if (useNotesAddress)
	{
		_iaIssuerNotesAddr_ = _ndr_frame.dec_ndr_long();
	}
	if (subjectAltName == null){
	subjectAltName = new altname_t();
	}
	_iaSubjectEmailAddress_ = _ndr_frame.dec_ndr_long();
	_iaSubjectDNS_ = _ndr_frame.dec_ndr_long();
	_iaSubjectURI_ = _ndr_frame.dec_ndr_long();
	_iaSubjectIP_ = _ndr_frame.dec_ndr_long();
	_iaSubjectOrgName_ = _ndr_frame.dec_ndr_long();
	_iaSubjectRegAddr_ = _ndr_frame.dec_ndr_long();
	_iaSubjectSurName_ = _ndr_frame.dec_ndr_long();
	_iaSubjectBizCategory_ = _ndr_frame.dec_ndr_long();
	_iaSubjectTelePhone_ = _ndr_frame.dec_ndr_long();
	_iaSubjectDescription_ = _ndr_frame.dec_ndr_long();
	_iaSubjectAccNum_ = _ndr_frame.dec_ndr_long();
	_iaSubjectBankId_ = _ndr_frame.dec_ndr_long();
	_iaSubjectPhysicalDelivery_ = _ndr_frame.dec_ndr_long();
	_iaSubjectExchangeAddr_ = _ndr_frame.dec_ndr_long();
	if (useNotesAddress)
	{
		_iaSubjectNotesAddr_ = _ndr_frame.dec_ndr_long();
	}
	_keyId_ = _ndr_frame.dec_ndr_long();
	// These counts come from the fixed part and are stored as read; the array sizes further down
	// come from the deferred conformance counts instead.
	policy_num = _ndr_frame.dec_ndr_long();
	_policies_ = _ndr_frame.dec_ndr_long();
	extkeyusage_num = _ndr_frame.dec_ndr_long();
	_extKeyUsage_ = _ndr_frame.dec_ndr_long();
	extension_num = _ndr_frame.dec_ndr_long();
	_extensions_ = _ndr_frame.dec_ndr_long();
	// The block holder must exist before its len is stored; the bytes themselves are read only
	// after all strings and arrays, where encode placed them.
	if (this.certEncoded == null)
	{
		this.certEncoded = new mem_blk_t();
	}
	this.certEncoded.len = _ndr_frame.dec_ndr_long();
	_certEncoded_ = _ndr_frame.dec_ndr_long();
	if (this.certHash == null)
	{
		this.certHash = new mem_blk_t();
	}
	this.certHash.len = _ndr_frame.dec_ndr_long();
	_certHash_ = _ndr_frame.dec_ndr_long();
	// From here on the deferred data is read in the order encode wrote it: strings, then policies,
	// extended key usages, extensions, and finally the two byte blocks.
	if (_issuer_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuer = _ndr_frame.dec_ndr_string();
	}
	if (_serialNumber_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.serialNumber = _ndr_frame.dec_ndr_string();
	}
	if (_subject_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subject = _ndr_frame.dec_ndr_string();
	}
	if (_algorithm_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.algorithm = _ndr_frame.dec_ndr_string();
	}
	if (_issuerUID_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerUID = _ndr_frame.dec_ndr_string();
	}
	if (_subjectUID_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectUID = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerEmailAddress_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.emailAddress = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerDNS_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.DNS = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerURI_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.URI = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerIP_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.IP = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerOrgName_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.organizationName = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerRegAddr_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.registredAddress = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerSurName_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.surname = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerBizCategory_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.businessCategory = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerTelePhone_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.telephoneNumber = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerDescription_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.description = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerAccNum_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.account_number = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerBankId_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.bank_id = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerPhysicalDelivery_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.physicalDelivery = _ndr_frame.dec_ndr_string();
	}
	if (_iaIssuerExchangeAddr_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.issuerAltName.exchange_address = _ndr_frame.dec_ndr_string();
	}
	if (useNotesAddress)
	{
		if (_iaIssuerNotesAddr_ != 0) 
		{
		_ndr_frame = _ndr_frame.deferred;
		this.issuerAltName.notes_address = _ndr_frame.dec_ndr_string();
		}
	}
	if (_iaSubjectEmailAddress_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.emailAddress = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectDNS_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.DNS = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectURI_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.URI = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectIP_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.IP = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectOrgName_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.organizationName = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectRegAddr_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.registredAddress = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectSurName_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.surname = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectBizCategory_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.businessCategory = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectTelePhone_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.telephoneNumber = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectDescription_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.description = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectAccNum_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.account_number = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectBankId_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.bank_id = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectPhysicalDelivery_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.physicalDelivery = _ndr_frame.dec_ndr_string();
	}
	if (_iaSubjectExchangeAddr_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.subjectAltName.exchange_address = _ndr_frame.dec_ndr_string();
	}
	if (useNotesAddress)
	{
		if (_iaSubjectNotesAddr_ != 0) 
		{
		_ndr_frame = _ndr_frame.deferred;
		this.subjectAltName.notes_address = _ndr_frame.dec_ndr_string();
		}
	}
	if (_keyId_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.keyId = _ndr_frame.dec_ndr_string();
	}
	// Reads the conformance count, skips 16 bytes of element fixed parts per entry, then decodes
	// each element from the noted index. A new array is allocated only when none exists, and the
	// count must then lie between 0 and 0x0FFFFFFF or NdrException is thrown.
	if (_policies_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	int policies_num = _ndr_frame.dec_ndr_long();
	int _policies_index = _ndr_frame.index;
	_ndr_frame.advance(16 * policies_num);
	if (this.policies== null){
	if (policies_num < 0 || policies_num > 0x0FFFFFFF)
	throw new ndr.NdrException("invalid array conformance");
	this.policies = new policy_t[policies_num];
	}
	_ndr_frame = _ndr_frame.derive(_policies_index);
	for (int i = 0; i < policies_num; i++){
	// Elements are created on demand, so entries already present in a reused array are decoded in
	// place.
	if (this.policies[i] == null){
	this.policies[i] = new policy_t();
	}
	this.policies[i].decode(_ndr_struct,_ndr_frame);
	}
	}
	if (_extKeyUsage_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	int extKeyUsage_num = _ndr_frame.dec_ndr_long();
	int _extKeyUsage_index = _ndr_frame.index;
	_ndr_frame.advance(4 * extKeyUsage_num);
	// The stride of 4 bytes per element mirrors encode, which reserves one referent slot per
	// extkeyusage_t.
	if (this.extKeyUsage== null){
	if (extKeyUsage_num < 0 || extKeyUsage_num > 0x0FFFFFFF)
	throw new ndr.NdrException("invalid array conformance");
	this.extKeyUsage = new extkeyusage_t[extKeyUsage_num];
	}
	_ndr_frame = _ndr_frame.derive(_extKeyUsage_index);
	for (int i = 0; i < extKeyUsage_num; i++){
	if (this.extKeyUsage[i] == null){
	this.extKeyUsage[i] = new extkeyusage_t();
	}
	this.extKeyUsage[i].decode(_ndr_struct,_ndr_frame);
	}
	}
	if (_extensions_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	int extensions_num = _ndr_frame.dec_ndr_long();
	int _extensions_index = _ndr_frame.index;
	_ndr_frame.advance(20 * extensions_num);
	// The stride of 20 bytes per element mirrors the five-slot extension_t fixed part reserved by
	// encode.
	if (this.extensions== null){
	if (extensions_num < 0 || extensions_num > 0x0FFFFFFF)
	throw new ndr.NdrException("invalid array conformance");
	this.extensions = new extension_t[extensions_num];
	}
	_ndr_frame = _ndr_frame.derive(_extensions_index);
	for (int i = 0; i < extensions_num; i++){
	if (this.extensions[i] == null){
	this.extensions[i] = new extension_t();
	}
	this.extensions[i].decode(_ndr_struct,_ndr_frame);
	}
	}
	// A newly created buffer is sized from the deferred count, not from the len slot read earlier;
	// a negative count throws NdrException. Each byte comes from dec_ndr_small and is narrowed to
	// its low 8 bits by the cast.
	if (_certEncoded_ != 0)
	{
		int certEncoded_buf_len;
		_ndr_frame = _ndr_frame.deferred;
		certEncoded_buf_len = _ndr_frame.dec_ndr_long();
		int _certEncoded_buf_index = _ndr_frame.index;
		_ndr_frame.advance(certEncoded_buf_len * 1);
		if (this.certEncoded.buf == null)
		{
		if (certEncoded_buf_len < 0)
		throw new ndr.NdrException("invalid array conformance");
		this.certEncoded.buf = new byte[certEncoded_buf_len];
		}
		_ndr_frame = _ndr_frame.derive(_certEncoded_buf_index);
		for (int i = 0; i < certEncoded_buf_len; i++)
		this.certEncoded.buf[i] = (byte)_ndr_frame.dec_ndr_small();
	}
	// The hash block is decoded the same way as certEncoded and is the last item read from the
	// deferred data.
	if (_certHash_ != 0) 
	{
		int certHash_buf_len;
		_ndr_frame = _ndr_frame.deferred;
		certHash_buf_len = _ndr_frame.dec_ndr_long();
		int _certHash_buf_index = _ndr_frame.index;
		_ndr_frame.advance(certHash_buf_len * 1);
		if (this.certHash.buf==null)
		{
		if (certHash_buf_len < 0)
		throw new ndr.NdrException("invalid array conformance");
		this.certHash.buf = new byte[certHash_buf_len];
		}
		_ndr_frame = _ndr_frame.derive(_certHash_buf_index);
		for (int i = 0; i < certHash_buf_len; i++)
		this.certHash.buf[i] = (byte)_ndr_frame.dec_ndr_small();
	}
}
}
/**
 * Policy entry whose fixed part is four slots: oid referent, org_name referent, not_num and text
 * referent. That is the source of the 16-byte stride used for policy arrays. The three strings
 * follow in that order when present, and decode mirrors the order.
 */
public static class policy_t extends ndr.NdrObject
{
	public String	oid;
	public String	org_name;
	public int not_num;
	public String	text;
public policy_t ()
{
}
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_referent(this.oid, 2);
	_ndr_frame.enc_ndr_referent(this.org_name, 2);
	_ndr_frame.enc_ndr_long(this.not_num);
	_ndr_frame.enc_ndr_referent(this.text, 2);
	if (this.oid != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.oid);
	}
	if (this.org_name != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.org_name);
	}
	if (this.text != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.text);
	}
}
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	int _oid_;
	int _org_name_;
	int _text_;
	_ndr_frame.align(4);
	_oid_ = _ndr_frame.dec_ndr_long();
	_org_name_ = _ndr_frame.dec_ndr_long();
	this.not_num = _ndr_frame.dec_ndr_long();
	_text_ = _ndr_frame.dec_ndr_long();
	if (_oid_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.oid = _ndr_frame.dec_ndr_string();
	}
	if (_org_name_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.org_name = _ndr_frame.dec_ndr_string();
	}
	if (_text_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.text = _ndr_frame.dec_ndr_string();
	}
}
}
/**
 * List of other names. It writes a count slot and an array referent, then, when the array is
 * present, the deferred count and 8 bytes per othername_t fixed part. A null array writes only the
 * two slots; decode stops on the matching zero referent and leaves othernames unchanged.
 */
public static class altname_ex_t extends ndr.NdrObject
{
	public int othername_num;
	public othername_t[] othernames;
public altname_ex_t ()
{
}
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_long(this.othername_num);
	_ndr_frame.enc_ndr_referent(this.othernames, 2);
	// Returning here drops nothing, because in this record no deferred data follows the array.
	if (this.othernames == null) 
	return;
	_ndr_frame = _ndr_frame.deferred;
	int othernames_num = this.othername_num;
	_ndr_frame.enc_ndr_long(othernames_num);
	int _othernames_index = _ndr_frame.index;
	// The stride of 8 bytes per element is the two referent slots of othername_t.
	_ndr_frame.advance(8 * othernames_num);
	_ndr_frame = _ndr_frame.derive(_othernames_index);
	for (int i = 0; i < othernames_num; i++) 
	this.othernames[i].encode(_ndr_struct,_ndr_frame);
}
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	int _othernames_;
	_ndr_frame.align(4);
	this.othername_num = _ndr_frame.dec_ndr_long();
	_othernames_ = _ndr_frame.dec_ndr_long();
	if (_othernames_ == 0) 
	return;
	_ndr_frame = _ndr_frame.deferred;
	int othernames_num = _ndr_frame.dec_ndr_long();
	int _othernames_index = _ndr_frame.index;
	_ndr_frame.advance(8 * othernames_num);
	// A new array is built only when none exists, after checking that the count lies between 0 and
	// 0x0FFFFFFF; elements are created on demand and decoded in place.
	if (this.othernames== null){
	if (othernames_num < 0 || othernames_num > 0x0FFFFFFF)
	throw new ndr.NdrException("invalid array conformance");
	this.othernames = new othername_t[othernames_num];
	}
	_ndr_frame = _ndr_frame.derive(_othernames_index);
	for (int i = 0; i < othernames_num; i++){
	if (this.othernames[i] == null){
	this.othernames[i] = new othername_t();
	}
	this.othernames[i].decode(_ndr_struct,_ndr_frame);
	}
}
}
/**
 * A pair of optional strings: two referent slots, then the oid string before the name string, each
 * only when its referent is non-zero.
 */
public static class othername_t extends ndr.NdrObject
{
	public String	oid;
	public String	name;
public othername_t ()
{
}
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_referent(this.oid, 2);
	_ndr_frame.enc_ndr_referent(this.name, 2);
	if (this.oid != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.oid);
	}
	if (this.name != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.name);
	}
}
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	int _oid_;
	int _name_;
	_ndr_frame.align(4);
	_oid_ = _ndr_frame.dec_ndr_long();
	_name_ = _ndr_frame.dec_ndr_long();
	if (_oid_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.oid = _ndr_frame.dec_ndr_string();
	}
	if (_name_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.name = _ndr_frame.dec_ndr_string();
	}
}
}
/**
 * Standalone alt-name record with 14 referent slots, or 15 when useNotesAddress is on, followed by
 * each present string in slot order. certificate_t writes the same sequence inline rather than
 * calling this class, so a new member here must also be added to certificate_t's encode and
 * decode.
 */
public static class altname_t extends ndr.NdrObject
{
	public String	emailAddress;
	public String	DNS;
	public String	URI;
	public String	IP;
	public String	organizationName;
	public String	registredAddress;
	public String	surname;
	public String	businessCategory;
	public String	telephoneNumber;
	public String	description;
	public String	account_number;
	public String	bank_id;
	public String	physicalDelivery;
	public String	exchange_address;
	public String	notes_address;
public altname_t ()
{
}
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_referent(this.emailAddress, 2);
	_ndr_frame.enc_ndr_referent(this.DNS, 2);
	_ndr_frame.enc_ndr_referent(this.URI, 2);
	_ndr_frame.enc_ndr_referent(this.IP, 2);
	_ndr_frame.enc_ndr_referent(this.organizationName, 2);
	_ndr_frame.enc_ndr_referent(this.registredAddress, 2);
	_ndr_frame.enc_ndr_referent(this.surname, 2);
	_ndr_frame.enc_ndr_referent(this.businessCategory, 2);
	_ndr_frame.enc_ndr_referent(this.telephoneNumber, 2);
	_ndr_frame.enc_ndr_referent(this.description, 2);
	_ndr_frame.enc_ndr_referent(this.account_number, 2);
	_ndr_frame.enc_ndr_referent(this.bank_id, 2);
	_ndr_frame.enc_ndr_referent(this.physicalDelivery, 2);
	_ndr_frame.enc_ndr_referent(this.exchange_address, 2);
	// decode reads this slot only under the same flag, so encode and decode stay the same length
	// as long as the flag does not change between them.
	if (useNotesAddress)
	{
		_ndr_frame.enc_ndr_referent(this.notes_address, 2);
	}
	// Strings follow in the order of the referent slots above; reordering either list would hand
	// decode the wrong string for each member.
	if (this.emailAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.emailAddress);
	}
	if (this.DNS != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.DNS);
	}
	if (this.URI != null)
	{
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.URI);
	}
	if (this.IP != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.IP);
	}
	if (this.organizationName != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.organizationName);
	}
	if (this.registredAddress != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.registredAddress);
	}
	if (this.surname != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.surname);
	}
	if (this.businessCategory != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.businessCategory);
	}
	if (this.telephoneNumber != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.telephoneNumber);
	}
	if (this.description != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.description);
	}
	if (this.account_number != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.account_number);
	}
	if (this.bank_id != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.bank_id);
	}
	if (this.physicalDelivery != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.physicalDelivery);
	}
	if (this.exchange_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.exchange_address);
	}
	// With the flag off no notes slot was written, so the string must not be written either, even
	// when notes_address is set.
	if (useNotesAddress && this.notes_address != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.notes_address);
	}
}
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	int	_emailAddress_;
	int	_DNS_;
	int	_URI_;
	int	_IP_;
	int	_organizationName_;
	int	_registredAddress_;
	int	_surname_;
	int	_businessCategory_;
	int	_telephoneNumber_;
	int	_description_;
	int	_account_number_;
	int	_bank_id_;
	int	_physicalDelivery_;
	int	_exchange_address_;
	// Starts at 0 so the guarded check below has a defined value; the slot is read from the wire
	// only when useNotesAddress is on.
	int	_notes_address_=0;
	_ndr_frame.align(4);
	_emailAddress_ = _ndr_frame.dec_ndr_long();
	_DNS_ = _ndr_frame.dec_ndr_long();
	_URI_ = _ndr_frame.dec_ndr_long();
	_IP_ = _ndr_frame.dec_ndr_long();
	_organizationName_ = _ndr_frame.dec_ndr_long();
	_registredAddress_ = _ndr_frame.dec_ndr_long();
	_surname_ = _ndr_frame.dec_ndr_long();
	_businessCategory_ = _ndr_frame.dec_ndr_long();
	_telephoneNumber_ = _ndr_frame.dec_ndr_long();
	_description_ = _ndr_frame.dec_ndr_long();
	_account_number_ = _ndr_frame.dec_ndr_long();
	_bank_id_ = _ndr_frame.dec_ndr_long();
	_physicalDelivery_ = _ndr_frame.dec_ndr_long();
	_exchange_address_ = _ndr_frame.dec_ndr_long();
	if (useNotesAddress)
	{
		_notes_address_ = _ndr_frame.dec_ndr_long();
	}
	// Only members with a non-zero referent are assigned, so a reused altname_t keeps earlier
	// values for members that are absent this time.
	if (_emailAddress_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.emailAddress = _ndr_frame.dec_ndr_string();
	}
	if (_DNS_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.DNS = _ndr_frame.dec_ndr_string();
	}
	if (_URI_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.URI = _ndr_frame.dec_ndr_string();
	}
	if (_IP_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.IP = _ndr_frame.dec_ndr_string();
	}
	if (_organizationName_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.organizationName = _ndr_frame.dec_ndr_string();
	}
	if (_registredAddress_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.registredAddress = _ndr_frame.dec_ndr_string();
	}
	if (_surname_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.surname = _ndr_frame.dec_ndr_string();
	}
	if (_businessCategory_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.businessCategory = _ndr_frame.dec_ndr_string();
	}
	if (_telephoneNumber_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.telephoneNumber = _ndr_frame.dec_ndr_string();
	}
	if (_description_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.description = _ndr_frame.dec_ndr_string();
	}
	if (_account_number_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.account_number = _ndr_frame.dec_ndr_string();
	}
	if (_bank_id_ != 0) 
	{
	_ndr_frame = _ndr_frame.deferred;
	this.bank_id = _ndr_frame.dec_ndr_string();
	}
	if (_physicalDelivery_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.physicalDelivery = _ndr_frame.dec_ndr_string();
	}
	if (_exchange_address_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.exchange_address = _ndr_frame.dec_ndr_string();
	}
	if (useNotesAddress)
	{
		if (_notes_address_ != 0) 
		{
		_ndr_frame = _ndr_frame.deferred;
		this.notes_address = _ndr_frame.dec_ndr_string();
		}
	}
}
}
/**
 * Extension entry: an oid referent, then type, critical and len as plain ints, then a data
 * referent. That five-slot, 20-byte fixed part is the stride used for extension arrays. The oid
 * string and then len bytes of data follow when present.
 */
public static class extension_t extends ndr.NdrObject
{
	public String 	oid;
	public int	type;
	public int	critical;
	public int	len;
	public byte[]		data;
public extension_t ()
{
}
public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException {
	_ndr_frame.align(4);
	_ndr_frame.enc_ndr_referent(this.oid, 2);
	_ndr_frame.enc_ndr_long(this.type);
	_ndr_frame.enc_ndr_long(this.critical);
	_ndr_frame.enc_ndr_long(this.len);
	_ndr_frame.enc_ndr_referent(this.data, 2);
	if (this.oid != null) {
	_ndr_frame = _ndr_frame.deferred;
	_ndr_frame.enc_ndr_string(this.oid);
	}
	if (this.data != null) {
	_ndr_frame = _ndr_frame.deferred;
	// Sends len as the conformance count and then that many bytes from data. data must hold at
	// least len bytes, and bytes beyond len are not sent.
	int data_buf_len = this.len;
	_ndr_frame.enc_ndr_long(data_buf_len);
	int _data_buf_index = _ndr_frame.index;
	_ndr_frame.advance(data_buf_len * 1);
	_ndr_frame = _ndr_frame.derive(_data_buf_index);
	for (int i = 0; i < data_buf_len; i++)
	_ndr_frame.enc_ndr_small(this.data[i]);
	}
}
public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
	throws ndr.NdrException 
	{
	int _oid_;
	int _data_;
	_ndr_frame.align(4);
	_oid_ = _ndr_frame.dec_ndr_long();
	this.type = _ndr_frame.dec_ndr_long();
	this.critical = _ndr_frame.dec_ndr_long();
	this.len = _ndr_frame.dec_ndr_long();
	_data_ = _ndr_frame.dec_ndr_long();
	if (_oid_ != 0)
	{
	_ndr_frame = _ndr_frame.deferred;
	this.oid = _ndr_frame.dec_ndr_string();
	}
	if (_data_ != 0) 
	{
		int data_buf_len;
		_ndr_frame = _ndr_frame.deferred;
		data_buf_len = _ndr_frame.dec_ndr_long();
		int _data_buf_index = _ndr_frame.index;
		_ndr_frame.advance(data_buf_len * 1);
		// When data is null, a new array is sized from the deferred count after checking that it
		// is not negative; that count is read separately from the len slot above.
		if (this.data== null){
		if (data_buf_len < 0)
		throw new ndr.NdrException("invalid array conformance");
		this.data = new byte[data_buf_len];
		}
		_ndr_frame = _ndr_frame.derive(_data_buf_index);
		for (int i = 0; i < data_buf_len; i++)
		this.data[i] = (byte)_ndr_frame.dec_ndr_small();
	}
}
}

/**
 * A single optional oid string: one referent slot, matching the 4-byte array stride, then the
 * string when the referent is non-zero.
 */
public static class extkeyusage_t extends ndr.NdrObject
{
	public String	oid;
	public extkeyusage_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		_ndr_frame.align(4);
		_ndr_frame.enc_ndr_referent(this.oid, 2);
		if (this.oid != null) {
		_ndr_frame = _ndr_frame.deferred;
		_ndr_frame.enc_ndr_string(this.oid);
		}
	}
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		int _oid_;
		_ndr_frame.align(4);
		_oid_ = _ndr_frame.dec_ndr_long();
		if (_oid_ != 0) 
		{
		_ndr_frame = _ndr_frame.deferred;
		this.oid = _ndr_frame.dec_ndr_string();
		}
	}
}

/**
 * Length-prefixed byte block: len and a buf referent in the fixed part, then, if buf is non-null,
 * len again as the count followed by len bytes. certificate_t and crl_t inline this layout;
 * certid_t calls this decode directly.
 */
public static class mem_blk_t extends ndr.NdrObject
{
	public int	len;
	public byte[]		buf;

	public mem_blk_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		_ndr_frame.align(4);
		_ndr_frame.enc_ndr_long(this.len);
		_ndr_frame.enc_ndr_referent(this.buf, 2);
		// A null buf leaves only the two fixed slots; decode returns early on the matching zero
		// referent and keeps whatever buf it already held.
		if (this.buf == null) 
		return;
		_ndr_frame = _ndr_frame.deferred;
		int buf_len = this.len;
		_ndr_frame.enc_ndr_long(buf_len);
		int _buf_index = _ndr_frame.index;
		_ndr_frame.advance(buf_len * 1);
		_ndr_frame = _ndr_frame.derive(_buf_index);
		for (int i = 0; i < buf_len; i++)
			_ndr_frame.enc_ndr_small(this.buf[i]);
	}
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException 
		{
		int _buf_;
		_ndr_frame.align(4);
		this.len = _ndr_frame.dec_ndr_long();
		_buf_ = _ndr_frame.dec_ndr_long();
		if (_buf_ == 0)
		{
		return;
		}
		_ndr_frame = _ndr_frame.deferred;
		int buf_len = _ndr_frame.dec_ndr_long();
		int _buf_index = _ndr_frame.index;
		_ndr_frame.advance(buf_len * 1);
		// A new array is sized from the deferred count when buf is null, and a negative count
		// throws; an existing buf is filled in place for buf_len bytes.
		if (this.buf==null)
		{
		if (buf_len < 0)
		{
			throw new ndr.NdrException("invalid array conformance");
		}
		this.buf = new byte[buf_len];
		}
		_ndr_frame = _ndr_frame.derive(_buf_index);
		for (int i = 0; i < buf_len; i++)
		{
			this.buf[i] = (byte)_ndr_frame.dec_ndr_small();
		}
	}
}
/**
 * Two plain ints with no referents, so after alignment the record is exactly eight bytes with no
 * deferred part.
 */
public static class basic_constraints_ex_t extends ndr.NdrObject
{
	public int	ca;
	public int	pathlen;
	public basic_constraints_ex_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException
		{
		_ndr_frame.align(4);
		_ndr_frame.enc_ndr_long(this.ca);
		_ndr_frame.enc_ndr_long(this.pathlen);
	}
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException 
		{
		_ndr_frame.align(4);
		this.ca = _ndr_frame.dec_ndr_long();
		this.pathlen = _ndr_frame.dec_ndr_long();
		}
}
/**
 * CRL record whose fixed part is 11 slots: fields, issuer referent, two update times, number,
 * revcert_num, revcerts referent, and len plus referent for each of crlEncoded and crlHash.
 * Deferred data follows in the order issuer, revoked entries, then the two byte blocks. crlEncoded
 * and crlHash are read while the fixed part is written, so both must be non-null before encode;
 * decode creates them when missing.
 */
public static class crl_t extends ndr.NdrObject
{
		public int	fields;
		public String	issuer;
		public long	lastUpdateEx;
		public long	nextUpdateEx;
		public int	number;
		public int	revcert_num;
		public revcert_t[] revcerts;
		public mem_blk_t	crlEncoded;
		public mem_blk_t	crlHash;
    public crl_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException 
		{
		_ndr_frame.align(4);
		_ndr_frame.enc_ndr_long(this.fields);
		_ndr_frame.enc_ndr_referent(this.issuer, 2);
		// The update times keep only their low 32 bits on the wire; decode masks them back to
		// unsigned, so 4294967295L round-trips while larger values wrap.
		_ndr_frame.enc_ndr_long((int)(this.lastUpdateEx));
		_ndr_frame.enc_ndr_long((int)(this.nextUpdateEx));
		_ndr_frame.enc_ndr_long(this.number);
		_ndr_frame.enc_ndr_long(this.revcert_num);
		_ndr_frame.enc_ndr_referent(this.revcerts, 2);
		_ndr_frame.enc_ndr_long(this.crlEncoded.len);
		_ndr_frame.enc_ndr_referent(this.crlEncoded.buf, 2);
		_ndr_frame.enc_ndr_long(this.crlHash.len);
		_ndr_frame.enc_ndr_referent(this.crlHash.buf, 2);
		if (this.issuer != null)
		{
		_ndr_frame = _ndr_frame.deferred;
		_ndr_frame.enc_ndr_string(this.issuer);
		}
		if (this.revcerts != null) 
		{
			_ndr_frame = _ndr_frame.deferred;
			int revcerts_num = this.revcert_num;
			_ndr_frame.enc_ndr_long(revcerts_num);
			int _revcerts_index = _ndr_frame.index;
			// The stride of 12 bytes per entry is the three slots of revcert_t: serial referent,
			// revocation time and reason.
			_ndr_frame.advance(12 * revcerts_num);
			_ndr_frame = _ndr_frame.derive(_revcerts_index);
			for (int i = 0; i < revcerts_num; i++) 
			{
			this.revcerts[i].encode(_ndr_struct,_ndr_frame);
			}
		}
		// The two blocks use the count-then-bytes layout; the count is the block's len, so buf
		// must hold at least that many bytes.
		if (this.crlEncoded != null)
		{
		_ndr_frame = _ndr_frame.deferred;
		if (this.crlEncoded.buf != null) 
		{
		_ndr_frame = _ndr_frame.deferred;
			{
				int _buf_len = this.crlEncoded.len;
				_ndr_frame.enc_ndr_long(_buf_len);
				int _buf_index = _ndr_frame.index;
				_ndr_frame.advance(_buf_len * 1);
				_ndr_frame = _ndr_frame.derive(_buf_index);
				for (int i = 0; i < _buf_len; i++)
				_ndr_frame.enc_ndr_small(this.crlEncoded.buf[i]);
			}
		}
		}
		if (this.crlHash != null)
		{
		_ndr_frame = _ndr_frame.deferred;
		if (this.crlHash.buf != null)
		{
		_ndr_frame = _ndr_frame.deferred;
			{
				int _buf_len = this.crlHash.len;
				_ndr_frame.enc_ndr_long(_buf_len);
				int _buf_index = _ndr_frame.index;
				_ndr_frame.advance(_buf_len * 1);
				_ndr_frame = _ndr_frame.derive(_buf_index);
				for (int i = 0; i < _buf_len; i++)
				_ndr_frame.enc_ndr_small(this.crlHash.buf[i]);
			}
		}
		}
	}
	/**
	 * Reads the 11 fixed slots in encode's order, creating the block holders first so their len
	 * values have somewhere to go, then reads deferred data only for non-zero referents.
	 */
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		int _issuer_;
		int _revcerts_;
		int _crlEncoded_;
		int _crlHash_;
		_ndr_frame.align(4);
		this.fields = _ndr_frame.dec_ndr_long();
		_issuer_ = _ndr_frame.dec_ndr_long();
		// The mask gives an unsigned result: a wire value of -1 becomes 4294967295.
		this.lastUpdateEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
		this.nextUpdateEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
		this.number = _ndr_frame.dec_ndr_long();
		this.revcert_num = _ndr_frame.dec_ndr_long();
		_revcerts_ = _ndr_frame.dec_ndr_long();
		if (this.crlEncoded == null)
		{
			this.crlEncoded = new mem_blk_t();
		}
		this.crlEncoded.len = _ndr_frame.dec_ndr_long();
		_crlEncoded_ = _ndr_frame.dec_ndr_long();
		if (this.crlHash == null)
		{
			this.crlHash = new mem_blk_t();
		}
		this.crlHash.len = _ndr_frame.dec_ndr_long();
		_crlHash_ = _ndr_frame.dec_ndr_long();
		if (_issuer_ != 0) {
			_ndr_frame = _ndr_frame.deferred;
			this.issuer = _ndr_frame.dec_ndr_string();
		}
		if (_revcerts_ != 0) 
		{
			_ndr_frame = _ndr_frame.deferred;
			int _revcerts_num = _ndr_frame.dec_ndr_long();
			int _revcerts_index = _ndr_frame.index;
			_ndr_frame.advance(12 * _revcerts_num);
			// A new array needs a count between 0 and 0x0FFFFFFF; existing entries are decoded in
			// place and missing ones are created.
			if (this.revcerts == null){
				if (_revcerts_num < 0 || _revcerts_num > 0x0FFFFFFF)
				throw new ndr.NdrException("invalid array conformance");
				this.revcerts = new revcert_t[_revcerts_num];
			}
			_ndr_frame = _ndr_frame.derive(_revcerts_index);
			for (int i = 0; i < _revcerts_num; i++){
				if (this.revcerts[i] == null){
				this.revcerts[i] = new revcert_t();
				}
				this.revcerts[i].decode(_ndr_struct,_ndr_frame);
			}
		}
		if (_crlEncoded_ != 0) 
		{
			int _buf_len;
			_ndr_frame = _ndr_frame.deferred;
			_buf_len = _ndr_frame.dec_ndr_long();
			int _buf_index = _ndr_frame.index;
			_ndr_frame.advance(_buf_len * 1);
			// A new buffer is sized from the deferred count after rejecting negatives; an existing
			// buffer is filled in place.
			if (this.crlEncoded.buf == null) 
			{
				if (_buf_len < 0)
				throw new ndr.NdrException("invalid array conformance");
				this.crlEncoded.buf = new byte[_buf_len];
			}
			_ndr_frame = _ndr_frame.derive(_buf_index);
			for (int i = 0; i < _buf_len; i++)
			this.crlEncoded.buf[i] = (byte)_ndr_frame.dec_ndr_small();
		}
		if (_crlHash_ != 0) 
		{
			int _buf_len;
			_ndr_frame = _ndr_frame.deferred;
			_buf_len = _ndr_frame.dec_ndr_long();
			int _buf_index = _ndr_frame.index;
			_ndr_frame.advance(_buf_len * 1);
			if (this.crlHash.buf == null)
			{
				if (_buf_len < 0)
				throw new ndr.NdrException("invalid array conformance");
				this.crlHash.buf = new byte[_buf_len];
			}
			_ndr_frame = _ndr_frame.derive(_buf_index);
			for (int i = 0; i < _buf_len; i++)
			this.crlHash.buf[i] = (byte)_ndr_frame.dec_ndr_small();
		}
		}
}
/**
 * Revoked entry: a serial referent, a time that encode truncates to 32 bits and decode masks to
 * unsigned, and a reason, followed by the serial string when present.
 */
public static class revcert_t extends ndr.NdrObject
{
			public String	serialNumber;
			public long	revtimeEx;
			public int	reason;

		    public revcert_t ()
			{
			}
			public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
				throws ndr.NdrException {
				_ndr_frame.align(4);
				_ndr_frame.enc_ndr_referent(this.serialNumber, 2);
				_ndr_frame.enc_ndr_long((int)(this.revtimeEx));
				_ndr_frame.enc_ndr_long(this.reason);
				if (this.serialNumber != null)
				{
				_ndr_frame = _ndr_frame.deferred;
				_ndr_frame.enc_ndr_string(this.serialNumber);
				}
			}
			public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
				throws ndr.NdrException {
				int _serialNumber_;
				_ndr_frame.align(4);
				_serialNumber_ = _ndr_frame.dec_ndr_long();
				this.revtimeEx = _ndr_frame.dec_ndr_long()&0xFFFFFFFFL;
				this.reason = _ndr_frame.dec_ndr_long();
				if (_serialNumber_ != 0)
				{
				_ndr_frame = _ndr_frame.deferred;
				this.serialNumber = _ndr_frame.dec_ndr_string();
				}
			}
}

/**
 * Identifier union selected by type. It carries a 16-bit type and then only the member for that
 * type: ias for ID_ISSUER_AND_SERIAL, keyId for ID_KEYID, alias for ID_ALIAS and certHash for
 * ID_CERTHASH. Members belonging to other types are neither written nor read, so after decode they
 * keep whatever values they had.
 */
public static class certid_t extends ndr.NdrObject
{
	public int type;
	public issuer_and_serial_t ias;
	public String keyId;
	public String alias;
	public mem_blk_t certHash;

	public certid_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException
		{
		// The first item is a short, so a 2-byte alignment is used here instead of the 4-byte
		// alignment the other records start with.
		_ndr_frame.align(2);
		_ndr_frame.enc_ndr_short(type);
		switch( type )
		{
			case CryptoServerBase.ID_ISSUER_AND_SERIAL:
			// ias must be non-null for this type, because its fields are read here, before the
			// null check in the second switch.
			_ndr_frame.enc_ndr_referent(ias.issuer, 2);
			_ndr_frame.enc_ndr_referent(ias.serialNumber, 2);
			break;
			case CryptoServerBase.ID_KEYID:
			_ndr_frame.enc_ndr_referent(keyId, 2);
			break;
			case CryptoServerBase.ID_ALIAS:
			_ndr_frame.enc_ndr_referent(alias, 2);
			break;
			case CryptoServerBase.ID_CERTHASH:
			// certHash must be non-null for this type; its len and buf referent are written
			// inline, in the same layout mem_blk_t uses.
			_ndr_frame.enc_ndr_long(this.certHash.len);
			_ndr_frame.enc_ndr_referent(this.certHash.buf, 2);
			break;
	
			// Types outside 0 to 3 throw NdrException, after the short has already gone into the
			// frame.
			default:
				throw new ndr.NdrException("invalid array conformance");
			}
			// The second pass writes the deferred data for the chosen member only after all of its
			// referents are out, the same fixed-then-deferred split every record here uses.
			switch( type )
			{
			case CryptoServerBase.ID_ISSUER_AND_SERIAL:
				if (this.ias != null) {
					_ndr_frame = _ndr_frame.deferred;
					if (this.ias.issuer != null) {
						_ndr_frame = _ndr_frame.deferred;
						_ndr_frame.enc_ndr_string(this.ias.issuer);
					}
					if (this.ias.serialNumber != null) {
						_ndr_frame = _ndr_frame.deferred;
						_ndr_frame.enc_ndr_string(this.ias.serialNumber);
					}
				}
				break;
		
			case CryptoServerBase.ID_KEYID:
				if (this.keyId != null) {
					_ndr_frame = _ndr_frame.deferred;
					_ndr_frame.enc_ndr_string(this.keyId);
				}
				break;
			case CryptoServerBase.ID_CERTHASH:
				if (this.certHash != null) {
				_ndr_frame = _ndr_frame.deferred;
				if (this.certHash.buf != null) {
				_ndr_frame = _ndr_frame.deferred;
					{
						int certHash_buf_len = this.certHash.len;
						_ndr_frame.enc_ndr_long(certHash_buf_len);
						int _certHash_buf_index = _ndr_frame.index;
						_ndr_frame.advance(certHash_buf_len * 1);
						_ndr_frame = _ndr_frame.derive(_certHash_buf_index);
						// Sends certHash.len bytes after the count, so buf must hold at least that
						// many bytes.
						for (int i = 0; i < certHash_buf_len; i++)
							_ndr_frame.enc_ndr_small(this.certHash.buf[i]);
					}
				}
				}
				break;
			case CryptoServerBase.ID_ALIAS:
				if (this.alias != null) {
				_ndr_frame = _ndr_frame.deferred;
				_ndr_frame.enc_ndr_string(this.alias);
				}
				break;
	
			default:
				throw new ndr.NdrException("invalid array conformance");
			}
	}
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		int _alias_;
		int _keyId_;
	
		_ndr_frame.align(2);
		this.type = _ndr_frame.dec_ndr_short();
	
		// Unlike encode, which writes referents for every type inline, decode delegates
		// issuer-and-serial and cert-hash to the nested record's decode. That decode aligns to 4
		// and reads its own referents and deferred data.
		switch( type )
		{
		case CryptoServerBase.ID_ISSUER_AND_SERIAL:
			if (this.ias == null )
			{
				this.ias = new issuer_and_serial_t();
			}
			// The loop body runs exactly once, decoding ias in place or into the instance created
			// just above.
			for(int i=0;i < 1;i++)
			{
				this.ias.decode(_ndr_struct,_ndr_frame);
			}
			
			break;
	
		case CryptoServerBase.ID_KEYID:
			// The keyId referent is read inline; a zero value leaves keyId as it was.
			_keyId_ = _ndr_frame.dec_ndr_long();
			if (_keyId_ != 0) 
			{
			_ndr_frame = _ndr_frame.deferred;
			this.keyId = _ndr_frame.dec_ndr_string();
			}
			break;
		case CryptoServerBase.ID_CERTHASH:
			if (this.certHash == null )
			{
				this.certHash = new mem_blk_t();
			}
			for(int i=0;i < 1;i++)
			{
				this.certHash.decode(_ndr_struct,_ndr_frame);
			}
			break;
		case CryptoServerBase.ID_ALIAS:
			// The alias referent is read inline; a zero value leaves alias unchanged.
			_alias_ = _ndr_frame.dec_ndr_long();
			if (_alias_ != 0) {
			_ndr_frame = _ndr_frame.deferred;
			this.alias = _ndr_frame.dec_ndr_string();
			}
			break;
	
		default:
			throw new ndr.NdrException("invalid array conformance");
		}
	}
}
/**
 * Two optional strings, issuer then serial number: two referent slots followed by each present
 * string in that order. certid_t.encode writes this layout inline, while its decode calls this
 * decode.
 */
public static class issuer_and_serial_t extends ndr.NdrObject
{
	public	String	issuer;
	public	String	serialNumber;
	public issuer_and_serial_t ()
	{
	}
	public void encode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		_ndr_frame.align(4);
		_ndr_frame.enc_ndr_referent(this.issuer, 2);
		_ndr_frame.enc_ndr_referent(this.serialNumber, 2);
		if (this.issuer != null) {
		_ndr_frame = _ndr_frame.deferred;
		_ndr_frame.enc_ndr_string(this.issuer);
		}
		if (this.serialNumber != null) {
		_ndr_frame = _ndr_frame.deferred;
		_ndr_frame.enc_ndr_string(this.serialNumber);
		}
	}
	public void decode(ndr.NetworkDataRepresentation _ndr_struct,ndr.NdrBuffer _ndr_frame)
		throws ndr.NdrException {
		int _issuer_;
		int _serialNumber_;
		_ndr_frame.align(4);
		_issuer_ = _ndr_frame.dec_ndr_long();
		_serialNumber_ = _ndr_frame.dec_ndr_long();
		// The strings are read in referent order and only for non-zero slots, so absent members
		// keep their previous values.
		if (_issuer_ != 0) {
		_ndr_frame = _ndr_frame.deferred;
		this.issuer = _ndr_frame.dec_ndr_string();
		}
		if (_serialNumber_ != 0) {
		_ndr_frame = _ndr_frame.deferred;
		this.serialNumber = _ndr_frame.dec_ndr_string();
		}
	}
}
}
