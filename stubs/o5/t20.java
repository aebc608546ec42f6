package o5;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for an obfuscated ads SDK type: the futures still running.
public final class t20 {
    public static final Set<ni1> l = ConcurrentHashMap.newKeySet();
}
