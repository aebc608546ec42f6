package o5;

// Stand-in for an obfuscated ads SDK type: an ad with its listeners.
public interface yk0 {
    ListenerSet c();

    yj d();

    yj g();
}
