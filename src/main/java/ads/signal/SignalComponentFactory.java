/*
 * Supplies a SignalDataImpl when the container asks, pairing the fixed signal name with the value
 * the resolver computes.
 */
package ads.signal;

import android.content.Context;

import w7.u_2;

/** Builds a {@link SignalData} from the Context held by the component container. */
public final class SignalComponentFactory implements w7.f_2 {
    public final String signalName;
    public final SignalComponents.NameResolver resolver;

    public SignalComponentFactory(String signalName, SignalComponents.NameResolver resolver) {
        this.signalName = signalName;
        this.resolver = resolver;
    }

    @Override
    public final Object a(w7.d_2 container) {
        final String name = signalName;
        // Fetches the Context from the container, so SignalComponents must declare a Context
        // dependency.
        final String value = resolver.resolve(((u_2) container).a(Context.class));
        return new SignalDataImpl(name, value);
    }
}
