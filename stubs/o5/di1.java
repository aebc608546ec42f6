package o5;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for an obfuscated ads SDK type: a future that passes everything on to the one it wraps.
public class di1 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
        implements ni1 {
    private di1(ListenableFuture<Object> future) {
        super(future);
    }

    public static di1 s(ListenableFuture<Object> future) {
        return future instanceof di1 ? (di1) future : new di1(future);
    }
}
