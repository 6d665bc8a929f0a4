// Stand-in for the AndroidX AlertDialog.Builder: collects the parameters and creates the dialog.
package app.ui.click;

import android.content.Context;

import compat.AlertParams;
import dialog.DialogParams;

public class ProtoConfigBuilder {
    private final Context context;
    public Object params = new AlertParams();

    public ProtoConfigBuilder(Context context) {
        this.context = context;
    }

    public AlertHolder create() {
        return new AlertHolder(context, (DialogParams) params);
    }
}
