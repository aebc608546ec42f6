package o5;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for an obfuscated ads SDK type: a future.
public interface ni1 extends ListenableFuture<Object> {
}
