// Stand-in for the encoders library FieldDescriptor: a field name and its properties keyed by type.
package encoders;

import builders.OptionsBuilder;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static OptionsBuilder builder(String name) {
        return new OptionsBuilder(name);
    }
}
