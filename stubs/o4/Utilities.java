package o4;

// Stand-in for an unnamed ads SDK type (that of q_2.c): h answers a yes/no question about q.
public interface Utilities {
    boolean h(Object q);
}
