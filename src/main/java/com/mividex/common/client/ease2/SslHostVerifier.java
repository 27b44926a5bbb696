/*
 * Checks hostnames by delegating to the platform's default verifier and returns its answer
 * unchanged, logging the outcome at debug level.
 */
package com.mividex.common.client.ease2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SslHostVerifier implements HostnameVerifier{
  
  private static final Logger LOGGER = LoggerFactory.getLogger(SslHostVerifier.class);

  /**
   * The verifier is captured once, when the class loads, so a default installed later is not used.
   */
  private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

  @Override
  public boolean verify(String hostName, SSLSession sslSession) {
      boolean result = PLATFORM_VERIFIER.verify(hostName, sslSession);

      LOGGER.debug(result ? "Hostname matches peer certificate" : "Hostname does not match peer certificate");

      return result;
  }
}
