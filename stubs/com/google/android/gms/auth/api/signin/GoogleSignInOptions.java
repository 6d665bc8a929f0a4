// Stand-in for Play services GoogleSignInOptions: keeps what app.auth.SignInOptionsBuilder built (sign-in itself is absent here).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the values it is given as public fields, without checks; nothing here signs in.
 */
public class GoogleSignInOptions {
    public static final Scope SCOPE_OPEN_ID = new Scope(Scopes.OPEN_ID);
    public static final Scope SCOPE_GAMES_LITE = new Scope(Scopes.GAMES_LITE);
    public static final Scope SCOPE_GAMES = new Scope(Scopes.GAMES);

    public final int version;
    public final ArrayList scopes;
    public final Account account;
    public final boolean requestOfflineAccess;
    public final boolean requestIdToken;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap extensions;
    public final String accountName;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account,
            boolean requestOfflineAccess, boolean requestIdToken, boolean forceCodeForRefreshToken,
            String serverClientId, String hostedDomain, HashMap extensions, String accountName) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.requestOfflineAccess = requestOfflineAccess;
        this.requestIdToken = requestIdToken;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.accountName = accountName;
    }
}
