/*
 * Holds the app's RxJava 2 schedulers, resolved once when this class is initialised and then
 * exposed through static accessors. Computation, io, single and new-thread schedulers are created
 * lazily via holder classes whose Callables go to the RxJavaPlugins init hooks. An init handler
 * registered before this class loads can therefore replace them. The accessors apply the
 * RxJavaPlugins on-hooks at call time, so handlers set later can still swap the scheduler per
 * call.
 */
package app.rx;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class Schedulers2 {
    /**
     * Each is assigned exactly once in the static block below and holds the value after any
     * RxJavaPlugins init handler has run.
     */
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;
    public static final Scheduler newThreadScheduler;
    public static final Scheduler singleScheduler;
    public static final Scheduler trampolineScheduler;

    public static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    /**
     * Java initialises a holder class only when its field is first read. Within this class that
     * happens only inside ComputationCallable.call, so if an init handler never invokes the
     * Callable, no ComputationScheduler is constructed.
     */
    public static final class ComputationHolder {
        public static final Scheduler scheduler = new ComputationScheduler();
    }

    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    /**
     * Same lazy holder arrangement as ComputationHolder, here for IoScheduler.
     */
    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    static {
        // Each scheduler except trampoline reaches io.reactivex.plugins.RxJavaPlugins wrapped in a Callable, so io.reactivex.plugins.RxJavaPlugins decides
        // when the holder is touched.
        Scheduler single = RxJavaPlugins.initSingleScheduler(new SingleCallable());
        singleScheduler = single;
        Scheduler computation = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
        computationScheduler = computation;
        Scheduler io = RxJavaPlugins.initIoScheduler(new IoCallable());
        ioScheduler = io;
        // Trampoline is taken straight from TrampolineScheduler.instance(), with no holder or Callable.
        Scheduler trampoline = TrampolineScheduler.instance();
        trampolineScheduler = trampoline;
        Scheduler newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
        newThreadScheduler = newThread;
    }

    /**
     * Passes the stored scheduler through io.reactivex.plugins.RxJavaPlugins on every call rather than returning the field
     * itself.
     */
    public static Scheduler computationScheduler() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * Creates a fresh ExecutorScheduler around the given executor on each call. It is neither
     * cached nor passed through RxJavaPlugins.
     */
    public static Scheduler executorScheduler(Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    /**
     * Same per-call hook as computationScheduler(), using the io handler instead.
     */
    public static Scheduler ioScheduler() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * Wraps singleScheduler with the single handler each time it is called.
     */
    public static Scheduler singleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * Unlike the other accessors, this returns the field directly without io.reactivex.plugins.RxJavaPlugins.
     */
    public static Scheduler trampolineScheduler() {

        return trampolineScheduler;
    }
}
