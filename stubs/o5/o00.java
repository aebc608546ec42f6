package o5;

import android.util.Log;

// Stand-in for an obfuscated ads SDK type: a crash reporter; here it writes to the log.
public class o00 {
    public static o00 d(Object e, Object f) {
        return new o00();
    }

    public void a(Throwable th, String where) {
        Log.w("o00", where, th);
    }
}
