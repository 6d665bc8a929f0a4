// Stand-in for the Material date picker calendar: keeps which selector mode it shows.
package com.google.android.material.datepicker;

public class k_2 {
    public int c0;

    public void M(int mode) {
        c0 = mode;
    }
}
