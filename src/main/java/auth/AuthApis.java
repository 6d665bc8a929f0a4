package auth;

import charts.ChartStore;
import app.ui.click.ApiConstant;

/**
 * Constants for the authentication APIs.
 */
public abstract class AuthApis {
  /**
   * The two constants differ only in name and ApiType number.
   */
  public static final ApiConstant GOOGLE_SIGN_IN_API =
      new ApiConstant("Auth.GOOGLE_SIGN_IN_API", new ApiType(1), new ChartStore(11));

  public static final ApiConstant PROXY_API =
      new ApiConstant("Auth.PROXY_API", new ApiType(2), new ChartStore(11));
}
