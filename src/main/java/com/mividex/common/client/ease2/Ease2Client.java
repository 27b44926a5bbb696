/*
 * Logs in to a Cognito user pool and caches the resulting OAuth token, handing it out until it
 * expires. getToken returns the cached token while it is valid, tries a refresh-token exchange
 * once it expires, and falls back to a full username/password login when there is no token or the
 * refresh clears it. Both login paths set the token to null on any exception, so getToken can
 * return null. The class also builds a base URL from a host and optional port, and gives
 * subclasses a RestClient factory and default JSON headers.
 */
package com.mividex.common.client.ease2;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidp.AWSCognitoIdentityProvider;
import com.amazonaws.services.cognitoidp.AWSCognitoIdentityProviderClient;
import com.amazonaws.services.cognitoidp.model.AuthFlowType;
import com.amazonaws.services.cognitoidp.model.InitiateAuthRequest;
import com.amazonaws.services.cognitoidp.model.InitiateAuthResult;
import com.amazonaws.services.cognitoidp.model.NotAuthorizedException;
import com.mividex.json.RestClient;
import com.mividex.common.client.ease2.model.OAuthToken;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ease2Client {

  private static final Logger LOGGER = LoggerFactory.getLogger(Ease2Client.class);

  private String urlPrefix;

  private OAuthToken token;

  private String cognitoUserName;

  private String cognitoUserPwd;

  private String cognitoClientId;

  private AWSCognitoIdentityProvider awsCognitoIdentityProvider;

  public Ease2Client(String baseUrl, String port, String userName, String userPwd, String clientId,
      String region, String accessKey, String secretKey) {

    if (port != null && port.length() > 0) {
      this.urlPrefix = baseUrl + ":" + port;
    } else {
      this.urlPrefix = baseUrl;
    }
    cognitoUserName = userName;
    cognitoUserPwd = userPwd;
    cognitoClientId = clientId;

    // Regions.fromName throws IllegalArgumentException for an unknown region name, so the
    // constructor fails before any token is requested.
    Regions cognitoRegion = Regions.fromName(region);
    BasicAWSCredentials awsCreds = new BasicAWSCredentials(accessKey, secretKey);
    awsCognitoIdentityProvider = AWSCognitoIdentityProviderClient.builder()
        .withCredentials(new AWSStaticCredentialsProvider(awsCreds)).withRegion(cognitoRegion)
        .build();
  }

  /**
   * Subclasses can override this to supply a differently configured RestClient.
   */
  protected RestClient createRestClient() {
    return new RestClient();
  }

  protected OAuthToken getToken() {

    // The shared token field is read and replaced here without any locking.
    if (token != null) {
      if (!token.isTokenExpired()) {
        return token;
      }
      // refreshToken catches its own exceptions and nulls the token, so this catch is only a last
      // guard.
      try {
        refreshToken();
        // refreshToken clears the token on failure; fall back to a full login then
        if (token != null) {
          return token;
        }
      } catch (Exception e) {
        LOGGER.error("AWS Token refresh failed");
      }
    }

    // Reached when there was no token, or when the refresh cleared it.
    setupToken();
    return token;
  }

  private void setupToken() {
    try {
      Map<String, String> authParams = new HashMap<>();
      authParams.put("USERNAME", cognitoUserName);
      authParams.put("PASSWORD", cognitoUserPwd);

      InitiateAuthResult initiateAuthResult = awsCognitoIdentityProvider.initiateAuth(
          new InitiateAuthRequest().withClientId(cognitoClientId)
              .withAuthFlow(AuthFlowType.USER_PASSWORD_AUTH).withAuthParameters(authParams));
      // The old token is replaced only after initiateAuth succeeds; on failure the catch blocks
      // leave it null.
      token = new OAuthToken();
      token.setAccessToken(initiateAuthResult.getAuthenticationResult().getAccessToken());
      token.setRefreshToken(initiateAuthResult.getAuthenticationResult().getRefreshToken());
      token.setExpiresIn(initiateAuthResult.getAuthenticationResult().getExpiresIn());
      token.setTokenType(initiateAuthResult.getAuthenticationResult().getTokenType());
      LOGGER.info("Setup token result AWS {}", token);
    } catch (NotAuthorizedException nae) {
      LOGGER.error("Get AWS token not authorized {}", nae);
      token = null;
    } catch (Exception e) {
      LOGGER.error("Get AWS token exception {}", e);
      token = null;
    }
  }

  private void refreshToken() {

    // With no token there is no refresh token to send, so getToken falls through to a full login.
    if (token == null) {
      return;
    }
    try {
      Map<String, String> authParams = new HashMap<>();
      authParams.put("REFRESH_TOKEN", token.getRefreshToken());

      InitiateAuthResult initiateAuthResult = awsCognitoIdentityProvider.initiateAuth(
          new InitiateAuthRequest().withClientId(cognitoClientId)
              .withAuthFlow(AuthFlowType.REFRESH_TOKEN).withAuthParameters(authParams));
      // The existing token object is updated in place, so anyone holding the same instance sees
      // the new values.
      token.setAccessToken(initiateAuthResult.getAuthenticationResult().getAccessToken());
      // the refresh flow may return no new refresh token; keep the existing one then
      if (initiateAuthResult.getAuthenticationResult().getRefreshToken() != null) {
        token.setRefreshToken(initiateAuthResult.getAuthenticationResult().getRefreshToken());
      }
      token.setExpiresIn(initiateAuthResult.getAuthenticationResult().getExpiresIn());
      token.setTokenType(initiateAuthResult.getAuthenticationResult().getTokenType());
      LOGGER.info("Refresh token result AWS {}", token);
    } catch (Exception e) {
      LOGGER.error("Get AWS token refresh exception {}", e);
      token = null;
    }

  }

  /**
   * Returns a new mutable map on each call, so callers can add entries without affecting other
   * requests.
   */
  protected Map<String, String> getParameters() {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put("Content-Type", "application/json");

    return paramMap;
  }

  public String getUrlPrefix() {
    return urlPrefix;
  }



}
