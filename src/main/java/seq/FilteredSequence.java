/*
 * Filters lazily: each iterator walks the source only as far as the next value whose predicate
 * result equals sendWhen, so sendWhen false keeps the values the predicate rejects. Each call to
 * iterator starts a new pass over the source.
 */
package seq;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/** A lazy sequence of the values of sequence whose predicate result equals sendWhen. */
public class FilteredSequence<T> implements Iterable<T> {
    public final Iterable<T> sequence;
    public final boolean sendWhen;
    public final Predicate<? super T> predicate;

    public FilteredSequence(Iterable<T> sequence, boolean sendWhen, Predicate<? super T> predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilterIterator<>(this);
    }

    public static class FilterIterator<T> implements Iterator<T> {
        public final FilteredSequence<T> filtered;
        public final Iterator<T> source;
        /** The value found ahead, while found is true. */
        public T nextValue;
        /**
         * Set when hasNext has pulled a match into nextValue, and cleared by next. Because of
         * this, repeated hasNext calls neither skip values nor test them twice.
         */
        public boolean found;

        public FilterIterator(FilteredSequence<T> filtered) {
            this.filtered = filtered;
            this.source = filtered.sequence.iterator();
        }

        @Override
        public boolean hasNext() {
            while (!found && source.hasNext()) {
                T value = source.next();
                if (filtered.predicate.test(value) == filtered.sendWhen) {
                    nextValue = value;
                    found = true;
                }
            }
            return found;
        }

        @Override
        public T next() {
            // Calls hasNext first, so next works even when the caller never called hasNext.
            if (!hasNext()) throw new NoSuchElementException();
            // Clearing found makes the next hasNext search past this value; for example, source 1,
            // 2, 3 with an even-number predicate and sendWhen true yields only 2.
            found = false;
            return nextValue;
        }
    }
}
