package ads.signal;

/**
 * Data class for a signal.
 */
public abstract class SignalData {
    /**
     * Returns the name of the signal.
     */
    public abstract String getSignalName();

    /**
     * Returns the value of the signal.
     */
    public abstract String getSignalValue();
}
