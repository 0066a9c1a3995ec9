package app.rx;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.a_2;
import io.reactivex.internal.schedulers.d_2;
import io.reactivex.internal.schedulers.e_2;
import io.reactivex.internal.schedulers.i_2;
import io.reactivex.internal.schedulers.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import jg.w_2;

public final class Schedulers2 {
    public static final w_2 computationScheduler;
    public static final w_2 ioScheduler;
    public static final w_2 newThreadScheduler;
    public static final w_2 singleScheduler;
    public static final w_2 trampolineScheduler;

    /**
     * Holder classes defer creation: a holder's scheduler is built only when its class is first
     * used, which is when call() runs.
     */
    public static final class ComputationCallable implements Callable<w_2> {
        @Override
        public w_2 call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final w_2 scheduler = new a_2();
    }

    public static final class IoCallable implements Callable<w_2> {
        @Override
        public w_2 call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final w_2 scheduler = new d_2();
    }

    public static final class NewThreadCallable implements Callable<w_2> {
        @Override
        public w_2 call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final w_2 scheduler = new e_2();
    }

    public static final class SingleCallable implements Callable<w_2> {
        @Override
        public w_2 call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final w_2 scheduler = new i_2();
    }

    static {
        // Each scheduler except trampoline reaches ug.a_2 wrapped in a Callable, so ug.a_2 decides
        // when the holder is touched.
        w_2 single = ug.a_2.h(new SingleCallable());
        singleScheduler = single;
        w_2 computation = ug.a_2.e(new ComputationCallable());
        computationScheduler = computation;
        w_2 io = ug.a_2.f(new IoCallable());
        ioScheduler = io;
        // Trampoline is taken straight from j_2.f(), with no holder or Callable.
        w_2 trampoline = j_2.f();
        trampolineScheduler = trampoline;
        w_2 newThread = ug.a_2.g(new NewThreadCallable());
        newThreadScheduler = newThread;
    }

    /**
     * Passes the stored scheduler through ug.a_2 on every call rather than returning the field
     * itself.
     */
    public static w_2 computationScheduler() {
        return ug.a_2.r(computationScheduler);
    }

    public static w_2 executorScheduler(Executor executor) {
        // Builds a new scheduler on every call; nothing is stored.
        return new ExecutorScheduler(executor, false);
    }

    public static w_2 ioScheduler() {
        return ug.a_2.t(ioScheduler);
    }

    public static w_2 singleScheduler() {
        return ug.a_2.v(singleScheduler);
    }

    /**
     * Unlike the other accessors, this returns the field directly without ug.a_2.
     */
    public static w_2 trampolineScheduler() {

        return trampolineScheduler;
    }
}
