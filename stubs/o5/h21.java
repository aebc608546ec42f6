package o5;

import com.google.common.base.Function;

// Stand-in for an obfuscated ads SDK type: maps the result of a signals request; passes it on.
public final class h21 implements Function<Object, Object> {
    public static final h21 a = new h21();

    @Override
    public Object apply(Object result) {
        return result;
    }
}
