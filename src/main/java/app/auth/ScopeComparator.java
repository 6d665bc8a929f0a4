package app.auth;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object v1, Object v2) {
        // Orders scopes by their scope URIs; non-Scope arguments throw ClassCastException.
        return ((Scope) v1).getScopeUri().compareTo(((Scope) v2).getScopeUri());
    }
}
