/*
 * Handles clicks with one View.OnClickListener whose onClick switches on the integer kind fixed at
 * construction and casts target to the type that branch needs: a drawer holder, an
 * AlertController, a MaterialCalendar, a navigation menu presenter, an Input2 form or, for any
 * other kind, a PersonActivity. Each branch reads and changes its target's fields directly and
 * keeps no state of its own between clicks. If a kind is paired with a target of another type, the
 * error shows only on click, as a ClassCastException. The form branch validates the input, copies
 * it into the profile, publishes it through ChartStore and starts the next screen.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.drawerlayout.widget.DrawerLayout;

import auth.InputChecks;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.weltatia.marriageprofile.Input1;
import com.weltatia.marriageprofile.Input2;
import com.weltatia.marriageprofile.Input3New;
import com.weltatia.marriageprofile.PersonActivity;
import navigation.DrawerMenuAdapter;
import navigation.DrawerMenuPresenter;
import store.ChartStore;

/** Click listener whose behaviour is selected by {@code kind}; {@code target} is the object it acts on. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 4 each have a case, and any other value, negative ones included,
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Must be of the type the kind's branch casts to; it is kept by reference and never checked
     * here.
     */
    public final Object target;

    /**
     * Checks neither argument, so a bad kind/target pair is only found when a click arrives.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DrawerHolder toggle = (DrawerHolder) target;
                DrawerLayout drawer = toggle.drawerLayout;
                // In DrawerLayout, lock mode 1 is LOCK_MODE_LOCKED_CLOSED and 2 is
                // LOCK_MODE_LOCKED_OPEN.
                int lockMode = drawer.getDrawerLockMode(Gravity.START);
                View drawerView = drawer.findDrawerWithGravity(Gravity.START);
                boolean open = drawerView != null && DrawerLayout.isDrawerOpen(drawerView);
                // An open drawer closes unless it is locked open; a drawer locked open falls
                // through to the open request below.
                if (open && lockMode != 2) { drawer.closeDrawers(); return; }
                // A drawer locked closed ignores the click, so the method returns without opening
                // it.
                if (lockMode != 1) {
                    drawerView = drawer.findDrawerWithGravity(Gravity.START);
                    if (drawerView != null) { drawer.openDrawer(drawerView); return; }
                    // Reached only when no drawer has start gravity, so a layout without one fails
                    // on the first click.
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                }
                return;
            }
            case 1: {
                Message m = null;
                AlertController alert = (AlertController) target;
                // Message.obtain copies the stored message, because sendToTarget hands the copy
                // off and the template must stay usable for later clicks.
                if (v == alert.positiveButton && alert.positiveMessage != null) m = Message.obtain(alert.positiveMessage);
                else if (v == alert.negativeButton && alert.negativeMessage != null) m = Message.obtain(alert.negativeMessage);
                else if (v == alert.neutralButton && alert.neutralMessage != null) m = Message.obtain(alert.neutralMessage);
                if (m != null) m.sendToTarget();
                // Sent on every button click, even when that button had no message, with what 1
                // and the dialog as the object.
                alert.handler.obtainMessage(1, alert.dialog).sendToTarget();
                return;
            }
            case 2: {
                MaterialCalendar picker = (MaterialCalendar) target;
                int mode = picker.calendarSelector;
                // Only the values 1 and 2 are swapped; any other selector value leaves the picker
                // as it is.
                if (mode == 2) picker.setSelector(1);
                else if (mode == 1) picker.setSelector(2);
                return;
            }
            case 3: {
                // Here the clicked view itself is cast, not the target, so the listener must sit
                // on a navigation menu item view.
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                DrawerMenuPresenter presenter = (DrawerMenuPresenter) target;
                DrawerMenuAdapter adapter = presenter.adapter;
                // Updates are suspended while the item action runs and resumed afterwards.
                if (adapter != null) adapter.updateSuspended = true;
                MenuItemImpl item = itemView.getItemData();
                // The flags argument is 0, and the presenter is passed as the one performing the
                // action.
                boolean performed = presenter.menu.performItemAction(item, presenter, 0);
                // Only a checkable item whose action was performed becomes checked; otherwise
                // performed is forced to false, so the menu view is not refreshed below.
                if (item != null && item.isCheckable() && performed) {
                    presenter.adapter.setCheckedItem(item);
                } else {
                    performed = false;
                }
                // The adapter is read again because the item action may have replaced it on the
                // presenter.
                DrawerMenuAdapter adapterAfter = presenter.adapter;
                if (adapterAfter != null) adapterAfter.updateSuspended = false;
                if (performed) presenter.updateMenuView(false);
                return;
            }
            case 4: {
                Input2 o = (Input2) target;
                // All sixteen layouts are cleared first, so only the error from this click stays
                // on screen.
                o.inputLayout1.setError(null);
                o.inputLayout2.setError(null);
                o.inputLayout3.setError(null);
                o.inputLayout4.setError(null);
                o.inputLayout5.setError(null);
                o.inputLayout9.setError(null);
                o.inputLayout6.setError(null);
                o.inputLayout10.setError(null);
                o.inputLayout11.setError(null);
                o.inputLayout12.setError(null);
                o.inputLayout13.setError(null);
                o.inputLayout14.setError(null);
                o.inputLayout15.setError(null);
                o.inputLayout16.setError(null);
                o.inputLayout17.setError(null);
                o.inputLayout18.setError(null);
                // Checks run in a fixed order and stop at the first failure, so at most one error
                // shows per click. For example, an education of "BA" (length 2) sets the error on
                // inputLayout1 and leaves later fields unchecked.
                if (InputChecks.textLength(o.editText1) < 3) {
                    o.inputLayout1.setError("Invalid Education");
                } else if (InputChecks.textLength(o.editText2) < 3) {
                    // Errors do not always land on the layout with the same number as the field:
                    // editText2 reports on inputLayout3, and editText6 on inputLayout9.
                    o.inputLayout3.setError("Invalid Occupation");
                } else if (InputChecks.textLength(o.editText6) < 2) {
                    o.inputLayout9.setError("Invalid Height");
                } else if (o.dropdown3.getText().toString().trim().length() <= 1) {
                    o.inputLayout6.setError("Invalid Blood group");
                } else if (InputChecks.textLength(o.editText8) < 3) {
                    o.inputLayout11.setError("Invalid Living City");
                } else if (InputChecks.textLength(o.editText9) < 3) {
                    o.inputLayout12.setError("Invalid Address");
                } else if (o.dropdown1.getText().toString().trim().length() <= 1) {
                    o.inputLayout2.setError("Invalid Education");
                } else if (o.dropdown2.getText().toString().trim().length() <= 1) {
                    o.inputLayout4.setError("Invalid Catagory");
                } else {
                    // The six count fields are optional; one left empty is
                    // replaced by "0" before it is stored.
                    if (InputChecks.textLength(o.editText10) < 1) {
                        o.editText10.setText("0");
                    }
                    if (InputChecks.textLength(o.editText11) < 1) {
                        o.editText11.setText("0");
                    }
                    if (InputChecks.textLength(o.editText12) < 1) {
                        o.editText12.setText("0");
                    }
                    if (InputChecks.textLength(o.editText13) < 1) {
                        o.editText13.setText("0");
                    }
                    if (InputChecks.textLength(o.editText14) < 1) {
                        o.editText14.setText("0");
                    }
                    if (InputChecks.textLength(o.editText15) < 1) {
                        o.editText15.setText("0");
                    }
                    // Free-text fields are copied through InputChecks.trimText, and dropdowns are
                    // trimmed directly.
                    o.profile.education = InputChecks.trimText(o.editText1);
                    o.profile.educationGroup = o.dropdown1.getText().toString().trim();
                    o.profile.occupation = InputChecks.trimText(o.editText2);
                    o.profile.category = o.dropdown2.getText().toString().trim();
                    o.profile.value3 = InputChecks.trimText(o.editText3);
                    o.profile.bloodGroup = o.dropdown3.getText().toString().trim();
                    o.profile.value4 = InputChecks.trimText(o.editText4);
                    o.profile.value5 = InputChecks.trimText(o.editText5);
                    o.profile.height = InputChecks.trimText(o.editText6);
                    o.profile.value7 = InputChecks.trimText(o.editText7);
                    o.profile.livingCity = InputChecks.trimText(o.editText8);
                    o.profile.address = InputChecks.trimText(o.editText9);
                    o.profile.count1 = InputChecks.trimText(o.editText10);
                    o.profile.count2 = InputChecks.trimText(o.editText11);
                    o.profile.count3 = InputChecks.trimText(o.editText12);
                    o.profile.count4 = InputChecks.trimText(o.editText13);
                    o.profile.count5 = InputChecks.trimText(o.editText14);
                    o.profile.count6 = InputChecks.trimText(o.editText15);
                    // The profile goes to the next screen through the static
                    // ChartStore.currentProfile, replacing any earlier value, not through the
                    // intent.
                    ChartStore.currentProfile = o.profile;
                    Intent i = new Intent(o, Input3New.class);
                    // Non-null extras mark edit mode, so MODE and DB_ID are forwarded; a new
                    // profile sends neither extra.
                    if (o.extras != null) {
                        i.putExtra("MODE", "edit");
                        i.putExtra("DB_ID", o.dbId);
                    }
                    o.startActivity(i);
                    return;
                }
                // Reached only after a failed check; the toast uses the application context.
                Toast.makeText(o.getApplicationContext(), "Error! Check your input..", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here, so its target must be a PersonActivity.
                Context context = (PersonActivity) target;
                Intent i = new Intent(context, Input1.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(i);
                return;
            }
        }
    }
}
