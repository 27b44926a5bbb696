/*
 * Holds an HTTP connection's base URL, its port as a string, and connection and read timeouts; all
 * four are set only in the constructor and read through getters, with no setters or validation.
 */
package com.mividex.common.client;

public class HttpConfiguration {
    private String baseUrl;
    private String port;
    private int connectionTimeout;
    private int readTimeout;

    public HttpConfiguration(String baseUrl, String port, int connectionTimeout, int readTimeout) {
        this.baseUrl = baseUrl;
        this.port = port;
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPort() {
        return port;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

}
