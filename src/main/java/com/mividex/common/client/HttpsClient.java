/*
 * Sends one HTTPS request per call and returns the response body as text, using an SSL socket
 * factory built lazily from the keystore and truststore named in an HttpsConfiguration. The first
 * send reads the JVM home and file separator, then runs initializeSSL. That method loads client
 * keys, loads trusted certificates (optionally merged with the JDK cacerts store), and picks the
 * first available protocol. Each send then opens a connection, applies headers, writes the
 * optional body, reads the status and body, and disconnects.
 */
package com.mividex.common.client;

import com.mividex.common.client.ease2.SslHostVerifier;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpsClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpsClient.class);

    /**
     * Every connection is opened with output enabled, whether or not a body is later written.
     */
    private static final boolean DO_OUTPUT = true;
    public static final String HTTP_POST = "POST";
    public static final String HTTP_PUT = "PUT";
    public static final String HTTP_DELETE = "DELETE";
    public static final String HTTP_GET = "GET";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json";
    public static final String HEADER_ACCEPT_JSON = "application/json";
    /**
     * Both the client keystore and the truststore, plus the cacerts store, are read as this
     * keystore type.
     */
    private static final String KEYSTORE_TYPE = "JKS";
    /**
     * Algorithm name shared by the key manager factory and the trust manager factory.
     */
    private static final String FACTORY_TYPE = "SunX509";

    private HttpsConfiguration httpsConfiguration;
    private SSLContext sslContext;
    private SSLSocketFactory sslSocketFactory;
    private String javaHome;
    private String fileSep;
    /**
     * Becomes true only at the end of a fully successful initializeSSL, so a failed setup is tried
     * again on the next send.
     */
    private boolean isSSLInitialized;

    /**
     * No files are read here; all key and trust material is loaded on the first send.
     */
    public HttpsClient(HttpsConfiguration configuration) {
        this.httpsConfiguration = configuration;
        isSSLInitialized = false;
    }

    /**
     *
     * @param method HttpsClient.HTTP_POST, HttpsClient.HTTP_PUT, HttpsClient.HTTP_DELETE, HttpsClient.HTTP_GET
     * @param httpHeaderParams Pass headers information (If any header is required else pass null)
     * @return Response as String
     */
    public String send(String method, URL url, String urlParameters, Map<String,String> httpHeaderParams) throws IOException {
        // fileSep and javaHome must be set before initializeSSL, because it builds the cacerts
        // path from them.
        if (!isSSLInitialized) {
            fileSep = System.getProperty( "file.separator" );
            javaHome = System.getProperty( "java.home" );
            initializeSSL(httpsConfiguration.getProtocols());
        }
        String result = null;
        HttpsURLConnection connection = null;
        try {
            connection = openHttpsConnection(url, method);
            setRequestProperty(connection, httpHeaderParams);
            setUrlParameters(connection, urlParameters);
            result = getResponseFromURL(connection);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * The socket factory comes from initializeSSL, so this must run after it. A host verifier is
     * installed only when the configuration asks for one; otherwise the connection keeps its
     * default.
     */
    private HttpsURLConnection openHttpsConnection(URL url, String requestMethod) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setSSLSocketFactory(sslSocketFactory);
        if(httpsConfiguration.isVerifyHost()){
            connection.setHostnameVerifier(new SslHostVerifier());
        }
        connection.setDoOutput(DO_OUTPUT);
        // The configuration holds timeouts in seconds, so a value of 30 becomes 30000 milliseconds
        // here.
        connection.setConnectTimeout(httpsConfiguration.getConnectionTimeout() * 1000);
        connection.setReadTimeout(httpsConfiguration.getReadTimeout() * 1000);
        connection.setRequestMethod(requestMethod);
        return connection;
    }

    /**
     * Writes the body as UTF-8 only when it is non-null and non-empty, so GET or DELETE calls can
     * pass null.
     */
    private static void setUrlParameters(HttpsURLConnection connection, String urlParameters) throws IOException {
        if (connection != null && urlParameters != null && urlParameters.length() > 0) {
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(wr, StandardCharsets.UTF_8));
            writer.write(urlParameters);
            writer.flush();
            // Closing the writer also closes the wrapped data stream, which sends the body before
            // the response is read.
            writer.close();
            wr.close();
        }
    }

    /**
     * Copies each header onto the request; a null or empty map leaves the connection defaults
     * alone.
     */
    private void setRequestProperty(HttpsURLConnection connection, Map<String,String> paramMap){
        if (paramMap != null && paramMap.size() > 0) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Any status outside 200 to 299 still returns text, taken from the error stream, so callers
     * get the server's error body instead of an exception. When no error stream exists, an empty
     * stream stands in and an empty string is returned.
     */
    private String getResponseFromURL(HttpsURLConnection connection) throws IOException {
        InputStreamReader isr;
        int httpCode = connection.getResponseCode();
        if (httpCode >= 200 && httpCode < 300) {
            isr = new InputStreamReader( connection.getInputStream(), StandardCharsets.UTF_8 );
        } else {
            isr = new InputStreamReader( Objects.requireNonNullElse(connection.getErrorStream(), InputStream.nullInputStream()), StandardCharsets.UTF_8 );
        }
        int numCharsRead;
        char[] charArray = new char[1024];
        StringBuilder sb = new StringBuilder();
        // Reads in 1024-character chunks until the reader reports end of stream. A 2500-character
        // body arrives as 1024, 1024 and 452 characters.
        while ((numCharsRead = isr.read(charArray)) > 0) {
            sb.append(charArray, 0, numCharsRead);
        }
        return sb.toString();
    }

    /**
     * Failures in any step are logged and not rethrown. sslSocketFactory stays unset and
     * isSSLInitialized stays false, so the next send repeats the whole setup.
     */
    private void initializeSSL(String[] protocols){

        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            // The keystore password unlocks both the store and the private keys inside it (used
            // again on the next call).
            keyStore.load(new BufferedInputStream(new FileInputStream(httpsConfiguration.getKeyStorePath())), httpsConfiguration.getKeyStorePassword().toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(FACTORY_TYPE);
            keyManagerFactory.init(keyStore, httpsConfiguration.getKeyStorePassword().toCharArray());
            KeyStore trustStore = KeyStore.getInstance(KEYSTORE_TYPE);
            trustStore.load(new BufferedInputStream(new FileInputStream(httpsConfiguration.getTrustStorePath())), httpsConfiguration.getTrustStorePassword().toCharArray());
            if (httpsConfiguration.isUseCACerts())
            {
                // For example, a java.home of /opt/jdk on Unix gives
                // /opt/jdk/lib/security/cacerts.
                String cacertsFile = javaHome + fileSep + "lib" + fileSep + "security" + fileSep + "cacerts";
                KeyStore cacertsStore = KeyStore.getInstance(KEYSTORE_TYPE);
                cacertsStore.load(new BufferedInputStream(new FileInputStream(cacertsFile)), "changeit".toCharArray());
                Enumeration<String> cacertsAlias = cacertsStore.aliases();
                while (cacertsAlias != null && cacertsAlias.hasMoreElements()) {
                    String alias = cacertsAlias.nextElement();
                    // Only trusted certificate entries are copied. An alias already present in the
                    // truststore is overwritten by the cacerts entry.
                    if (cacertsStore.isCertificateEntry(alias)) {
                        trustStore.setCertificateEntry(alias, cacertsStore.getCertificate(alias));
                    }
                }
                LOGGER.debug("CA certificates added from [{}]",cacertsFile);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(FACTORY_TYPE);
            trustManagerFactory.init(trustStore);
            // Protocols are tried in array order and the loop ends at the first one the JVM
            // supports. With {"TLSv1.3","TLSv1.2"}, TLSv1.3 is used when available and TLSv1.2
            // otherwise.
            for(int i=0;sslContext == null && i<protocols.length;i++){
                try{
                    sslContext = SSLContext.getInstance(protocols[i]);
                    LOGGER.info("Using protocol [{}]",protocols[i]);
                }catch(NoSuchAlgorithmException e){
                    LOGGER.debug("Protocol [{}] is not available",protocols[i]);
                }
            }
            // A null random source lets the context use its default secure random generator.
            sslContext.init(keyManagerFactory.getKeyManagers(),trustManagerFactory.getTrustManagers(),null);
            sslSocketFactory = sslContext.getSocketFactory();
            isSSLInitialized = true;
            LOGGER.info("SSL is succesfully initialized");
        } catch (KeyStoreException e) {
            LOGGER.error("Keystore exception {}",e.getMessage(),e);
        } catch (NoSuchAlgorithmException e) {
            LOGGER.error("NoSuchAlgorithmException {}",e.getMessage(),e);
        } catch (CertificateException e) {
            LOGGER.error("CertificateException {}",e.getMessage(),e);
        } catch (FileNotFoundException e) {
            LOGGER.error("FileNotFoundException {}",e.getMessage(),e);
        } catch (IOException e) {
            LOGGER.error("IOException {}",e.getMessage(),e);
        } catch (UnrecoverableKeyException e) {
            LOGGER.error("UnrecoverableKeyException {}",e.getMessage(),e);
        } catch (KeyManagementException e) {
            LOGGER.error("KeyManagementException {}",e.getMessage(),e);
        }
    }

}
