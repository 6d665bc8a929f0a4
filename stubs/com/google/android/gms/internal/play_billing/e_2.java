// Stand-in for Play Billing internal e_2: holds the shared c_2 value.
package com.google.android.gms.internal.play_billing;

public final class e_2 {

    public static final c_2 b = new c_2();
}
