package o5;

// Stand-in for an obfuscated ads SDK type: what ry.b() gives over the binder.
public interface en {
}
