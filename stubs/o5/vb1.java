package o5;

import w4.v_2;

// Stand-in for an obfuscated ads SDK type: a request builder; e() builds what starts the request.
public abstract class vb1 {
    public uf0 s;
    public v_2 t;

    public abstract Provider<ni1> e();
}
