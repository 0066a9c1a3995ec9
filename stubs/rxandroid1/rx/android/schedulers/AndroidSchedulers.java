// Stand-in for RxAndroid 1.x (io.reactivex:rxandroid:1.2.1, an AAR not in this build): the main
// thread scheduler for RxJava 1, posting to the main Looper.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN = Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task));

    public static Scheduler mainThread() {
        return MAIN;
    }
}
