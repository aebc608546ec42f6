package p4;

import o5.z70;

// Stand-in for an obfuscated ads SDK type: holds the listener s, which may be null.
public class l_2 {
    public z70 s;
}
