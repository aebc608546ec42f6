package o5;

import java.io.File;

// Stand-in for an obfuscated ads SDK type: gives a file.
public interface c4_2 {
    File zza_5();
}
