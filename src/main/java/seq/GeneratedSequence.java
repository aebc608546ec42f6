/*
 * Produces values lazily from the seed by applying next repeatedly, and null ends the sequence. A
 * null seed gives an empty sequence, and a next that never returns null gives an endless one.
 */
package seq;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

/** A lazy sequence: seed, then next of each value, until next gives null. */
public class GeneratedSequence<T> implements Iterable<T> {
    public final T seed;
    public final Function<? super T, ? extends T> next;

    public GeneratedSequence(T seed, Function<? super T, ? extends T> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            T value = seed;

            @Override
            public boolean hasNext() {
                return value != null;
            }

            @Override
            public T next() {
                if (value == null) throw new NoSuchElementException();
                T current = value;
                // next is applied when a value is handed out, one step ahead; for example, seed 1
                // with n -> n < 3 ? n + 1 : null yields 1, 2, 3.
                value = next.apply(current);
                return current;
            }
        };
    }
}
