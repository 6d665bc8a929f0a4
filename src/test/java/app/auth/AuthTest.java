/*
 * Runs, under Robolectric, one test that walks through Play services availability caching, sign-in
 * option scope rules, scope ordering, AuthOptions equality and the AuthApis names and builder
 * numbers. Its first part depends on call order, since the static availabilityStatus shared with
 * PlayServicesChecker decides whether the earlier code is reused.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.pm.PackageInfo;

import auth.AuthApis;
import auth.AuthOptions;
import builders.OptionsBuilder;
import client.ClientSettings;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Test
    public void availabilityScopesOptionsAndApis() {
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesChecker checker = new PlayServicesChecker(app, AuthApis.GOOGLE_SIGN_IN_API, null, new ClientSettings());
        // Setting availabilityStatus to 1 makes the next call check again; it is not reset before
        // the second read, so the earlier 2 comes back although the package is then installed.
        PlayServicesChecker.availabilityStatus = 1;
        assertEquals(2, checker.getAvailabilityCode()); // services absent
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(12451000);
        shadowOf(app.getPackageManager()).installPackage(services);
        assertEquals(2, checker.getAvailabilityCode()); // cached
        PlayServicesChecker.availabilityStatus = 1;
        assertEquals(4, checker.getAvailabilityCode());

        SignInOptionsBuilder builder = new SignInOptionsBuilder();
        builder.scopes.add(GoogleSignInOptions.SCOPE_GAMES);
        builder.scopes.add(GoogleSignInOptions.SCOPE_GAMES_LITE);
        builder.requestOfflineAccess = true;
        GoogleSignInOptions options = builder.build();
        // Compared as sets, so order and duplicates don't count: GAMES_LITE is expected to be
        // dropped and OPEN_ID added alongside GAMES.
        assertEquals(new HashSet<>(Arrays.asList(GoogleSignInOptions.SCOPE_GAMES, GoogleSignInOptions.SCOPE_OPEN_ID)), new HashSet<>(options.scopes));
        builder = new SignInOptionsBuilder();
        builder.account = new Account("a", "t");
        builder.requestOfflineAccess = true;
        // With an account given, the built options are expected to carry no scopes even with
        // offline access requested.
        assertTrue(builder.build().scopes.isEmpty());

        assertTrue(ScopeComparator.INSTANCE.compare(new Scope("a"), new Scope("b")) < 0);

        OptionsBuilder named = new OptionsBuilder(12);
        named.accountName = "x";
        // A builder with only the 12 passed in must equal DEFAULT_OPTIONS and hash alike, while
        // setting accountName alone must break equality.
        AuthOptions plain = new AuthOptions(new OptionsBuilder(12));
        assertEquals(AuthOptions.DEFAULT_OPTIONS, plain);
        assertEquals(AuthOptions.DEFAULT_OPTIONS.hashCode(), plain.hashCode());
        assertNotEquals(AuthOptions.DEFAULT_OPTIONS, new AuthOptions(named));

        assertEquals("Auth.GOOGLE_SIGN_IN_API", AuthApis.GOOGLE_SIGN_IN_API.getName());
        assertEquals(1, AuthApis.GOOGLE_SIGN_IN_API.clientBuilder.number);
        assertEquals("Auth.PROXY_API", AuthApis.PROXY_API.getName());
        assertEquals(2, AuthApis.PROXY_API.clientBuilder.number);
    }
}
