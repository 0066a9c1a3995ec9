package app.chat.model;

/**
 * Holds a start and end pair of long values; nothing here checks that start comes before end.
 */
public class TimeRange {
    public long start;
    public long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
