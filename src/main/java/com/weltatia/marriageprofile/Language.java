/*
 * Shows the language-selection layout with no further setup beyond what BaseActivity does.
 */
package com.weltatia.marriageprofile;

import android.os.Bundle;

import app.ui.click.BaseActivity;

public class Language extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_language_select);
    }
}
