package o5;

// Stand-in for an unnamed ads SDK type (that of dc0.v): an ad's configuration.
public class AdConfig {
    public Object c;
}
