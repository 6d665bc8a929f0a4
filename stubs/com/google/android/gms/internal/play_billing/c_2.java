// Stand-in for Play Billing internal c_2: the shared value held in e_2.b.
package com.google.android.gms.internal.play_billing;

public final class c_2 {
}
