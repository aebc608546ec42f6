package w7;

// Stand-in for an obfuscated type of a component framework: a dependency of a component.
public final class l_2 {
    public final Class<?> type;
    public final int kind;
    public final int injection;

    public l_2(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
