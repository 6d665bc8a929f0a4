// Stand-in for Play services Scope: one sign-in scope named by its string b.
package com.google.android.gms.common.api;

public final class Scope {
    public final String b;

    public Scope(String b) {
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Scope && b.equals(((Scope) o).b));
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
