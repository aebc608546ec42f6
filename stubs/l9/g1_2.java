package l9;

// Stand-in for an obfuscated type of another library: told of a count to add.
public interface g1_2 {
    void b(long j);
}
