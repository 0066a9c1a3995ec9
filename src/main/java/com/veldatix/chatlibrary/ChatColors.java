package com.veldatix.chatlibrary;

/** The chat colours the code reads through this holder. */
public final class ChatColors {

    private ChatColors() {
    }

    public static final int bubbleOther = R.color.bubble_other;
    public static final int bubbleOwn = R.color.bubble_own;
}
