/*
 * Builds a d_2 result for one q_2 emitter by registering two callbacks that share one o_2 buffer
 * and one r_2 future. The callback given to t receives each incoming o_2 and calls f on it with
 * that buffer. The callback given to g then settles the future from either the exception or the
 * buffer.
 */
package app.http.parser;

import com.koushikdutta.async.o_2;
import com.koushikdutta.async.q_2;

import java.lang.reflect.Type;

import q5.a_2;
import q5.c_2;

import r5.d_2;
import r5.r_2;

/**
 * No parsing, collects all emitted data into a single buffer.
 */
public class ByteBufferListParser implements ResponseParser<o_2> {

    @Override
    public d_2<o_2> parse(final q_2 emitter) {
        final o_2 buffer = new o_2();
        // Overriding b makes the future close the emitter.
        final r_2<o_2> future = new r_2<o_2>() {
            @Override
            public void b() {
                emitter.close();
            }
        };
        emitter.t(new c_2() {
            @Override
            public void f(q_2 emitter, o_2 bb) {
                bb.f(buffer);
            }
        });
        emitter.g(new a_2() {
            @Override
            public void a(Exception e) {
                if (e != null) {
                    future.Q(e);
                    return;
                }
                // An exception thrown by T is passed to Q instead of escaping the g callback.
                try {
                    future.T(buffer);
                }
                catch (Exception ex) {
                    future.Q(ex);
                }
            }
        });
        return future;
    }

    @Override
    public Type getType() {
        return o_2.class;
    }

    @Override
    public String getCacheKey() {
        return null;
    }

}
