/*
 * Stand-in for the crypto server (see CryptoServerStub): the time-stamp and OCSP calls, and its HTTP
 * responder, which the URL-taking calls reach for real: /tsp/ answers RFC 3161 time-stamp requests with
 * tokens signed by the store's tsp key, /ocsp/ answers RFC 6960 requests with responses signed by its ocsp
 * key, the status taken from the CA's CRL.
 */
package stubs;

import static stubs.CryptoServerStub.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CRLEntryHolder;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.OCSPRespBuilder;
import org.bouncycastle.cert.ocsp.Req;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TSPValidationException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampToken;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import JalbeTor.CryptoServer;
import JalbeTor.CryptoServerBase;

public class TspOcspOperations
{
	static final ASN1ObjectIdentifier TIMESTAMP = PKCSObjectIdentifiers.id_aa_signatureTimeStampToken;
	static final ASN1ObjectIdentifier HASH = RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256;
	private static final SecureRandom random = new SecureRandom();

	/* the state of a stream: the message gathered so far, and the opnum of the Init that opened it */
	static class Stream extends ByteArrayOutputStream
	{
		final int init;

		Stream(int init)
		{
			this.init = init;
		}
	}

	static CryptoServer.tsp_verify_result_t tspResult(Date time, CryptoServerBase.certificate_t cert)
	{
		CryptoServer.tsp_verify_result_t result = new CryptoServer.tsp_verify_result_t();
		result.timeEx = Describe.seconds(time);
		result.cert = cert;
		return result;
	}

	/* the stream that the handle names, opened by that Init: null when there is none */
	static Stream stream(Session session, CryptoServer.strcms_handle_t h, int init, boolean close)
	{
		Object state = session.stream(h.uuid);
		if (!(state instanceof Stream) || ((Stream) state).init != init)
			return null;
		if (close)
			session.close(h.uuid);
		return (Stream) state;
	}

	static void register(CryptoServerStub stub)
	{
		final Store store = stub.store;
		stub.http.createContext("/tsp/", handler("application/timestamp-reply", body -> tspHttp(store, body)));
		stub.http.createContext("/ocsp/", handler("application/ocsp-response", body -> ocspHttp(store, body)));

		/* VCERTR_TspBlkRequestFromCms */
		stub.operation(47, (session, ndr, in) ->
		{
			CryptoServer.tsp_request_param_t param = CryptoServerStub.read(new CryptoServer.tsp_request_param_t(), ndr, in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			try
			{
				return answer(0, Describe.block(request(signer(SignOperations.parse(Describe.bytes(icms)), param.index), param.flag).getEncoded()));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_TspSignResponse: the response signed by the key of the param's certificate */
		stub.operation(48, (session, ndr, in) ->
		{
			CryptoServer.tsp_response_param_t param = new CryptoServer.tsp_response_param_t();
			param.decode(ndr, in);
			CryptoServerBase.mem_blk_t ireq = block(ndr, in);
			CryptoServerBase.mem_blk_t auth = block(ndr, in);
			try
			{
				Store.Entry tsa = SignOperations.signer(session, param.mycert, auth);
				TimeStampRequest request;
				try
				{
					request = new TimeStampRequest(Describe.bytes(ireq));
				}
				catch (Exception e)
				{
					throw new Failure(Store.E_DECODING);
				}
				return answer(0, Describe.block(tspResponse(tsa, request, param.flag).getEncoded()));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_TspVerifyResponse */
		stub.operation(49, (session, ndr, in) ->
		{
			CryptoServer.tsp_verify_param_t param = CryptoServerStub.read(new CryptoServer.tsp_verify_param_t(), ndr, in);
			CryptoServerBase.mem_blk_t ires = block(ndr, in);
			try
			{
				TimeStampToken token;
				try
				{
					TimeStampResponse response = new TimeStampResponse(Describe.bytes(ires));
					token = response.getTimeStampToken();
				}
				catch (Exception e)
				{
					throw new Failure(Store.E_DECODING);
				}
				if (token == null)
					throw new Failure(Store.E_NO_TIMESTAMP);
				X509CertificateHolder tsa = checkToken(store, token, param.flag);
				return answer(0, tspResult(token.getTimeStampInfo().getGenTime(), Describe.certificate(tsa, param.info)));
			}
			catch (Exception e)
			{
				return answer(code(e), tspResult(null, Describe.emptyCertificate()));
			}
		});

		/* VCERTR_TspBlkUrlStampCms */
		stub.operation(50, (session, ndr, in) ->
		{
			CryptoServer.tsp_request_param_t param = CryptoServerStub.read(new CryptoServer.tsp_request_param_t(), ndr, in);
			String url = string(in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			try
			{
				return answer(0, Describe.block(stamp(store, param, url, Describe.bytes(icms))));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_TspStrUrlStampCmsInit: the message is gathered, stamped at the Final */
		stub.operation(51, (session, ndr, in) ->
		{
			CryptoServerStub.read(new CryptoServer.tsp_request_param_t(), ndr, in);
			string(in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			CryptoServer.strcms_handle_t h = new CryptoServer.strcms_handle_t();
			Stream state = new Stream(51);
			state.write(Describe.bytes(icms));
			session.open(h.uuid, state);
			return answer(0, h);
		});

		/* VCERTR_TspStrUrlStampCmsUpdate */
		stub.operation(52, (session, ndr, in) ->
		{
			CryptoServerStub.read(new CryptoServer.tsp_request_param_t(), ndr, in);
			string(in);
			CryptoServer.strcms_handle_t h = CryptoServerStub.read(new CryptoServer.strcms_handle_t(), ndr, in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			Stream state = stream(session, h, 51, false);
			if (state == null)
				return answer(Store.E_HANDLE, h, new CryptoServerBase.mem_blk_t());
			state.write(Describe.bytes(icms));
			return answer(0, h, new CryptoServerBase.mem_blk_t());
		});

		/* VCERTR_TspStrUrlStampCmsFinal */
		stub.operation(53, (session, ndr, in) ->
		{
			CryptoServer.tsp_request_param_t param = CryptoServerStub.read(new CryptoServer.tsp_request_param_t(), ndr, in);
			String url = string(in);
			CryptoServer.strcms_handle_t h = CryptoServerStub.read(new CryptoServer.strcms_handle_t(), ndr, in);
			Stream state = stream(session, h, 51, true);
			try
			{
				if (state == null)
					throw new Failure(Store.E_HANDLE);
				return answer(0, h, Describe.block(stamp(store, param, url, state.toByteArray())));
			}
			catch (Exception e)
			{
				return answer(code(e), h, new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_TspBlkVerifyCms */
		stub.operation(54, (session, ndr, in) ->
		{
			CryptoServer.tsp_verify_param_t param = CryptoServerStub.read(new CryptoServer.tsp_verify_param_t(), ndr, in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			try
			{
				return answer(0, verifyStamp(store, param, Describe.bytes(icms)));
			}
			catch (Exception e)
			{
				return answer(code(e), tspResult(null, Describe.emptyCertificate()));
			}
		});

		/* VCERTR_TspStrVerifyCmsInit: the message is gathered, verified at the Final */
		stub.operation(55, (session, ndr, in) ->
		{
			CryptoServerStub.read(new CryptoServer.tsp_verify_param_t(), ndr, in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			CryptoServer.strcms_handle_t h = new CryptoServer.strcms_handle_t();
			Stream state = new Stream(55);
			state.write(Describe.bytes(icms));
			session.open(h.uuid, state);
			return answer(0, h);
		});

		/* VCERTR_TspStrVerifyCmsUpdate */
		stub.operation(56, (session, ndr, in) ->
		{
			CryptoServerStub.read(new CryptoServer.tsp_verify_param_t(), ndr, in);
			CryptoServer.strcms_handle_t h = CryptoServerStub.read(new CryptoServer.strcms_handle_t(), ndr, in);
			CryptoServerBase.mem_blk_t icms = block(ndr, in);
			Stream state = stream(session, h, 55, false);
			if (state == null)
				return answer(Store.E_HANDLE, h);
			state.write(Describe.bytes(icms));
			return answer(0, h);
		});

		/* VCERTR_TspStrVerifyCmsFinal */
		stub.operation(57, (session, ndr, in) ->
		{
			CryptoServer.tsp_verify_param_t param = CryptoServerStub.read(new CryptoServer.tsp_verify_param_t(), ndr, in);
			CryptoServer.strcms_handle_t h = CryptoServerStub.read(new CryptoServer.strcms_handle_t(), ndr, in);
			Stream state = stream(session, h, 55, true);
			try
			{
				if (state == null)
					throw new Failure(Store.E_HANDLE);
				return answer(0, h, verifyStamp(store, param, state.toByteArray()));
			}
			catch (Exception e)
			{
				return answer(code(e), h, tspResult(null, Describe.emptyCertificate()));
			}
		});

		/* VCERTR_OcspCreateRequest */
		stub.operation(58, (session, ndr, in) ->
		{
			new CryptoServer.ocsp_request_param_t().decode(ndr, in);
			CryptoServerBase.mem_blk_t cert = block(ndr, in);
			try
			{
				return answer(0, Describe.block(ocspRequest(store, Describe.bytes(cert)).getEncoded()));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_OcspSignResponse: the response signed by the key of the caller's certificate */
		stub.operation(59, (session, ndr, in) ->
		{
			CryptoServer.ocsp_response_param_t param = new CryptoServer.ocsp_response_param_t();
			param.decode(ndr, in);
			CryptoServerBase.mem_blk_t rqst = block(ndr, in);
			CryptoServerBase.mem_blk_t auth = block(ndr, in);
			try
			{
				Store.Entry responder = SignOperations.signer(session, param.mycert, auth);
				OCSPReq request;
				try
				{
					request = new OCSPReq(Describe.bytes(rqst));
				}
				catch (Exception e)
				{
					throw new Failure(Store.E_DECODING);
				}
				return answer(0, Describe.block(ocspResponse(store, request, responder).getEncoded()));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_OcspUrlObtainResponse */
		stub.operation(60, (session, ndr, in) ->
		{
			new CryptoServer.ocsp_request_param_t().decode(ndr, in);
			String url = string(in);
			CryptoServerBase.mem_blk_t cert = block(ndr, in);
			try
			{
				byte[] response = post(url, "application/ocsp-request", ocspRequest(store, Describe.bytes(cert)).getEncoded());
				try
				{
					new OCSPResp(response);
				}
				catch (Exception e)
				{
					throw new Failure(Store.E_DECODING);
				}
				return answer(0, Describe.block(response));
			}
			catch (Exception e)
			{
				return answer(code(e), new CryptoServerBase.mem_blk_t());
			}
		});

		/* VCERTR_OcspVerifyResponse */
		stub.operation(61, (session, ndr, in) ->
		{
			CryptoServer.ocsp_verify_param_t param = new CryptoServer.ocsp_verify_param_t();
			param.decode(ndr, in);
			CryptoServerBase.mem_blk_t resp = block(ndr, in);
			try
			{
				return answer(0, verifyOcsp(store, param.info, Describe.bytes(resp), store.find(param.mycert)));
			}
			catch (Exception e)
			{
				CryptoServer.ocsp_verify_result_t result = new CryptoServer.ocsp_verify_result_t();
				result.cert = Describe.emptyCertificate();
				return answer(code(e), result);
			}
		});
	}

	static DigestCalculatorProvider digests() throws Exception
	{
		return new JcaDigestCalculatorProviderBuilder().setProvider("BC").build();
	}

	static byte[] digest(AlgorithmIdentifier algorithm, byte[] data) throws Exception
	{
		DigestCalculator calculator = digests().get(algorithm);
		calculator.getOutputStream().write(data);
		return calculator.getDigest();
	}

	/* the signer with this index (from 0) of a signed message */
	static SignerInformation signer(CMSSignedData cms, int index) throws Failure
	{
		List<SignerInformation> signers = new ArrayList<SignerInformation>(cms.getSignerInfos().getSigners());
		if (index < 0 || index >= signers.size())
			throw new Failure(Store.E_PARAMETER);
		return signers.get(index);
	}

	/* a time-stamp request over the signer's signature value (GOST R 34.11-2012 256), a nonce when the flag asks, the
	   TSA's certificate asked for under FLAG_TSP_REQUEST_ATTACHEDSIGNER */
	static TimeStampRequest request(SignerInformation signer, int flag) throws Exception
	{
		TimeStampRequestGenerator generator = new TimeStampRequestGenerator();
		generator.setCertReq((flag & CryptoServer.FLAG_TSP_REQUEST_ATTACHEDSIGNER) != 0);
		BigInteger nonce = (flag & CryptoServer.FLAG_TSP_REQUEST_INCLUDENONCE) != 0 ? new BigInteger(63, random) : null;
		return generator.generate(HASH, digest(new AlgorithmIdentifier(HASH), signer.getSignature()), nonce);
	}

	/*
	 * The response to a time-stamp request (a rejection for null), its token signed by the tsa key, its certificate
	 * included when asked, under the request's policy or else the first policy of the tsa certificate; the tsa
	 * certificate's subject as the token's TSA name under FLAG_TSP_RESPONSE_INCLUDETSANAME.
	 */
	static TimeStampResponse tspResponse(Store.Entry tsa, TimeStampRequest request, int flag) throws Exception
	{
		Extension policies = tsa.holder.getExtension(Extension.certificatePolicies);
		if (policies == null)
			throw new Failure(Store.E_USAGE);
		TimeStampTokenGenerator tokens;
		try
		{
			tokens = new TimeStampTokenGenerator(new JcaSimpleSignerInfoGeneratorBuilder().setProvider("BC").build(Store.SIGNATURE_ALGORITHM,
				tsa.key, tsa.cert), digests().get(new AlgorithmIdentifier(HASH)),
				CertificatePolicies.getInstance(policies.getParsedValue()).getPolicyInformation()[0].getPolicyIdentifier());
		}
		catch (TSPValidationException e)
		{
			throw new Failure(Store.E_USAGE);
		}
		tokens.addCertificates(new JcaCertStore(Collections.singletonList(tsa.cert)));
		if ((flag & CryptoServer.FLAG_TSP_RESPONSE_INCLUDETSANAME) != 0)
			tokens.setTSA(new GeneralName(tsa.holder.getSubject()));
		TimeStampResponseGenerator responses = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED);
		if (request == null)
			return responses.generateFailResponse(PKIStatus.REJECTION, PKIFailureInfo.badDataFormat, "not a time-stamp request");
		return responses.generate(request, new BigInteger(63, random), new Date());
	}

	/* the TSA certificate of a token: the one in it (unless FLAG_TSP_VERIFY_IGNOREATTACHEDSIGNER), or the store's */
	static X509CertificateHolder tokenCert(Store store, TimeStampToken token, int flag)
	{
		@SuppressWarnings("unchecked")
		Collection<X509CertificateHolder> certs = token.getCertificates().getMatches(token.getSID());
		if (!certs.isEmpty() && (flag & CryptoServer.FLAG_TSP_VERIFY_IGNOREATTACHEDSIGNER) == 0)
			return certs.iterator().next();
		for (Store.Entry entry : store.entries())
			if (token.getSID().match(entry.holder))
				return entry.holder;
		return null;
	}

	/* a certificate issued by a certificate of the store */
	static boolean trusted(Store store, X509CertificateHolder holder)
	{
		Store.Entry issuer = store.issuerOf(holder);
		try
		{
			return issuer != null && holder.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider("BC").build(issuer.holder));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/* checks a token's signature (and its TSA's certificate, usage and validity): the TSA's certificate (flag: see tokenCert) */
	static X509CertificateHolder checkToken(Store store, TimeStampToken token, int flag) throws Failure
	{
		X509CertificateHolder tsa = tokenCert(store, token, flag);
		if (tsa == null)
			throw new Failure(Store.E_NOT_FOUND);
		try
		{
			token.validate(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(tsa));
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_BAD_TIMESTAMP);
		}
		if (!trusted(store, tsa))
			throw new Failure(Store.E_CHAIN);
		return tsa;
	}

	/* stamps the chosen signer of a signed message through the TSA at the url: the message with the stamp */
	static byte[] stamp(Store store, CryptoServer.tsp_request_param_t param, String url, byte[] message) throws Exception
	{
		CMSSignedData cms = SignOperations.parse(message);
		SignerInformation signer = signer(cms, param.index);
		TimeStampRequest request = request(signer, param.flag);
		TimeStampToken token;
		try
		{
			TimeStampResponse response = new TimeStampResponse(post(url, "application/timestamp-query", request.getEncoded()));
			response.validate(request);
			token = response.getTimeStampToken();
		}
		catch (Failure e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_BAD_TIMESTAMP);
		}
		if (token == null)
			throw new Failure(Store.E_BAD_TIMESTAMP);
		checkToken(store, token, 0);
		AttributeTable unsigned = signer.getUnsignedAttributes();
		if (unsigned == null)
			unsigned = new AttributeTable(new ASN1EncodableVector());
		unsigned = unsigned.remove(TIMESTAMP).add(TIMESTAMP, token.toCMSSignedData().toASN1Structure());
		List<SignerInformation> signers = new ArrayList<SignerInformation>(cms.getSignerInfos().getSigners());
		signers.set(param.index, SignerInformation.replaceUnsignedAttributes(signer, unsigned));
		return CMSSignedData.replaceSigners(cms, new SignerInformationStore(signers)).getEncoded();
	}

	/* verifies the stamp of the chosen signer: its token, and its imprint = the hash of the signer's signature value */
	static CryptoServer.tsp_verify_result_t verifyStamp(Store store, CryptoServer.tsp_verify_param_t param, byte[] message) throws Exception
	{
		SignerInformation signer = signer(SignOperations.parse(message), param.index);
		Attribute attribute = signer.getUnsignedAttributes() == null ? null : signer.getUnsignedAttributes().get(TIMESTAMP);
		if (attribute == null)
			throw new Failure(Store.E_NO_TIMESTAMP);
		TimeStampToken token;
		byte[] imprint;
		try
		{
			token = new TimeStampToken(ContentInfo.getInstance(attribute.getAttrValues().getObjectAt(0)));
			imprint = digest(token.getTimeStampInfo().getHashAlgorithm(), signer.getSignature());
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_BAD_TIMESTAMP);
		}
		X509CertificateHolder tsa = checkToken(store, token, param.flag);
		if (!Arrays.equals(imprint, token.getTimeStampInfo().getMessageImprintDigest()))
			throw new Failure(Store.E_BAD_TIMESTAMP);
		return tspResult(token.getTimeStampInfo().getGenTime(), Describe.certificate(tsa, param.info));
	}

	/* an OCSP request for a certificate: its issuer from the store, or else named by its authority key id */
	static OCSPReq ocspRequest(Store store, byte[] encoded) throws Exception
	{
		X509CertificateHolder holder;
		try
		{
			holder = new X509CertificateHolder(encoded);
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
		DigestCalculator sha1 = digests().get(CertificateID.HASH_SHA1);
		Store.Entry issuer = store.issuerOf(holder);
		CertificateID id;
		if (issuer != null)
			id = new CertificateID(sha1, issuer.holder, holder.getSerialNumber());
		else
		{
			Extension aki = holder.getExtension(Extension.authorityKeyIdentifier);
			if (aki == null || AuthorityKeyIdentifier.getInstance(aki.getParsedValue()).getKeyIdentifier() == null)
				throw new Failure(Store.E_NOT_FOUND);
			id = new CertificateID(new CertID(CertificateID.HASH_SHA1, new DEROctetString(digest(CertificateID.HASH_SHA1, holder.getIssuer().getEncoded())),
				new DEROctetString(AuthorityKeyIdentifier.getInstance(aki.getParsedValue()).getKeyIdentifier()),
				new ASN1Integer(holder.getSerialNumber())));
		}
		return new OCSPReqBuilder().addRequest(id).build();
	}

	/* an OCSP response signed by the responder's key: status from the CA's CRL, unknown for other issuers */
	static OCSPResp ocspResponse(Store store, OCSPReq request, Store.Entry ocsp) throws Exception
	{
		Store.Entry ca = store.alias("ca");
		Date now = new Date();
		BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(ocsp.holder.getSubject()));
		for (Req req : request.getRequestList())
		{
			CertificateID id = req.getCertID();
			CertificateStatus status = new UnknownStatus();
			Date next = null;
			if (id.matchesIssuer(ca.holder, digests()))
			{
				status = CertificateStatus.GOOD;
				for (X509CRLHolder crl : store.crls())
					if (crl.getIssuer().equals(ca.holder.getSubject()))
					{
						next = crl.getNextUpdate();
						X509CRLEntryHolder entry = crl.getRevokedCertificate(id.getSerialNumber());
						if (entry != null)
							status = new RevokedStatus(entry.getRevocationDate(), Describe.reason(entry));
					}
			}
			builder.addResponse(id, status, now, next);
		}
		Extension nonce = request.getExtension(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
		if (nonce != null)
			builder.setResponseExtensions(new Extensions(nonce));
		BasicOCSPResp basic = builder.build(new JcaContentSignerBuilder(Store.SIGNATURE_ALGORITHM).setProvider("BC").build(ocsp.key),
			new X509CertificateHolder[] { ocsp.holder }, now);
		return new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL, basic);
	}

	/* verifies an OCSP response: signed by the CA, by a responder it authorized or by the caller's own certificate;
	   the status of its first certificate */
	static CryptoServer.ocsp_verify_result_t verifyOcsp(Store store, int info, byte[] encoded, Store.Entry mine) throws Exception
	{
		BasicOCSPResp basic;
		try
		{
			OCSPResp response = new OCSPResp(encoded);
			basic = (BasicOCSPResp) response.getResponseObject();
		}
		catch (Exception e)
		{
			throw new Failure(Store.E_DECODING);
		}
		if (basic == null || basic.getResponses().length == 0)
			throw new Failure(Store.E_DECODING);
		X509CertificateHolder responder = null;
		List<X509CertificateHolder> candidates = new ArrayList<X509CertificateHolder>(Arrays.asList(basic.getCerts()));
		for (Store.Entry entry : store.entries())
			candidates.add(entry.holder);
		for (X509CertificateHolder holder : candidates)
			if (responder == null && (basic.getResponderId().equals(new RespID(holder.getSubject()))
				|| basic.getResponderId().equals(new RespID(holder.getSubjectPublicKeyInfo(), digests().get(CertificateID.HASH_SHA1)))))
				responder = holder;
		if (responder == null)
			throw new Failure(Store.E_NOT_FOUND);
		if (!basic.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider("BC").build(responder)))
			throw new Failure(Store.E_BAD_SIGNATURE);
		Store.Entry ca = store.alias("ca");
		if (!responder.equals(ca.holder) && (mine == null || !responder.equals(mine.holder)))
		{
			if (!trusted(store, responder))
				throw new Failure(Store.E_CHAIN);
			Extension eku = responder.getExtension(Extension.extendedKeyUsage);
			if (eku == null || !ExtendedKeyUsage.getInstance(eku.getParsedValue()).hasKeyPurposeId(KeyPurposeId.id_kp_OCSPSigning))
				throw new Failure(Store.E_USAGE);
		}
		SingleResp single = basic.getResponses()[0];
		CryptoServer.ocsp_verify_result_t result = new CryptoServer.ocsp_verify_result_t();
		CertificateStatus status = single.getCertStatus();
		if (status instanceof RevokedStatus)
		{
			RevokedStatus revoked = (RevokedStatus) status;
			result.status = 1;
			result.revtimeEx = Describe.seconds(revoked.getRevocationTime());
			result.reason = revoked.hasRevocationReason() ? revoked.getRevocationReason() : 0;
		}
		else if (status != CertificateStatus.GOOD)
			result.status = 2;
		result.thisupdEx = Describe.seconds(single.getThisUpdate());
		result.nextupdEx = Describe.seconds(single.getNextUpdate());
		result.cert = Describe.certificate(responder, info);
		return result;
	}

	/* posts a request to the url: the answer's body; E_URL when the server can't be reached or answers no 200 */
	static byte[] post(String url, String type, byte[] body) throws Failure
	{
		HttpURLConnection connection = null;
		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(60000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", type);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				InputStream error = connection.getErrorStream();
				if (error != null)
					read(error);
				throw new Failure(Store.E_URL);
			}
			return read(connection.getInputStream());
		}
		catch (IOException | RuntimeException e)
		{
			throw new Failure(Store.E_URL);
		}
		finally
		{
			if (connection != null)
				connection.disconnect();
		}
	}

	static byte[] read(InputStream in) throws IOException
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			for (int n; (n = in.read(chunk)) > 0;)
				out.write(chunk, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}

	/* the work of an HTTP responder: the answer to a request's body */
	interface Responder
	{
		byte[] respond(byte[] body) throws Exception;
	}

	/* answers a POST with the responder's answer; 405 for other methods, 500 when the responder fails */
	static HttpHandler handler(final String type, final Responder responder)
	{
		return new HttpHandler()
		{
			public void handle(HttpExchange exchange) throws IOException
			{
				int status = HttpURLConnection.HTTP_BAD_METHOD;
				byte[] answer = null;
				try
				{
					if ("POST".equals(exchange.getRequestMethod()))
					{
						answer = responder.respond(read(exchange.getRequestBody()));
						status = HttpURLConnection.HTTP_OK;
						exchange.getResponseHeaders().set("Content-Type", type);
					}
				}
				catch (Exception e)
				{
					status = HttpURLConnection.HTTP_INTERNAL_ERROR;
				}
				exchange.sendResponseHeaders(status, answer == null ? -1 : answer.length);
				OutputStream out = exchange.getResponseBody();
				if (answer != null)
					out.write(answer);
				out.close();
			}
		};
	}

	/* /tsp/: a TimeStampReq in, a TimeStampResp out (a rejection for a body that is no request) */
	static byte[] tspHttp(Store store, byte[] body) throws Exception
	{
		TimeStampRequest request;
		try
		{
			request = new TimeStampRequest(body);
		}
		catch (Exception e)
		{
			request = null;
		}
		return tspResponse(store.alias("tsp"), request, 0).getEncoded();
	}

	/* /ocsp/: an OCSPRequest in, an OCSPResponse out (malformedRequest for a body that is no request) */
	static byte[] ocspHttp(Store store, byte[] body) throws Exception
	{
		OCSPReq request;
		try
		{
			request = new OCSPReq(body);
		}
		catch (Exception e)
		{
			return new OCSPRespBuilder().build(OCSPRespBuilder.MALFORMED_REQUEST, null).getEncoded();
		}
		return ocspResponse(store, request, store.alias("ocsp")).getEncoded();
	}
}
