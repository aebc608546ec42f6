package o5;

// Stand-in for an obfuscated ads SDK type: a builder; l() runs while s is set, r goes to mi.G.
public abstract class li {
    public boolean s;
    public Object r;

    public abstract void l();
}
