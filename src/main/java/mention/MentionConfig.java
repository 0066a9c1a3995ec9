/*
 * Holds the tokenizer's settings: the line separator, the characters that start a mention, the
 * characters that split words, the minimum word length and the maximum separator count. Builder
 * supplies defaults, and build copies them into a new MentionConfig.
 */
package mention;

public class MentionConfig {
  public final String lineSeparator;
  public final String triggerChars;
  public final String separatorChars;
  public int minLength;
  public int maxSpaceCount;

  public MentionConfig(String lineSeparator, int minLength, int maxSpaceCount,
      String triggerChars,
      String separatorChars) {
    this.lineSeparator = lineSeparator;
    this.minLength = minLength;
    this.maxSpaceCount = maxSpaceCount;
    this.triggerChars = triggerChars;
    this.separatorChars = separatorChars;
  }

  public static class Builder {
    public String lineSeparator;
    public int minLength;
    public int maxSpaceCount;
    public String triggerChars;
    public String separatorChars;

    public Builder() {
      lineSeparator = System.getProperty("line.separator");
      minLength = 4;
      maxSpaceCount = 1;
      triggerChars = "@";
      // By default the separators are a space, a period and the platform line separator.
      separatorChars = " ." + System.getProperty("line.separator");
    }

    public MentionConfig build() {
      return new MentionConfig(lineSeparator, minLength, maxSpaceCount, triggerChars,
          separatorChars);
    }
  }
}
