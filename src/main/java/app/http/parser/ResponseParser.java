package app.http.parser;

import com.koushikdutta.async.q_2;

import java.lang.reflect.Type;

import r5.d_2;

/**
 * Turns the data read from an emitter into a future result.
 */
public interface ResponseParser<T> {
    d_2<T> parse(q_2 emitter);
    Type getType();
    /**
     * Implementations may return null here, as ByteBufferListParser does.
     */
    String getCacheKey();
}
