// Stand-in for the manggil mention library (com.qiscus:manggil, not served): the types the app uses.
package com.qiscus.manggil.mention;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Marks a mention in editable text; mentions show in bold. */
public class MentionSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setFakeBoldText(true);
    }
}
