// Stand-in for Play Billing internal j_2: an immutable list of products over an array.
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public final class j_2 extends b_2 {

    public static final j_2 e = new j_2(0, a);

    public final int length;
    public final Object[] elements;

    public j_2(int length, Object[] elements) {
        this.length = length;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[Objects.checkIndex(index, length)];
    }

    @Override
    public int size() {
        return length;
    }
}
