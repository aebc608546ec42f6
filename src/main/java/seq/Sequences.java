/*
 * A static entry point that builds a GeneratedSequence, with T inferred from the seed and next.
 */
package seq;

import java.util.function.Function;

public class Sequences {
    /** seed, then next of each value, until next gives null. */
    public static <T> GeneratedSequence<T> generate(T seed, Function<? super T, ? extends T> next) {
        return new GeneratedSequence<>(seed, next);
    }
}
