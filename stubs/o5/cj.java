package o5;

// Stand-in for an obfuscated ads SDK type: what t(li) hands to mi.G.
public interface cj {
}
