package w4;

// Stand-in for an obfuscated ads SDK type: a builder of signal settings; q the ad unit.
public class u_2 {
    public String q;
}
