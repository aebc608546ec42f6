package o5;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for an obfuscated ads SDK type: what a signals request is made from (see zza_2).
public class k21 {
    /** The ad unit. */
    public String a;
    /** Runs the mapping and the recovery of the result. */
    public Executor b;
    /** Runs the timeout. */
    public ScheduledExecutorService c;
    public Object d;
    public RequestInfo e;
    public RequestBuilders f;
}
