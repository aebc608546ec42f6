package w7;

// Stand-in for an obfuscated type of a component framework: makes a component's instance.
public interface f_2 {
    Object a(d_2 container);
}
