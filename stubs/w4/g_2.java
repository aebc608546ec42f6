package w4;

// Stand-in for an obfuscated ads SDK type: the result of starting the webview.
public interface g_2 {
}
