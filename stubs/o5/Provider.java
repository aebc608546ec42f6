package o5;

// Stand-in for an unnamed ads SDK type (that of au0.c and of vb1.e()): gives a T.
public interface Provider<T> {
    T a();
}
