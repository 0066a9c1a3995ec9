package app.chat.model;

import java.util.Date;

/**
 * Holds a text string, a pinned flag and a Date timestamp as public mutable fields that the
 * getters also expose. getTimestamp hands back the stored Date itself, so changes made to it show
 * up in this object.
 */
public class TimedText {
    public String text;
    public boolean pinned;
    public Date timestamp;

    public TimedText(String text, boolean pinned, Date timestamp) {
        this.text = text;
        this.pinned = pinned;
        this.timestamp = timestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }

    public boolean isPinned() {
        return pinned;
    }
}
