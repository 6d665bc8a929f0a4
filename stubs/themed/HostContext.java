// Stand-in for the about-page library's themed context: the hosting activity seen through a ContextWrapper.
package themed;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {

    public HostContext(Context base) {
        super(base);
    }
}
