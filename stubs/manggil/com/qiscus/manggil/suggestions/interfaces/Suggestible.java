// Stand-in for the manggil mention library (com.qiscus:manggil, not served): the types the app uses.
package com.qiscus.manggil.suggestions.interfaces;

/** Something that can be suggested for a mention, such as a chat member. */
public interface Suggestible {
    int getSuggestibleId();

    String getSuggestiblePrimaryText();
}
