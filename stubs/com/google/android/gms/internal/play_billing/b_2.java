// Stand-in for Play Billing internal b_2: base of the immutable product lists.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class b_2 extends AbstractList<Object> {

    public static final Object[] a = new Object[0];

    /** The list itself, as it is already immutable. */
    public b_2 d() {
        return this;
    }

    /** Whether the list is a view of a larger one and must be copied; these lists never are. */
    public boolean e() {
        return false;
    }
}
