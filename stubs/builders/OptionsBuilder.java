// Stand-in for the Play services auth options builder (enabled, accountName).
package builders;

public final class OptionsBuilder {
    public Object enabled;
    public Object accountName;

    // Not enabled and no account named until a caller sets them.
    public OptionsBuilder(int kind) {
        enabled = Boolean.FALSE;
    }
}
