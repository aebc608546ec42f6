/*
 * Registers a SignalData component whose value is resolved from the container's Context.
 */
package ads.signal;

import android.content.Context;

import w7.l_2;

public class SignalComponents {
    public interface NameResolver<T> {
        /**
         * Returns the signal value for the given input.
         */
        String resolve(T t);
    }

    /**
     * Context is declared as a dependency so that SignalComponentFactory can fetch it from the
     * container.
     */
    public static w7.c_2<?> createComponent(String signalId, NameResolver<Context> name) {
        w7.c_2.b_2 builder = w7.c_2.a(SignalData.class);
        builder.d = 1;
        builder.a(new l_2(Context.class, 1, 0));
        builder.e = new SignalComponentFactory(signalId, name);
        return builder.b();
    }
}
