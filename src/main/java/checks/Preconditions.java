/*
 * Throws NullPointerException with a message that names what was null: checkNotNull names an
 * expression, and checkParameterNotNull names a parameter.
 */
package checks;

/** Null checks that name what was null. */
public class Preconditions {
    public static void checkNotNull(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
