package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated ads SDK type: what q81.q holds for a b91 listener.
public interface c0_2 {
}
