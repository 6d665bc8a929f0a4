package app.auth;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public String accountName;
    public Account account;
    public boolean requestOfflineAccess;
    public boolean requestIdToken;
    public boolean forceCodeForRefreshToken;
    public String serverClientId;
    public String hostedDomain;


    public HashSet scopes;


    public HashMap extensions;

    public SignInOptionsBuilder() {
        scopes = new HashSet<>();
        extensions = new HashMap<>();
    }

    public final GoogleSignInOptions build() {
        // When both the games and the games-lite scope are requested, only games is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES) &&
                scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
        }
        // Offline access adds the openid scope unless an account is set and no scopes were requested.
        if (requestOfflineAccess && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        // Scopes are copied into a new list in HashSet iteration order, which is not stable across
        // runs.
        return new GoogleSignInOptions(3, new ArrayList<>(scopes), account, requestOfflineAccess, requestIdToken, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, accountName);
    }

    // Leaves the scope set and extension map uninitialized
    public SignInOptionsBuilder(int ignored) {
    }
}
