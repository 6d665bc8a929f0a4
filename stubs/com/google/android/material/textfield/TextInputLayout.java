// Stand-in for Material TextInputLayout: a column with a hint label above the wrapped text field and a red error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    private final TextView hintView;
    private final TextView errorView;
    private CharSequence hint;
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        addView(hintView);
        addView(errorView);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        setHint(a.getText(0));
        a.recycle();
        setError(null);
    }

    /** The text field from the layout goes between the hint label and the error line. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && index < 0) {
            index = getChildCount() - 1;
        }
        super.addView(child, index, params);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        hintView.setText(hint);
        hintView.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
    }

    public CharSequence getHint() {
        return hint;
    }

    /** Shows the error below the field; null or empty hides it. */
    public void setError(CharSequence error) {
        this.error = TextUtils.isEmpty(error) ? null : error;
        errorView.setText(this.error);
        errorView.setVisibility(this.error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return error;
    }
}
