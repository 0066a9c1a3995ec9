package library.chat.common.util

import android.media.MediaPlayer
import android.net.Uri

object MediaPlayerCompat {

    /**
     * Hands prepare the player, the default uri and the uri to play: the actual one when the
     * device has it, else the default. Without a player or any uri nothing is prepared.
     */
    fun prepareMediaPlayer(
        player: MediaPlayer?,
        actualUri: Uri?,
        defaultUri: Uri?,
        prepare: (MediaPlayer, Uri, Uri) -> Unit
    ) {
        val uri = actualUri ?: defaultUri ?: return
        player ?: return
        prepare(player, defaultUri ?: uri, uri)
    }
}
