package tokenizer;

import android.text.Spanned;

/** Finds the mention being typed in a text and tells mentions, triggers and separators apart. */
public interface Tokenizer {

    int findQueryStart(Spanned text, int cursor);

    int findQueryEnd(Spanned text, int cursor);

    boolean isMentionSpan(Spanned text, int start, int end);

    boolean isTriggerChar(char c);

    boolean isSeparatorChar(char c);
}
