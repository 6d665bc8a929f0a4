package auth;

import com.google.android.gms.common.api.Api;

/**
 * Constants for the authentication APIs.
 */
public abstract class AuthApis {
  /**
   * The two constants differ only in name and client builder number.
   */
  public static final Api GOOGLE_SIGN_IN_API =
      new Api("Auth.GOOGLE_SIGN_IN_API", new Api.AbstractClientBuilder(1), new Api.ClientKey(11));

  public static final Api PROXY_API =
      new Api("Auth.PROXY_API", new Api.AbstractClientBuilder(2), new Api.ClientKey(11));
}
