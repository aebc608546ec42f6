package o5;

import com.google.android.gms.internal.ads.c0_2;

// Stand-in for an obfuscated ads SDK type: a listener told of q81's q and r.
public interface b91 {
    void e(c0_2 response, Object r);
}
