package o5;

// Stand-in for an unnamed ads SDK type (that of k21.e): request information, d goes into u61.a.
public class RequestInfo {
    public Object d;
}
