package com.mividex.common.client.ease2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import cognito.CognitoStandIn;
import com.mividex.common.client.ease2.model.OAuthToken;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Ease2ClientTest {

  private static final int PORT = 9229;

  private CognitoStandIn standIn;

  private void startStandIn(int expiresIn) throws Exception {
    standIn = new CognitoStandIn(PORT, "user", "secret", expiresIn);
    standIn.start();
  }

  private static Ease2Client client(String userPwd) {
    return new Ease2Client("https://ease2.test", "8443", "user", userPwd, "client", "eu-west-1", "key", "secret");
  }

  @AfterEach
  void stopStandIn() {
    if (standIn != null) {
      standIn.stop();
    }
  }

  @Test
  void signsInAndKeepsTheTokenWhileValid() throws Exception {
    startStandIn(3600);
    Ease2Client client = client("secret");

    OAuthToken token = client.getToken();

    assertNotNull(token.getAccessToken());
    assertNotNull(token.getRefreshToken());
    assertEquals("Bearer", token.getTokenType());
    // While the token is still valid, the client returns the cached object instead of signing in
    // again.
    assertSame(token, client.getToken());
    assertFalse(token.toString().contains(token.getAccessToken()) || token.toString().contains(token.getRefreshToken()));
  }

  @Test
  void refreshesAnExpiredTokenAndSignsInAgainWhenTheRefreshFails() throws Exception {
    // A one-second lifetime and an 1100 ms sleep make the token expire before the next getToken
    // call.
    startStandIn(1);
    Ease2Client client = client("secret");
    OAuthToken token = client.getToken();
    String accessToken = token.getAccessToken();
    String refreshToken = token.getRefreshToken();

    Thread.sleep(1100);
    token = client.getToken();
    assertNotEquals(accessToken, token.getAccessToken());
    // A refresh issues a new access token but keeps the same refresh token.
    assertEquals(refreshToken, token.getRefreshToken());

    standIn.stop();
    startStandIn(1);
    Thread.sleep(1100);
    token = client.getToken();
    assertNotNull(token);
    assertNotNull(token.getRefreshToken());
    assertNotEquals(refreshToken, token.getRefreshToken());
  }

  @Test
  void wrongPasswordGivesNoToken() throws Exception {
    startStandIn(3600);

    // Failed authentication makes getToken return null rather than throw.
    assertNull(client("wrong").getToken());
  }

  @Test
  void urlPrefixJoinsBaseUrlAndPort() {
    assertEquals("https://ease2.test:8443", client("secret").getUrlPrefix());
    // An empty port leaves the base URL unchanged, with no trailing colon.
    assertEquals("https://ease2.test",
        new Ease2Client("https://ease2.test", "", "user", "secret", "client", "eu-west-1", "key", "secret").getUrlPrefix());
  }
}
