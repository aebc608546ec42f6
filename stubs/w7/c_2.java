package w7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for an obfuscated type of a component framework: a component, what provides a type.
public final class c_2<T> {
    public final Class<T> type;
    public final List<l_2> dependencies;
    /** The component's kind. */
    public final int kind;
    public final f_2 factory;

    private c_2(b_2<T> builder) {
        type = builder.type;
        dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        kind = builder.d;
        factory = builder.e;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    /** Builds a c_2. */
    public static final class b_2<T> {
        private final Class<T> type;
        private final List<l_2> dependencies = new ArrayList<>();
        /** The component's kind. */
        public int d;
        public f_2 e;

        private b_2(Class<T> type) {
            this.type = type;
        }

        public b_2<T> a(l_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public c_2<T> b() {
            return new c_2<>(this);
        }
    }
}
