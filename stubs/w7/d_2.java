package w7;

// Stand-in for an obfuscated type of a component framework: a container of instances.
public interface d_2 {
}
