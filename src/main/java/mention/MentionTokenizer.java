/*
 * Decides whether a span counts as a mention and where a mention query begins and ends in edited
 * text, using the trigger characters, separator characters and limits from MentionConfig. Existing
 * MentionSpan ranges and line separators bound the searches. findPreviousMentionEnd and
 * findNextMentionStart give that window, and findQueryStart, findQueryEnd and
 * findTriggerCharBefore scan inside it.
 */
package mention;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.qiscus.manggil.mention.MentionSpan;

import tokenizer.Tokenizer;

public class MentionTokenizer implements Tokenizer {

  public final MentionConfig config;

  public MentionTokenizer(MentionConfig config) {
    this.config = config;
  }

  /**
   * Check whether a span is valid mention.
   */

  @Override public boolean isMentionSpan(Spanned spanned, int spanStart, int spanEnd) {
    CharSequence seq = spanned.subSequence(spanStart, spanEnd);

    if (TextUtils.isEmpty(seq)) {
      return false;
    }

    int minLen = config.minLength;
    boolean isContainsSeparator = containsSeparatorChar(seq);
    boolean isContainsTrigger = containsTriggerChar(seq);

    // Trigger but no separator: the text must start with a trigger and be either that trigger
    // alone or a trigger followed by a letter or digit, so "@" and "@ab" can pass while "@_"
    // fails. minLength does not apply in this case.
    if (!isContainsSeparator && isContainsTrigger) {

      if (!isTriggerChar(seq.charAt(0))) {
        return false;
      }

      // This checks the last trigger before spanEnd, so "@a@b" fails because its second "@"
      // follows a letter.
      if (!isValidTriggerPosition(spanned, spanEnd)) {
        return false;
      }

      if (seq.length() == 1) {
        return true;
      }

      return Character.isLetterOrDigit(seq.charAt(1));
    }

    if (seq.length() >= minLen) {
      if (!isContainsSeparator) {
        // No separator and no trigger: with minLength 4, "abcd" passes and "ab-d" fails on the
        // hyphen.
        return isWordAt(seq, minLen, 0);
      } else {
        if (isContainsTrigger) {
          return isValidTriggerPosition(spanned, spanEnd) && isTriggerChar(seq.charAt(0)) &&
              Character.isLetterOrDigit(seq.charAt(1));
        } else {
          // Separator without trigger: a full word at either end is enough. For example, "ab cdef"
          // with minLength 4 fails at the head but passes at the tail.
          boolean head = isWordAt(seq, minLen, 0);
          boolean tail = isWordAt(seq, minLen, seq.length() - minLen);
          return head || tail;
        }
      }
    }

    return false;
  }

  @Override public boolean isTriggerChar(char ch) {
    for (int i = 0; i < config.triggerChars.length(); i++) {
      if (ch == config.triggerChars.charAt(i)) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean isSeparatorChar(char ch) {
    for (int i = 0; i < config.separatorChars.length(); i++) {
      if (ch == config.separatorChars.charAt(i)) {
        return true;
      }
    }
    return false;
  }

  @Override public int findQueryStart(Spanned spanned, int queryEnd) {
    int previousMentionEnd = findPreviousMentionEnd(spanned, queryEnd);
    boolean hasTrigger = hasTriggerBefore(spanned, queryEnd);
    if (hasTrigger) {
      // Scans back within the window for a trigger that sits at the text start or after a
      // separator. A result of -1 means none was found.
      for (int i = queryEnd - 1; i >= previousMentionEnd; i--) {
        if (isTriggerChar(spanned.charAt(i))) {
          if (i == 0 || isSeparatorChar(spanned.charAt(i - 1))) {
            return i;
          }
        }
      }
      return -1;
    } else {
      int start = queryEnd;

      int currentSpace = config.maxSpaceCount;
      // Without a trigger, the query is the current word. start walks back until the character
      // before it is a separator, so "hi john" with queryEnd 7 stops at 3.
      for (int i = queryEnd; i > previousMentionEnd; i--) {
        if (isSeparatorChar(spanned.charAt(i - 1))) {
          break;
        } else {
          start--;
        }
      }

      // Each further pass steps over one separator and one more word, allowing up to maxSpaceCount
      // words. The default of 1 runs no passes, while 2 moves "hi john" back from 3 to 0.
      for (int i = 0; i < currentSpace - 1; i++) {
        if (start > previousMentionEnd && isSeparatorChar(spanned.charAt(start - 1))) {
          start--;
        }
        if (start <= previousMentionEnd || isSeparatorChar(spanned.charAt(start - 1))) break;
        for (int j = start; j > previousMentionEnd; j--) {
          if (isSeparatorChar(spanned.charAt(j - 1))) {
            break;
          } else {
            start--;
          }
        }
      }

      for (int i = start; i < queryEnd; i++) {
        if (isSeparatorChar(spanned.charAt(i)) || isTriggerChar(spanned.charAt(i))) {
          start++;
        } else {
          break;
        }
      }

      return start;
    }
  }

  @Override public int findQueryEnd(Spanned spanned, int queryStart) {
    int nextMentionStart = findNextMentionStart(spanned, queryStart);
    int queryEnd = queryStart;
    // Stops at the first separator, or at the next mention or line separator if that comes first.
    // A negative queryStart is returned unchanged.
    for (; queryEnd >= 0 && queryEnd < nextMentionStart; queryEnd++) {
      if (isSeparatorChar(spanned.charAt(queryEnd))) {
        return queryEnd;
      }
    }

    return queryEnd;
  }

  public boolean containsTriggerChar(CharSequence seq) {
    if (!TextUtils.isEmpty(seq)) {
      for (int i = 0; i < seq.length(); i++) {
        if (isTriggerChar(seq.charAt(i))) {
          return true;
        }
      }
    }

    return false;
  }

  public boolean containsSeparatorChar(CharSequence seq) {
    if (!TextUtils.isEmpty(seq)) {
      for (int i = 0; i < seq.length(); i++) {
        if (isSeparatorChar(seq.charAt(i))) {
          return true;
        }
      }
    }

    return false;
  }

  public boolean hasTriggerBefore(CharSequence sequence, int cursorPosition) {
    return findTriggerCharBefore(sequence, cursorPosition) != '\0';
  }

  public char findTriggerCharBefore(CharSequence sequence, int cursorPosition) {
    if (cursorPosition < 0 || cursorPosition > sequence.length()) return '\0';
    SpannableStringBuilder spanned = new SpannableStringBuilder(sequence);
    int previousMentionEnd = findPreviousMentionEnd(spanned, cursorPosition);
    int spaceCount = 0;
    for (int i = cursorPosition - 1; i >= previousMentionEnd; i--) {
      char ch = sequence.charAt(i);
      if (isTriggerChar(ch)) {
        if (i == 0 || isSeparatorChar(sequence.charAt(i - 1))) {
          return ch;
        } else {
          return '\0';
        }
      } else if (isSeparatorChar(ch)) {
        spaceCount++;
        if (spaceCount == config.maxSpaceCount) {
          return '\0';
        }
      }
    }
    return '\0';
  }

  /**
   * Returns the earliest MentionSpan start at or after queryStart, or the index of the first line
   * separator from there, whichever is smaller. If there is neither, it returns the text length.
   * An out-of-range queryStart is treated as 0.
   */
  public int findNextMentionStart(Spanned spanned, int queryStart) {
    if (queryStart < 0 || queryStart > spanned.length()) {
      queryStart = 0;
    }

    MentionSpan[] spans = spanned.getSpans(0, spanned.length(), MentionSpan.class);
    int nextMentionStart = spanned.length();
    for (MentionSpan span : spans) {
      int start = spanned.getSpanStart(span);
      if (start < nextMentionStart && start >= queryStart) {
        nextMentionStart = start;
      }
    }

    String rest = spanned.toString().substring(queryStart, spanned.length());
    int lineStart = spanned.length();
    if (rest.contains(config.lineSeparator)) {
      lineStart = rest.indexOf(config.lineSeparator) + queryStart;
    }
    return Math.min(nextMentionStart, lineStart);
  }

  /**
   * Returns the end position of the previous mention before {@code position}.
   *
   * @param spanned the spanned
   * @param position to check
   * @return the end of the previous mention or the start of the current line, whichever is
   * later, or 0 if there is neither.
   */
  public int findPreviousMentionEnd(Spanned spanned, int position) {
    if (position < 0 || position > spanned.length()) {
      position = 0;
    }

    // find the previous mention of the range.
    MentionSpan[] spans = spanned.getSpans(0, spanned.length(), MentionSpan.class);
    int previousMentionEnd = 0;
    for (MentionSpan span : spans) {
      int end = spanned.getSpanEnd(span);
      if (end > previousMentionEnd && end <= position) {
        previousMentionEnd = end;
      }
    }
    // With a one-character separator, the text "ab", newline, "cd" at position 5 gives lastIndexOf
    // 2 and a line start of 3.
    String rest = spanned.toString().substring(0, position);
    int lineEnd = 0;
    if (rest.contains(config.lineSeparator)) {
      lineEnd = rest.lastIndexOf(config.lineSeparator) + 1;
    }
    return Math.max(previousMentionEnd, lineEnd);
  }

  /**
   * Checks whether the last trigger character before {@code spanEnd} is at the start of the
   * text or follows a separator.
   */
  public boolean isValidTriggerPosition(Spanned spanned, int spanEnd) {
    CharSequence seq = spanned.subSequence(0, spanEnd);

    for (int i = spanEnd - 1; i >= 0 && i < seq.length(); i--) {
      if (isTriggerChar(seq.charAt(i))) {
        if (i == 0 || isSeparatorChar(seq.charAt(i - 1))) {
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Returns true when minLength characters starting at index are all letters or digits. Running
   * past the end returns false, and a minLength of 0 returns true for any in-range index.
   */
  public boolean isWordAt(CharSequence line, int minLength, int index) {
    if (index < 0 || index > line.length()) return false;

    for (int i = 0; i < minLength; i++) {
      int indexPos = index + i;

      if (indexPos >= line.length()) {
        return false;
      }

      if (!Character.isLetterOrDigit(line.charAt(indexPos))) {
        return false;
      }
    }
    return true;
  }
}
