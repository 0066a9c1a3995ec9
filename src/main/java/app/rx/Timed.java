/*
 * Pairs a value with a time and a TimeUnit in final fields. equals, hashCode and toString are all
 * built from the three fields.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final T value;

    public final long time;

    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = io.reactivex.internal.functions.ObjectHelper.e(unit, "unit is null");
    }

    public T value() {
        return this.value;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a Timed, including null, compares unequal.
        if (other instanceof Timed) {
            Timed v = (Timed) other;
            // value and unit are compared through io.reactivex.internal.functions.ObjectHelper.c, time with ==.
            if (io.reactivex.internal.functions.ObjectHelper.c(this.value, v.value) && this.time == v.time && io.reactivex.internal.functions.ObjectHelper.c(this.unit, v.unit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        T t = this.value;
        int n;
        // A null value contributes 0 to the hash.
        if (t != null) {
            i = t.hashCode();
        } else {
            i = 0;
        }
        // time is folded as time ^ (time >>> 31) before mixing. For example, a null value (0) and
        // time 5 give (0*31 + 5)*31 = 155, and the result is 155 plus unit.hashCode().
        n = ((i * 31) + ((int) (this.time ^ (this.time >>> 31)))) * 31;
        i = this.unit.hashCode();
        return n + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as Timed[time=5, unit=SECONDS, value=abc].
        stringBuilder.append("Timed[time=");
        stringBuilder.append(this.time);
        stringBuilder.append(", unit=");
        stringBuilder.append(this.unit);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
