/*
 * Holds the TLS settings that HttpsClient reads on its first request: keystore and truststore
 * locations and passwords, whether to merge JDK CA certificates, whether to verify host names, and
 * an ordered list of protocols. It adds these to the base URL, port and second-based timeouts
 * copied from an existing HttpConfiguration.
 */
package com.mividex.common.client;

import java.util.Arrays;

public class HttpsConfiguration extends HttpConfiguration {
    private String keyStorePath;
    private String keyStorePassword;
    private String trustStorePath;
    private String trustStorePassword;
    private boolean useCACerts;
    /**
     * Starts as true in the constructor; only setVerifyHost can turn it off.
     */
    private boolean verifyHost;
    private boolean sslDebug;
    /**
     * Preference order: HttpsClient uses the first entry the JVM can provide.
     */
    private String[] protocols;

    /**
     * Copies base URL, port and both timeouts from the given configuration, which must not be
     * null. Protocols start as the single entry TLSv1.2.
     */
    public HttpsConfiguration(HttpConfiguration httpConfiguration, String keyStorePath, String keyStorePassword, String trustStorePath, String trustStorePassword, boolean useCACerts, boolean sslDebug) {
        super(httpConfiguration.getBaseUrl(),httpConfiguration.getPort(),httpConfiguration.getConnectionTimeout(),httpConfiguration.getReadTimeout());
        this.keyStorePath = keyStorePath;
        this.keyStorePassword = keyStorePassword;
        this.trustStorePath = trustStorePath;
        this.trustStorePassword = trustStorePassword;
        this.useCACerts = useCACerts;
        this.verifyHost = true;
        this.sslDebug = sslDebug;
        this.protocols = new String[1];
        this.protocols[0] = "TLSv1.2";
    }

    public String getKeyStorePath() {
        return keyStorePath;
    }

    public void setKeyStorePath(String keyStorePath) {
        this.keyStorePath = keyStorePath;
    }

    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public void setKeyStorePassword(String keyStorePassword) {
        this.keyStorePassword = keyStorePassword;
    }

    public String getTrustStorePath() {
        return trustStorePath;
    }

    public void setTrustStorePath(String trustStorePath) {
        this.trustStorePath = trustStorePath;
    }

    public String getTrustStorePassword() {
        return trustStorePassword;
    }

    public void setTrustStorePassword(String trustStorePassword) {
        this.trustStorePassword = trustStorePassword;
    }

    public boolean isUseCACerts() {
        return useCACerts;
    }

    public void setUseCACerts(boolean useCACerts) {
        this.useCACerts = useCACerts;
    }

    public boolean isVerifyHost() {
        return verifyHost;
    }

    public void setVerifyHost(boolean verifyHost) {
        this.verifyHost = verifyHost;
    }

    public boolean isSslDebug() {
        return sslDebug;
    }

    public void setSslDebug(boolean sslDebug) {
        this.sslDebug = sslDebug;
    }

    /**
     * Returns the stored array itself, so changes made by a caller reach this configuration.
     */
    public String[] getProtocols() {
        return protocols;
    }

    /**
     * Changes made after HttpsClient's first successful send are not picked up, since that client
     * builds its SSL context once.
     */
    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    /**
     * Both passwords are printed as fixed asterisks, so this text can go to logs without revealing
     * them.
     */
    @Override public String toString(){
        return "HttpsConfiguration{baseUrl='" + this.getBaseUrl()
                + "', port='" + this.getPort()
                + "', connectionTimeout=" + this.getConnectionTimeout()
                + ", readTimeout=" + this.getReadTimeout()
                + ", keyStorePath='" + keyStorePath
                + "', keyStorePassword='****"
                + "', trustStorePath='" + this.trustStorePath
                + "', trustStorePassword='****"
                + "', useCACerts=" + this.useCACerts
                + ", verifyHost=" + this.verifyHost + ", sslDebug=" + this.sslDebug
                + ", protocols=" + Arrays.toString(this.protocols)
                + "}";
    }

}
