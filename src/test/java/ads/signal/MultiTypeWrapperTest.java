/*
 * Tests four uses of MultiTypeWrapper, each chosen by what its constructor is given. Two int
 * constructors leave a target that the tests cast to ArrayDeque<dq1> and to AtomicLong. A kd[]
 * makes the wrapper drive several child loaders, and a k2.l_2 makes rebuild call that parser's
 * methods. Each test builds its own wrapper, so no state is shared between them.
 */
package ads.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import o5.LeafByteString;
import o5.dq1;
import o5.gs1;
import o5.kd;
import o5.ss1;

import org.junit.Test;

public class MultiTypeWrapperTest {
    @Test
    public void addToRopeKeepsOrderAndDepthMinimums() {
        MultiTypeWrapper rope = new MultiTypeWrapper(19);
        // Nests a one-byte leaf of -1 twelve levels deep. Each pass pairs the chain so far with a
        // leaf of 0 to 11, so the chain carries 13 bytes.
        dq1 chain = new LeafByteString((byte) -1);
        for (byte b = 0; b < 12; b++) {
            chain = new ss1(chain, new LeafByteString(b));
        }
        // The check at the end requires every stored piece to report s() true, so this chain,
        // which reports false, cannot be stored as it stands.
        assertFalse(chain.s());
        rope.addToRope(chain);
        ByteArrayOutputStream added = new ByteArrayOutputStream();
        added.writeBytes(chain.toByteArray());
        // Adds 214 bytes to the chain's 13. Filling each block with its own size makes a misplaced
        // block show up as wrong values.
        for (int size : new int[] {40, 3, 9, 120, 5, 30, 1, 1, 1, 1, 1, 2}) {
            byte[] bytes = new byte[size];
            Arrays.fill(bytes, (byte) size);
            added.writeBytes(bytes);
            rope.addToRope(new LeafByteString(bytes));
        }
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        ((ArrayDeque<dq1>) rope.target).descendingIterator().forEachRemaining(piece -> {
            assertTrue(piece.s());
            read.writeBytes(piece.toByteArray());
        });
        // The deque, read from tail to head, must give back every byte in the order added, so the
        // oldest bytes sit at its tail.
        assertArrayEquals(added.toByteArray(), read.toByteArray());
    }

    /** A loader that reaches its times in turn. */
    private static kd child(long... times) {
        int[] next = {0};
        return new kd() {
            public long zza_4() {
                return next[0] < times.length ? times[next[0]] : Long.MIN_VALUE;
            }

            public boolean q(long j) {
                // Due only when a time remains and it is at most j. Each due call consumes one
                // time, and after the last one the loader reports Long.MIN_VALUE.
                boolean due = zza_4() != Long.MIN_VALUE && zza_4() <= j;
                next[0] += due ? 1 : 0;
                return due;
            }
        };
    }

    @Test
    public void compositeLoaderAdvancesEarliestFirst() {
        MultiTypeWrapper loader = new MultiTypeWrapper(new kd[] {child(3, 8), child(5), child()});
        // 3 is the least pending time. The empty child's Long.MIN_VALUE is lower but is not
        // picked, so exhausted children are left out of the minimum.
        assertEquals(3, loader.zza_4());
        assertTrue(loader.q(6));
        // The next time is 8, not 5, so q(6) consumed both 3 and 5: one call advances every child
        // that is due by 6, not just the earliest.
        assertEquals(8, loader.zza_4());
        assertFalse(loader.q(6));
        assertTrue(loader.q(9));
        assertEquals(Long.MIN_VALUE, loader.zza_4());
    }

    @Test
    public void counterAdds() {
        MultiTypeWrapper counter = new MultiTypeWrapper(23);
        // b adds its argument to the AtomicLong: 5 and then -2 leave 3.
        counter.b(5);
        counter.b(-2);
        assertEquals(3, ((AtomicLong) counter.target).get());
    }

    @Test
    public void rebuildCallsJThenPThenN() {
        StringBuilder calls = new StringBuilder();
        gs1 message = new gs1() {};
        MultiTypeWrapper parser = new MultiTypeWrapper(new k2.l_2() {
            public gs1 j(dq1 piece) {
                calls.append('j');
                return message;
            }

            public void p(gs1 parsed) {
                calls.append('p');
            }

            public Object n(gs1 parsed) {
                // Appends '?' if n gets anything but the object j returned, so "jpn" also proves
                // that j's result is passed on.
                calls.append(parsed == message ? 'n' : '?');
                return parsed;
            }
        });
        assertEquals(message, parser.rebuild(new LeafByteString()));
        assertEquals("jpn", calls.toString());
    }
}
