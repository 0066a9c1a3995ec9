package library.chat.common;

import com.veldatix.chatlibrary.R;

/** The chat's raw sounds the code reads through this holder. */
public final class RawResources {

    private RawResources() {
    }

    public static final int progress_tone = R.raw.progress_tone;
}
