/*
 * Describes a card frame: its size and background image URL, plus content slots, each placed at a
 * Point with text styling and a text limit. Every field has a default, so any of these classes can
 * be built with no arguments.
 */
package app.greetings2

import android.graphics.Point

data class GreetingsCardFrameData2(
    val id: Int = 0,
    val frame: Frame = Frame(),
    val contents: List<FrameContent> = emptyList()
) {
    /**
     * The output is labelled with Entity-suffixed names rather than this class's own name.
     */
    override fun toString(): String {
        return "GreetingsCardFrameDataEntity(id=$id, frame=$frame, contents=$contents)"
    }

    data class Frame(
        val width: Int = 0,
        val height: Int = 0,
        val imageUrl: String = ""
    ) {
        override fun toString(): String {
            return "GreetingsCardFrameEntity(width=$width, height=$height, imageUrl=$imageUrl)"
        }
    }

    data class FrameContent(
        val name: String = "",
        val type: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val point: Point = Point(),
        val placeholder: String = "",
        val fontSize: Int = 0,
        val fontColor: String = "#ffffff",
        val fontFamily: String = "",
        val align: String = "",
        val textLimit: Int = 0
    ) {
        override fun toString(): String {
            return "GreetingsCardFrameContentEntity(name=$name, type=$type, width=$width, height=$height, " +
                    "point=$point, placeholder=$placeholder, fontSize=$fontSize, fontColor=$fontColor, " +
                    "fontFamily=$fontFamily, align=$align, textLimit=$textLimit)"
        }
    }
}
