// Stand-in for two library builders: auth options (enabled, accountName) and field descriptors (name, properties).
package builders;

import encoders.FieldDescriptor;

import java.util.HashMap;
import java.util.Map;

public final class OptionsBuilder {
    public Object enabled;
    public Object accountName;
    public String name;
    public Map<Class<?>, Object> properties;

    // Auth options builder: not enabled and no account named until a caller sets them.
    public OptionsBuilder(int kind) {
        enabled = Boolean.FALSE;
    }

    public OptionsBuilder(String name) {
        this.name = name;
        properties = new HashMap<>();
    }

    // Files the property under the interface it implements, or under its own class if none.
    public OptionsBuilder withProperty(Object property) {
        Class<?>[] types = property.getClass().getInterfaces();
        properties.put(types.length > 0 ? types[0] : property.getClass(), property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, new HashMap<>(properties));
    }
}
