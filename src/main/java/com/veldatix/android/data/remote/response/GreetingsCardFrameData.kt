package com.veldatix.android.data.remote.response

import app.greetings2.GreetingsCardFrameData2
import com.google.gson.annotations.SerializedName

data class GreetingsCardFrameData(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("frame")
        val frame: GreetingsCardFrame,

        @SerializedName("contents")
        val contents: List<GreetingsCardFrameContent>  = listOf()
){
        /**
         * Contents keep their server order, and an empty list gives an entity with no contents.
         */
        fun toEntity(): GreetingsCardFrameData2{
                val contentList: MutableList<GreetingsCardFrameData2.FrameContent> =  mutableListOf()
                for(content in contents) {
                        contentList.add(content.toEntity())
                }
                return GreetingsCardFrameData2(id, frame.toEntity(), contentList)
        }
}
