/*
 * Bundles many unrelated roles in one class. Each constructor stores a target and a kind code, and
 * each interface method casts target to the type its role needs. Methods shared by several roles
 * (h_5, l, w) branch on kind. The other methods assume the matching constructor was used, so any
 * other target throws ClassCastException. The int constructor makes its own container, which
 * trimPaths, addToRope, b or getSignalKeys reads later. j61.t is set in l and cleared in zza_6,
 * both under the j61 lock.
 */
package ads.signal;

import android.graphics.Path;
import android.os.Binder;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.z0_2;

import g2.r_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import k2.l_2;

import l9.g1_2;

import o4.q_2;

import o5.au0;
import o5.b91;
import o5.c4_2;
import o5.cj;
import o5.dc0;
import o5.di1;
import o5.dq1;
import o5.en;
import o5.f40;
import o5.fl;
import o5.g10;
import o5.gj0;
import o5.gs1;
import o5.h21;
import o5.hi1;
import o5.hj0;
import o5.i21;
import o5.j61;
import o5.k21;
import o5.kd;
import o5.kh;
import o5.kv1;
import o5.li;
import o5.lo;
import o5.mi;
import o5.ni1;
import o5.nk;
import o5.o00;
import o5.oe0;
import o5.om0;
import o5.q81;
import o5.qo;
import o5.qp0;
import o5.ry;
import o5.ss1;
import o5.t20;
import o5.tz0;
import o5.u61;
import o5.uf0;
import o5.v80;
import o5.vb1;
import o5.vv0;
import o5.wh1;
import o5.wt;
import o5.x61;
import o5.yh;
import o5.yj;
import o5.yk0;
import o5.z70;
import o5.zt0;

import q4.v0_2;

import w4.s_2;
import w4.u_2;
import w4.v_2;

/**
 * @Desc 通用接口包装
 */
public class MultiTypeWrapper implements
        v80,
        hi1, c4_2, kd, hj0, zt0, kh, oe0, o4.f_2,
        wh1, tz0, g1_2 {

    public volatile static MultiTypeWrapper instance;

    /**
     * Fixed by the constructor; h_5, l and w pick their branch from it, e.g. kind 7 removes target
     * from t20.l in both l and w.
     */
    public final int kind;
    public Object target;

    public MultiTypeWrapper(q81 target) {
        kind = 17;
        this.target = target;
    }


    public MultiTypeWrapper(ni1 target) {
        kind = 7;
        this.target = target;
    }

    /**
     * Kinds 1, 19 and 23 get a list, a deque and an AtomicLong. Any other value gets an empty
     * HashSet, including 0 or a kind another constructor also sets.
     */
    public MultiTypeWrapper(int kind) {
        this.kind = kind;
        switch (this.kind){
            case 1:
                target = new ArrayList<r_2>();
                break;
            case 19:
                target = new ArrayDeque<dq1>();
                break;
            case 23:
                target = new AtomicLong();

                break;
            default:
                target = new HashSet<SignalData>();
        }
    }

    public MultiTypeWrapper(File file) {
        kind = 4;
        target = file;
    }

    public MultiTypeWrapper(l_2 target) {
        kind = 18;
        this.target = target;
    }

    public MultiTypeWrapper(o5.r_2 target) {
        kind = 21;
        this.target = target;
    }

    public MultiTypeWrapper(yh target) {
        kind = 9;
        this.target = target;
    }

    public MultiTypeWrapper(wt target) {
        kind = 6;
        this.target = target;
    }

    public MultiTypeWrapper(dc0 target) {
        kind = 8;
        this.target = target;
    }

    public MultiTypeWrapper(yk0 target) {
        kind = 14;
        this.target = target;
    }

    public MultiTypeWrapper(om0 target) {
        kind = 10;
        this.target = target;
    }

    public MultiTypeWrapper(au0 target) {
        kind = 11;
        this.target = target;
    }

    public MultiTypeWrapper(vv0 target) {
        kind = 13;
        this.target = target;
    }

    public MultiTypeWrapper(k21 target) {
        kind = 15;
        this.target = target;
    }

    public MultiTypeWrapper(j61 target) {
        kind = 16;
        this.target = target;
    }

    public MultiTypeWrapper(kv1 target) {
        kind = 20;
        this.target = target;
    }

    public MultiTypeWrapper(p4.l_2 target) {
        kind = 2;
        this.target = target;
    }

    public MultiTypeWrapper(s_2 target) {
        kind = 3;
        this.target = target;
    }

    public MultiTypeWrapper(kd[] target) {
        kind = 5;
        this.target = target;
    }


    @Override
    public ni1 P(g10 request) {
        return ((au0) target).c.a().w3(request, Binder.getCallingUid());
    }

    @Override
    public void a() {
        ((yk0) target).c().K0(yj::L);
    }


    /**
     * Kind 9 hands its yh target to a gj0; every other kind, expected to be 17, passes the q81
     * fields q and r to a b91.
     */
    @Override
    public void h_5(Object o) {
        switch (kind) {
            case 9:
                ((gj0) o).a0((yh) target);
                return;
            default:
                q81 source = (q81) target;
                ((b91) o).e((c0_2) source.q, source.r);
        }
    }

    public void trimPaths(Path path) {
        // Walks the list from last to first on the same path, skipping null entries and those
        // whose a flag is true.
        for (int i = ((List) target).size() - 1; i >= 0; i--) {
            r_2 trimPathContent = (r_2) ((List) target).get(i);
            if (trimPathContent != null && !trimPathContent.a) {
                // Divides d and e by 100 and f by 360, so values 25, 75 and 90 are passed as 0.25,
                // 0.75 and 0.25.
                q2.g_2
                        .a(
                                path,
                                ((h2.d_2) trimPathContent.d).k() / 100.0f,
                                ((h2.d_2) trimPathContent.e).k() / 100.0f,
                                ((h2.d_2) trimPathContent.f).k() / 360.0f);
            }
        }
    }


    /**
     * The result's type depends on kind: a w4.g_2 for 3, a String for 8 and a qp0 for the default
     * branch.
     */
    @Override
    public void l(Object result) {
        switch (kind) {
            case 3:
                w4.g_2 initialized = (w4.g_2) result;
                v0_2.e("Initialized webview successfully for SDKCore.");
                break;
            case 7:
                // Same removal as the failure path in w, so the entry leaves t20.l whether the
                // work succeeds or fails.
                t20.l.remove((ni1) target);
                break;
            case 8:
                String response = (String) result;
                dc0 owner = (dc0) target;
                owner.x
                        .c(
                                owner.w
                                        .b(
                                                owner.u,
                                                owner.v,
                                                false,
                                                "",
                                                response,
                                                owner.v.c)
                                ,
                                (q_2.B.c.h(owner.q) ? 2 : 1));
                break;
            default:
                qp0 value = (qp0) result;
                // Assigning t and calling b() under the j61 lock keeps zza_6 from clearing t
                // between the two steps.
                synchronized (((j61) target)) {
                    ((j61) target).t = value;
                    ((j61) target).t.b();
                }
        }
    }


    @Override
    public void b(long j) {
        ((AtomicLong) target).getAndAdd(j);
    }

    @Override
    public void c() {
        ((yk0) target).d().zza();
        ((yk0) target).g().zza();

    }

    /**
     * The flag z is not read; only a non-null listener s is told, via f0.
     */
    @Override
    public void d(boolean z) {
        z70 listener = ((p4.l_2) target).s;
        if (listener != null) {
            listener.f0();
        }
    }

    @Override
    public void g(View view) {
    }

    @Override
    public void w(Throwable th) {
        switch (kind) {
            case 3:
                f40 config = q_2.B.g;
                o00.d(config.e, config.f).a(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                s_2.B3((s_2) target, "sgf", "sgf_reason", th.getMessage());
                v0_2.h("Failed to initialize webview for loading SDKCore. ", th);
                break;
            case 7:
                t20.l.remove((ni1) target);
                break;
        }
    }

    /**
     * Returns a read-only view of the set, not a copy, so later additions show through it; the
     * lock covers only creating the view.
     */
    public Set<SignalData> getSignalKeys() {
        synchronized (((Set) this.target)) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    @Override
    public void t(li builder) {
        cj clj = (cj) target;
        // When the builder's s flag is set, l() runs and the flag is cleared before mi.G gets
        // builder.r and clj, so a second call skips l().
        if (builder.s) {
            builder.l();
            builder.s = false;
        }
        mi.G(builder.r, clj);

    }

    /**
     * Fills a vb1 from the k21 provider, then chains through z0_2. F takes the qo.P4 value in
     * milliseconds on provider.c, D then applies h21.a, and x applies i21.a for Exception.class; D
     * and x run on provider.b.
     */
    @Override
    public ni1 zza_2() {
        k21 provider = (k21) this.target;

        String adUnit = provider.a;
        lo<Boolean> enabledFlag = qo.O4;
        fl flags = fl.d;

        // When the qo.O4 flag is on, the signals builder gets the literal UNKNOWN instead of
        // provider.a; the adUnitId config still uses provider.e.d.
        if (((Boolean) flags.c.a(enabledFlag)).booleanValue()) {
            adUnit = "UNKNOWN";
        }
        vb1 builder = provider.f.t();
        uf0 requestBuilder = new uf0();
        requestBuilder.a = provider.d;
        u61 configBuilder = new u61();
        configBuilder.c = "adUnitId";
        configBuilder.a = provider.e.d;
        configBuilder.b = new nk();
        requestBuilder.b = configBuilder.a();
        builder.s = new uf0(requestBuilder);
        u_2 signalsBuilder = new u_2();
        signalsBuilder.q = adUnit;
        builder.t = new v_2(signalsBuilder);
        di1 s = di1.s(builder.e().a());
        lo timeoutFlag = qo.P4;
        return z0_2.x(
                      z0_2.D(
                            (di1) z0_2.F(s, (Long) flags.c.a(timeoutFlag), TimeUnit.MILLISECONDS, provider.c),
                            h21.a, provider.b), Exception.class, i21.a, provider.b);
    }


    /**
     * A RemoteException from ry.b() is rethrown as the checked x61; other exceptions pass through
     * unchanged.
     */
    @Override
    public en zza() throws x61 {
        vv0 holder = (vv0) target;
        try {
            return ((ry) holder.b).b();
        } catch (RemoteException e) {
            throw new x61(e);
        }
    }

    /**
     * Long.MIN_VALUE from a child means it has no timestamp and is skipped; e.g. 50, MIN_VALUE and
     * 20 give 20, while all MIN_VALUE or an empty array give MIN_VALUE.
     */
    @Override
    public long zza_4() {
        long earliestTimestamp = Long.MAX_VALUE;
        for(kd child : (kd[]) this.target) {
            long childTimestamp = child.zza_4();
            if(childTimestamp != Long.MIN_VALUE) {
                earliestTimestamp = Math.min(earliestTimestamp, childTimestamp);
            }
        }
        return earliestTimestamp == Long.MAX_VALUE ? Long.MIN_VALUE : earliestTimestamp;
    }

    /**
     * Each round advances only the children whose timestamp equals the current earliest. It stops
     * when none remain or a round advances nothing, and returns whether any call returned true.
     */
    @Override
    public boolean q(long j) {
        boolean didAny = false;
        while(true) {
            boolean advancedThisRound = false;
            long earliest = zza_4();
            if(earliest == Long.MIN_VALUE) {
                return didAny;
            }

            for(kd child : (kd[]) this.target) {
                if(child.zza_4() == earliest) {
                    advancedThisRound |= child.q(j);
                }
            }
            didAny |= advancedThisRound;
            if(!advancedThisRound) {
                return didAny;
            }
        }
    }

    @Override
    public File zza_5() {
        return (File) target;
    }

    public void addToRope(dq1 piece) {
        // Pieces with s() true are added whole. Their length picks a depth in the sorted table
        // ss1.x, and ss1.O gives the length limits used below.
        if (piece.s()) {
            int length = piece.l();
            // Example: a length strictly between x[3] and x[4] makes binarySearch return -5, and
            // depth becomes 3.
            int depth = Arrays.binarySearch(ss1.x, length);
            if (depth < 0) {
                // not found: use the bucket just below the insertion point
                depth = -(depth + 1) - 1;
            }
            int i = ss1.O(depth + 1);
            // An empty stack, or a top piece of at least ss1.O(depth+1), lets the piece be pushed
            // as is; otherwise merging starts.
            if (!((ArrayDeque) target).isEmpty() && ((dq1) ((ArrayDeque) target).peek()).l() < i) {
                int i2 = ss1.O(depth);
                dq1 left = (dq1) ((ArrayDeque) target).pop();
                while (!((ArrayDeque) target).isEmpty()
                      && ((dq1) ((ArrayDeque) target).peek()).l() < i2) {
                    dq1 next = (dq1) ((ArrayDeque) target).pop();
                    // The popped piece goes on the left because it was pushed earlier, so
                    // concatenation keeps the original order.
                    left = new ss1(next, left);
                }
                ss1 rope = new ss1(left, piece);
                // Keeps folding the stack top into the rope while the top is shorter than the
                // limit for the rope's next depth.
                while (!((ArrayDeque) target).isEmpty()) {
                    int ropeDepth = Arrays.binarySearch(ss1.x, rope.s);
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1;
                    }
                    int i3 = ss1.O(ropeDepth + 1);
                    if (((dq1) ((ArrayDeque) target).peek()).l() >= i3) {
                        break;
                    }
                    dq1 next = (dq1) ((ArrayDeque) target).pop();
                    rope = new ss1(next, rope);
                }
                ((ArrayDeque) target).push(rope);
                return;
            }
            ((ArrayDeque) target).push(piece);
        } else if (piece instanceof ss1) {
            ss1 concatenated = (ss1) piece;
            // t is added before u, so their pieces reach the stack in that order.
            addToRope(concatenated.t);
            addToRope(concatenated.u);
        } else {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(piece.getClass())));
        }
    }

    @Override
    public void zza_6() {
        synchronized (((j61) target)) {
            ((j61) target).t = null;
        }
    }

    public gs1 rebuild(dq1 piece) {
        gs1 j = ((l_2) target).j(piece);
        ((l_2) target).p(j);
        return (gs1) ((l_2) target).n(j);
    }


}
