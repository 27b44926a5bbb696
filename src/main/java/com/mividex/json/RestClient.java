/*
 * Sends HTTP requests over HttpURLConnection and returns the whole response body as a string. Each
 * public send method opens its own connection with fixed timeouts, sets headers, writes an
 * optional UTF-8 body, reads the response and disconnects in a finally block. Headers go on before
 * the body because writing the body opens the output stream and starts the request. When the
 * header map is null or empty, JSON Content-Type and Accept headers are used instead. Nothing is
 * shared between calls, since every connection lives only inside one method call.
 */
package com.mividex.json;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RestClient {

  private static final boolean DO_OUTPUT = true;

  /**
   * Timeouts are in milliseconds, so connecting may take up to 80 seconds and each read may wait
   * up to 180 seconds.
   */
  private static final int CONNECTION_TIMEOUT = 80000;

  private static final int READ_TIMEOUT = 180000;

  private static final String HTTP_GET = "GET";

  private static final String HTTP_POST = "POST";

  private static final String HTTP_PUT = "PUT";

  private static final String HTTP_DELETE = "DELETE";
  
  @SuppressWarnings("WeakerAccess")
  public static final String HEADER_CONTENT_TYPE = "Content-Type";
  
  @SuppressWarnings("WeakerAccess")
  public static final String HEADER_ACCEPT = "Accept";

  @SuppressWarnings("WeakerAccess")
  public static final String HEADER_CONTENT_TYPE_JSON = "application/json";
  
  @SuppressWarnings("WeakerAccess")
  public static final String HEADER_ACCEPT_JSON = "application/json";

  /**
   * A new HashMap is built on each call, so a caller can add or change headers without affecting
   * other requests.
   */
  public static Map<String, String> getDefaultJsonHeaders() {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_JSON);
    paramMap.put(HEADER_ACCEPT, HEADER_ACCEPT_JSON);
    return paramMap;
  }

  public String sendGet(URL url) throws IOException {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_JSON);
    paramMap.put(HEADER_ACCEPT, HEADER_ACCEPT_JSON);
    return sendGet(url, paramMap);
  }

  /**
   * If opening, writing or reading throws, the IOException propagates, but the finally block still
   * disconnects any connection that was opened.
   */
  public String sendGet(URL url, Map<String, String> paramMap) throws IOException {

    String result;
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_GET);
      setRequestProperty(connection, paramMap);
      result = getResponseFromURL(connection);
    } finally {
      if(connection != null){
        disconnect(connection);
      }
    }
    return result;
  }

  public String sendPost(URL url, String urlParameters) throws IOException {
    return sendPost(url, urlParameters, getDefaultJsonHeaders());
  }

  public String sendPost(URL url, String urlParameters, Map<String, String> paramMap) throws IOException {

    String result;
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_POST);
      setRequestProperty(connection, paramMap);
      setUrlParameters(connection, urlParameters);
      result = getResponseFromURL(connection);
    } finally {
      if(connection != null){
        disconnect(connection);
      }
    }
    return result;
  }

  public String sendPut(URL url, String urlParameters) throws IOException {

    String result;
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_PUT);
      // Passing null makes setRequestProperty fall back to the default JSON headers.
      setRequestProperty(connection, null);
      setUrlParameters(connection, urlParameters);
      result = getResponseFromURL(connection);
    } finally {
      if(connection != null){
        disconnect(connection);
      }
    }
    return result;
  }
  
  public String sendDelete(URL url, String urlParameters) throws IOException {
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_DELETE);
      setRequestProperty(connection, getDefaultJsonHeaders());
      setUrlParameters(connection, urlParameters);
      return getResponseFromURL(connection);
    } finally {
      if(connection != null){
        disconnect(connection);
      }
    }
  }

  public String sendDelete(URL url, String urlParameters, Map<String, String> paramMap) throws IOException {
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_DELETE);
      setRequestProperty(connection, paramMap);
      setUrlParameters(connection, urlParameters);
      return getResponseFromURL(connection);
    } finally {
      if(connection != null){
        disconnect(connection);
      }
    }
  }

  /**
   * The request goes out as POST with X-HTTP-Method-Override set to DELETE, so a server that
   * honours that header treats it as a DELETE that carries a body.
   */
  public String sendDeleteWithRequestBody(URL url, String urlParameters) throws IOException {
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_POST);
      setRequestProperty(connection, RestClient.getDefaultJsonHeaders());
      connection.setRequestProperty("X-HTTP-Method-Override", HTTP_DELETE); // Send as POST, marked as a DELETE
      setUrlParameters(connection,urlParameters);
      return getResponseFromURL(connection);
    } finally {
      if (connection != null) {
        disconnect(connection);
      }
    }
  }

  public String sendDeleteWithRequestBody(URL url, String urlParameters, Map<String, String> paramMap) throws IOException {
    HttpURLConnection connection = null;

    try {
      connection = openHttpConnection(url, HTTP_POST);
      setRequestProperty(connection, paramMap);
      connection.setRequestProperty("X-HTTP-Method-Override", HTTP_DELETE); // Send as POST, marked as a DELETE
      setUrlParameters(connection,urlParameters);
      return getResponseFromURL(connection);
    } finally {
      if (connection != null) {
        disconnect(connection);
      }
    }
  }

  /**
   * Output is enabled on every connection so that a body can be written. The method must be set
   * here, before anything connects.
   */
  private static HttpURLConnection openHttpConnection(URL url, String requestMethod) throws IOException {

    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setDoOutput(DO_OUTPUT);
    connection.setConnectTimeout(CONNECTION_TIMEOUT);
    connection.setReadTimeout(READ_TIMEOUT);
    connection.setRequestMethod(requestMethod);
    return connection;
  }

  private static void disconnect(HttpURLConnection connection) {

    if (connection != null) {
      connection.disconnect();
    }
  }

  private static void setUrlParameters(HttpURLConnection connection, String urlParameters) throws IOException {

    // A null, empty or whitespace-only body writes nothing, and the request is then sent without a
    // body when the response is read.
    if (connection != null && StringUtils.isNotBlank(urlParameters)) {
      DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(wr, "UTF-8"));
      writer.write(urlParameters);
      writer.flush();
      // Closing the writer flushes the UTF-8 encoder and closes the underlying connection stream
      // as well.
      writer.close();
      wr.close();
    }
  }

  private static void setRequestProperty(HttpURLConnection connection, Map<String, String> paramMap)
      throws IOException {
    // A non-empty map fully replaces the defaults and nothing is merged in, so a map with only an
    // Authorization entry sends no JSON Content-Type or Accept header.
    if (paramMap != null && paramMap.size() > 0) {
      for (Map.Entry<String, String> entry : paramMap.entrySet()) {
        connection.setRequestProperty(entry.getKey(), entry.getValue());
      }
    } else {
      for (Map.Entry<String, String> entry : getDefaultJsonHeaders().entrySet()) {
        connection.setRequestProperty(entry.getKey(), entry.getValue());
      }
    }
  }

  private static String getResponseFromURL(HttpURLConnection connection) throws IOException {

    // The body is always decoded as UTF-8, whatever charset the response declares. For error
    // status codes, getInputStream throws an IOException instead of returning the error body.
    InputStreamReader isr = new InputStreamReader(connection.getInputStream(), "UTF-8");
    char[] charArray = new char[1024];
    StringBuilder sb = new StringBuilder();
    
    int numCharsRead;
    // The loop stops when read returns -1 at end of stream. For example, a 2500-character body
    // arrives in reads of at most 1024 characters, such as 1024, 1024 and 452.
    while ((numCharsRead = isr.read(charArray)) > 0) {
      sb.append(charArray, 0, numCharsRead);
    }

    return sb.toString();
  }
}
