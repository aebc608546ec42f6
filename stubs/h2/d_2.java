package h2;

// Stand-in for an obfuscated type of an animation library: an animation of a float value.
public interface d_2 {
    float k();
}
