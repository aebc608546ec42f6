/*
 * Maps lazily: mapper runs once for each call to next, and never ahead of it. Each call to
 * iterator draws a fresh iterator from the source.
 */
package seq;

import java.util.Iterator;
import java.util.function.Function;

/** A lazy sequence of mapper applied to each value of sequence. */
public class MappedSequence<T, R> implements Iterable<R> {
    public final Iterable<T> sequence;
    public final Function<? super T, ? extends R> mapper;

    public MappedSequence(Iterable<T> sequence, Function<? super T, ? extends R> mapper) {
        this.sequence = sequence;
        this.mapper = mapper;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> source = sequence.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                // When the source is exhausted, its next throws just as it would without mapping.
                return mapper.apply(source.next());
            }
        };
    }
}
