// Stand-in for Play services Api: a named API with its type and client key.
package app.ui.click;

import auth.ApiType;
import charts.ChartStore;

public final class ApiConstant {
    public final String name;
    public final ApiType type;
    public final ChartStore key;

    public ApiConstant(String name, ApiType type, ChartStore key) {
        this.name = name;
        this.type = type;
        this.key = key;
    }
}
