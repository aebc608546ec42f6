package q4;

import android.util.Log;

// Stand-in for an obfuscated ads SDK type: the SDK's logger.
public final class v0_2 {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable th) {
        Log.w(TAG, message, th);
    }
}
