package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import o5.di1;
import o5.ni1;

// Stand-in for an obfuscated ads SDK type: future helpers, handed on to Guava's Futures.
public final class z0_2 {
    /** Maps the result with function on executor. */
    public static di1 D(ni1 future, Function<Object, Object> function, Executor executor) {
        return di1.s(Futures.transform(future, function, executor));
    }

    /** Recovers from a failure of the given type with fallback on executor. */
    public static <X extends Throwable> di1 x(
            ni1 future, Class<X> type, Function<? super X, Object> fallback, Executor executor) {
        return di1.s(Futures.catching(future, type, fallback, executor));
    }

    /** Fails with a TimeoutException (and cancels future) if it has not ended within timeout. */
    public static di1 F(
            ni1 future, long timeout, TimeUnit unit, ScheduledExecutorService executor) {
        return di1.s(Futures.withTimeout(future, timeout, unit, executor));
    }
}
