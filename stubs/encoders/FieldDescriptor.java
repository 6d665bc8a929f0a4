// Stand-in for the encoders library FieldDescriptor: a field name and its properties keyed by type, made by its Builder.
package encoders;

import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        public String name;
        public Map<Class<?>, Object> properties;

        public Builder(String name) {
            this.name = name;
            properties = new HashMap<>();
        }

        // Files the property under the interface it implements, or under its own class if none.
        public Builder withProperty(Object property) {
            Class<?>[] types = property.getClass().getInterfaces();
            properties.put(types.length > 0 ? types[0] : property.getClass(), property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, new HashMap<>(properties));
        }
    }
}
