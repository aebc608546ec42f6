/*
 * Runs under Robolectric, so Android classes such as Path, Context and the log work in a local
 * JVM. Each test wraps a different target in a MultiTypeWrapper and checks one behaviour through
 * it: path trimming, signal keys, several callbacks, and a request that either yields its signals
 * or gives null after a timeout.
 */
package ads.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Path;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import g2.r_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;

import o5.dc0;
import o5.di1;
import o5.j61;
import o5.k21;
import o5.ni1;
import o5.t20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidCallsTest {
    /** The x of each point left of a line from 0 to 100. */
    private static double[] trimmedLine(MultiTypeWrapper trims) {
        Path path = new Path();
        path.lineTo(100, 0);
        trims.trimPaths(path);
        float[] points = path.approximate(0.5f);
        // approximate returns triples of fraction, x and y, so index 3i+1 picks each point's x; a
        // trim from 25 to 75 leaves the two points 25 and 75.
        return IntStream.range(0, points.length / 3).mapToDouble(i -> points[3 * i + 1]).toArray();
    }

    @Test
    public void trimPathsSkipsHiddenEntries() {
        MultiTypeWrapper trims = new MultiTypeWrapper(1);
        // The test treats the target of a wrapper built with 1 as the list of entries filled
        // below.
        List<r_2> entries = (List<r_2>) trims.target;
        entries.add(new r_2(false, () -> 25, () -> 75, () -> 0));
        entries.add(new r_2(true, () -> 0, () -> 10, () -> 0));
        // Only the first entry's 25 to 75 appears in the result, so the second entry, built with
        // true, is expected to change nothing.
        assertArrayEquals(new double[] {25, 75}, trimmedLine(trims), 0.01);
        // 180 degrees: half round, wrapping past the end
        entries.set(0, new r_2(false, () -> 25, () -> 75, () -> 180));
        // Half a turn shifts 25 to 75 by 50, giving 75 to 125, which wraps into 75 to 100 and 0 to
        // 25.
        assertArrayEquals(new double[] {75, 100, 0, 25}, trimmedLine(trims), 0.01);
    }

    @Test
    public void signalComponentReadsContext() {
        Context context = RuntimeEnvironment.getApplication();
        Object data = SignalComponents.createComponent("name", Context::getPackageName).factory
                .a(new w7.u_2(Collections.singletonMap(Context.class, context)));
        MultiTypeWrapper signals = new MultiTypeWrapper(0);
        ((Set<Object>) signals.target).add(data);
        ((Set<Object>) signals.target).add(new SignalDataImpl("name", context.getPackageName()));
        // The second add is expected to be a duplicate, which holds only if the component equals a
        // SignalDataImpl carrying the context's package name; the keys are then data alone.
        assertEquals(Collections.singleton(data), signals.getSignalKeys());
    }

    @Test
    public void callbacksOfKinds3And7And8And16() {
        ni1 future = di1.s(SettableFuture.create());
        MultiTypeWrapper running = new MultiTypeWrapper(future);
        t20.l.add(future);
        running.l(null);
        assertTrue(t20.l.add(future)); // it had left
        // After the re-add, w is expected to take the future out again as well.
        running.w(new IOException());
        assertFalse(t20.l.contains(future));

        j61 holder = new j61();
        int[] runs = {0};
        MultiTypeWrapper results = new MultiTypeWrapper(holder);
        results.l((o5.qp0) () -> runs[0]++);
        // zza_6 is expected to run the lambda handed to l exactly once and to leave holder.t null.
        results.zza_6();
        assertEquals(1, runs[0]);
        assertNull(holder.t);

        dc0 owner = new dc0();
        owner.v = new o5.AdConfig();
        owner.q = "q";
        // A check that is true only for "q", the same string as owner.q.
        o4.q_2.B.c = "q"::equals;
        owner.w = (u, config, z, s, response, c) -> "ad:" + response;
        StringBuilder handed = new StringBuilder();
        owner.x = (ad, code) -> handed.append(ad).append(code);
        // w turns "response" into "ad:response", which x receives along with code 2, giving
        // "ad:response2".
        new MultiTypeWrapper(owner).l("response");
        assertEquals("ad:response2", handed.toString());

        MultiTypeWrapper webview = new MultiTypeWrapper(new w4.s_2());
        webview.l(new w4.g_2() {});
        webview.w(new IOException("no webview"));
        // Index 1 is the second log entry under "Ads", which is expected to carry the exception
        // passed to w.
        assertEquals("no webview", ShadowLog.getLogsForTag("Ads").get(1).throwable.getMessage());
    }

    private static Object request(ListenableFuture<Object> signals) throws Exception {
        k21 provider = new k21();
        // A direct executor runs continuations on the thread that completes the future, so no
        // other pool is needed.
        provider.b = MoreExecutors.directExecutor();
        provider.c = Executors.newSingleThreadScheduledExecutor();
        provider.e = new o5.RequestInfo();
        provider.f = () -> new o5.vb1() {
            public o5.Provider<ni1> e() {
                return () -> di1.s(signals);
            }
        };
        Object result = new MultiTypeWrapper(provider).zza_2().get();
        // Shutting down the scheduled executor keeps its thread from outliving each request.
        provider.c.shutdownNow();
        return result;
    }

    @Test
    public void requestCompletesOrRecovers() throws Exception {
        o5.qo.P4.value = 50L;
        // An already completed future is expected to come back unchanged.
        assertEquals("signals", request(Futures.immediateFuture("signals")));
        assertNull(request(SettableFuture.create())); // no answer within P4's 50 ms
    }
}
