package com.veldatix.android.data.remote.response

import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

data class GreetingsCardFrameData(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("frame")
        val frame: GreetingsCardFrame?,

        @SerializedName("contents")
        val contents: List<GreetingsCardFrameContent>  = listOf()
){
        /**
         * Contents keep their server order, and an empty or missing list gives an entity with no
         * contents. A missing frame gives the default (empty) frame.
         */
        fun toEntity(): GreetingsCardFrameData2{
                val contentList: MutableList<GreetingsCardFrameData2.FrameContent> =  mutableListOf()
                for(content in contents.orEmpty()) {
                        contentList.add(content.toEntity())
                }
                return GreetingsCardFrameData2(id, frame?.toEntity() ?: GreetingsCardFrameData2.Frame(), contentList)
        }
}
