package o5;

import android.view.View;

// Stand-in for an obfuscated ads SDK type: view events.
public interface oe0 {
    void d(boolean z);

    void g(View view);
}
