package w7;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an obfuscated type of a component framework: a container of given instances.
public final class u_2 implements d_2 {
    private final Map<Class<?>, Object> instances;

    public u_2(Map<Class<?>, ?> instances) {
        this.instances = new HashMap<>(instances);
    }

    /** The instance held for type; throws IllegalArgumentException for a type it was not given. */
    public <T> T a(Class<T> type) {
        if (!instances.containsKey(type)) {
            throw new IllegalArgumentException("Not in this container: " + type);
        }
        return type.cast(instances.get(type));
    }
}
