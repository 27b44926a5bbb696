import cognito.CognitoStandIn;
import com.mividex.common.client.ease2.Ease2Client;
import com.mividex.common.client.ease2.model.OAuthToken;

import java.util.Map;

// Signs in to the Cognito stand-in (user demo, password secret) with the user and password given as arguments.
public class Example {

  static class OrderClient extends Ease2Client {

    OrderClient(String userName, String userPwd) {
      super("https://ease2.example", "8443", userName, userPwd, "example-client", "eu-west-1", "key", "secret");
    }

    void show() {
      System.out.println("URL prefix: " + getUrlPrefix());
      OAuthToken token = getToken();
      if (token == null) {
        System.out.println("Sign-in refused");
        return;
      }
      System.out.println("Token: " + token);
      Map<String, String> headers = getParameters();
      // The value is the token type, a space and the access token, such as Bearer followed by the
      // token.
      headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
      System.out.println("Headers: " + headers);
    }
  }

  public static void main(String[] args) throws Exception {
    CognitoStandIn standIn = new CognitoStandIn(9229, "demo", "secret", 3600);
    standIn.start();
    try {
      new OrderClient(args[0], args[1]).show();
    } finally {
      standIn.stop();
    }
  }
}
