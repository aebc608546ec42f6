package o5;

import com.google.common.base.Function;

// Stand-in for an obfuscated ads SDK type: a failed signals request gives no result (null).
public final class i21 implements Function<Throwable, Object> {
    public static final i21 a = new i21();

    @Override
    public Object apply(Throwable th) {
        return null;
    }
}
