package o5;

// Stand-in for an unnamed ads SDK type (that of k21.f): gives a new request builder.
public interface RequestBuilders {
    vb1 t();
}
