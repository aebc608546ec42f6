package o5;

// Stand-in for an unnamed ads SDK type (what yk0.c() gives): runs an action on each listener.
public interface ListenerSet {
    void K0(v80 action);
}
