/*
 * A reusable predicate that is true only for null; in FilteredSequence with sendWhen false, it
 * drops the nulls.
 */
package seq;

import java.util.function.Predicate;

/** Whether a value is null. */
public class NullCheck implements Predicate<Object> {
    public static final NullCheck INSTANCE = new NullCheck();

    @Override
    public boolean test(Object value) {
        return value == null;
    }
}
