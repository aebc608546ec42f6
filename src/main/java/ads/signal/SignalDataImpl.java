/*
 * Holds one signal as an immutable name and value pair. equals and hashCode both use exactly these
 * two fields, so equal objects hash alike and a set keeps only one of two equal signals.
 */
package ads.signal;

import java.util.Objects;

/** The SignalData that SignalComponentFactory makes: equal to another when name and value are. */
public final class SignalDataImpl extends SignalData {
    private final String name;
    private final String value;

    public SignalDataImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getSignalName() {
        return name;
    }

    @Override
    public String getSignalValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // A null name or value equals only another null through Objects.equals, and because the
        // class is final, instanceof matches this exact class only.
        return o instanceof SignalDataImpl
                && Objects.equals(name, ((SignalDataImpl) o).name)
                && Objects.equals(value, ((SignalDataImpl) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
