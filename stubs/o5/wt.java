package o5;

// Stand-in for an obfuscated ads SDK type: a target no method here reads.
public interface wt {
}
