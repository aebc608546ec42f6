package o5;

// Stand-in for an unnamed ads SDK type (that of fl.c): reads a flag's value.
public interface FlagReader {
    Object a(lo<?> flag);
}
