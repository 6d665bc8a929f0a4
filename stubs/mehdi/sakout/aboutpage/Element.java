// Stand-in for the about-page library's element: one row's title, icon, colours and what a tap does.
package mehdi.sakout.aboutpage;

import android.content.Intent;
import android.view.View;

public class Element {
    public String title;
    public int iconRefferrerId;
    public int iconTintColorRefferrerId;
    public int textColorRefferrerId;
    public Intent intent;
    public Boolean showAngle;
    public int gravity;
    public View.OnClickListener listener;
    public String elementName;
}
