// Stand-in for the AndroidX AlertController and its AlertParams: a dialog with a message and Yes/No buttons.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.ClickRouter;

/**
 * Builds no title, icon or list, only a message and buttons, unlike AndroidX, which inflates a
 * full layout from its parameters.
 */
public class AlertController {
    // What an alert dialog shows.
    public static class AlertParams {
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
    }

    public final Dialog dialog;
    // Button messages call their listener; what == 1 dismisses the dialog in obj.
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public Button positiveButton;
    public Button negativeButton;
    /**
     * Never set here, since AlertParams has no neutral text; AndroidX makes a neutral button when
     * one is given.
     */
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;

    public AlertController(Context context, AlertParams params) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        TextView messageView = new TextView(context);
        messageView.setText(params.message);
        messageView.setPadding(padding, padding, padding, padding);

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setGravity(Gravity.END);
        negativeButton = addButton(context, buttonBar, params.negativeText);
        positiveButton = addButton(context, buttonBar, params.positiveText);
        if (params.negativeListener != null) {
            negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, params.negativeListener);
        }
        if (params.positiveListener != null) {
            positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, params.positiveListener);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(messageView);
        content.addView(buttonBar);
        dialog.setContentView(content);
        dialog.setCancelable(params.cancelable);
    }

    public void show() {
        dialog.show();
    }

    // A button is shown only when it has text.
    private Button addButton(Context context, LinearLayout buttonBar, CharSequence text) {
        // A button without text is never created and stays null here; AndroidX creates it and
        // hides it with GONE.
        if (text == null) {
            return null;
        }
        Button button = new Button(context);
        button.setText(text);
        // Kind 1 sends the button's message, then dismisses the dialog.
        button.setOnClickListener(new ClickRouter(1, this));
        buttonBar.addView(button);
        return button;
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
        }
        return true;
    }
}
