package o5;

// Stand-in for an obfuscated ads SDK type: part of a request configuration (u61.b).
public class nk {
}
