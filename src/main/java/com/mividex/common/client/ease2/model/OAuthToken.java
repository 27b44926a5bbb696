/*
 * Holds the access and refresh tokens of one sign-in and turns the relative lifetime into an
 * absolute expiry time in milliseconds, which isTokenExpired compares with the current clock;
 * toString masks both tokens.
 */
package com.mividex.common.client.ease2.model;

public class OAuthToken {

  private String accessToken;

  private String refreshToken;

  private Integer expiresIn;

  private String tokenType;

  private long expiresAt;

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
    // Seconds are widened to long before the multiplication, so 3600 gives now plus 3,600,000 ms
    // without int overflow.
    this.expiresAt = System.currentTimeMillis() + expiresIn * 1000L;
  }

  public String getTokenType() {
    return tokenType;
  }

  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }

  public boolean isTokenExpired() {
    // expiresAt stays 0 until setExpiresIn runs, so a token whose lifetime was never set counts as
    // expired.
    return System.currentTimeMillis() >= expiresAt;
  }

  @Override public String toString(){
    return "OAuthToken{accessToken='****', refreshToken='****', expiresIn=" + expiresIn
        + ", tokenType='" + tokenType + "'}";
  }

}
