/*
 * Serves as the button handler for several dialogs: histTabStart picks the reaction to a press,
 * and owner carries the screen it acts on. Only cases 1 and 2 cast owner to MainMenu, so other
 * values may pass any object. The delete dialog does this with value 4, which lands in the default
 * cancel.
 */
package app.garrilix.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.weltatia.marriageprofile.MainMenu;

import store.ChartStore;

/**
 * Dialog button actions distinguished by {@code histTabStart}:
 * 0 -> cancel the dialog
 * 1 -> leave the app from MainMenu
 * 2 -> store the language picked in the list (items 0/1/2)
 * 3 -> nothing
 * any other value -> cancel the dialog
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int histTabStart;
    public final Object owner;

    public DialogClickListener(int histTabStart, Object owner) {
        this.histTabStart = histTabStart;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (histTabStart) {
            case 0:
                dialog.cancel();
                break;

            case 1: {
                MainMenu minst = (MainMenu) owner;
                // Runs the base back handling first. finishAffinity then closes this activity and
                // those below it in the task that share its affinity.
                MainMenu.callSuperOnBackPressed(minst);
                minst.finishAffinity();
                break;
            }

            case 2: {
                int value;
                // The list position which maps to a stored code: 0 stores 10, 1 stores 20 and 2
                // stores 30. Any other position stores nothing and logs a value of 0.
                if (which == 0) {
                    Context applicationContext = ((MainMenu) owner).getApplicationContext();
                    value = 10;
                    ChartStore.writeLanguage(10, applicationContext);
                } else if (which == 1) {
                    Context applicationContext = ((MainMenu) owner).getApplicationContext();
                    value = 20;
                    ChartStore.writeLanguage(20, applicationContext);
                } else if (which == 2) {
                    Context applicationContext = ((MainMenu) owner).getApplicationContext();
                    value = 30;
                    ChartStore.writeLanguage(30, applicationContext);
                } else {
                    value = 0;
                }
                System.out.println("Button & Data Written" + which + " value=" + value);
                // Reads the "language" int back from the named preferences file and prints 7 when
                // no value is stored there.
                System.out.println("Read from Config=" + ((MainMenu) owner).getApplicationContext().getApplicationContext()
                        .getSharedPreferences("icsdrik", Context.MODE_PRIVATE).getInt("language", 7));
                break;
            }

            case 3:
                break;

            default:
                dialog.cancel();
                break;
        }
    }


}
