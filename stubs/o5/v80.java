package o5;

// Stand-in for an obfuscated ads SDK type: an action run on each listener (see ListenerSet).
public interface v80 {
    void h_5(Object listener);
}
