/*
 * Holds the state of the card editor: it loads a frame for a template, derives input hints from
 * the frame's named contents, and records the user's text and photo in one view param object.
 * Observers get argumentless events after the frame loads and after each edit, then read the
 * details through getViewParam and getFrame. Until a load succeeds, frame is an empty
 * GreetingsCardFrameData2. Both getters return the live objects, so callers share and can change
 * this model's state.
 */
package com.veldatix.android.presentation.ui.greetingscard.cardeditor

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.greetingscard.cardeditor.viewparam.GreetingsCardEditorViewParam
import app.greetings2.GreetingsCardFrameData2
import greetings.GreetingsCardLoader
import io.reactivex.rxkotlin.addTo

class GreetingsCardEditorViewModel(mGetGreetingsCardFrameUseCase: GreetingsCardLoader) : BaseViewModel() {

    private val mGetGreetingsCardFrameUseCase: GreetingsCardLoader
    private val viewParam: GreetingsCardEditorViewParam
    val showLoadingEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val showGreetingsCardFrameEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val editorConfigTextEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val editorConfigPhotoEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    private var frame: GreetingsCardFrameData2

    init {
        this.mGetGreetingsCardFrameUseCase = mGetGreetingsCardFrameUseCase
        this.viewParam = GreetingsCardEditorViewParam()

        this.frame = GreetingsCardFrameData2()
    }

    fun loadGreetingsCardFrame(templateId: Int) {
        // The template id is stored before the request, so it stays recorded even when the load
        // fails.
        viewParam.templateId = templateId
        mGetGreetingsCardFrameUseCase.loadCards(templateId)
            .doOnSubscribe { showLoadingEvent.postValue(true) }
            .subscribe({ applyFrame(it!!) }, { hideLoading() })
            .addTo(compositeDisposable)
    }

    /**
     * The frame must be assigned before populateTextFields, which reads this.frame, and the event
     * fires last so observers see hints already filled.
     */
    private fun applyFrame(frame: GreetingsCardFrameData2) {
        showLoadingEvent.value = false
        this.frame = frame
        populateTextFields()
        showGreetingsCardFrameEvent.call()
    }

    fun updateTextConfig(dear: String, from: String, message: String) {
        viewParam.dear = dear
        viewParam.from = from
        viewParam.message = message
        // Marks the text as user-entered rather than taken from the frame's placeholders.
        viewParam.isPlaceholder = false
        editorConfigTextEvent.call()
    }

    fun updatePhoto(photo: String) {
        viewParam.photo = photo
        editorConfigPhotoEvent.call()
    }

    private fun populateTextFields() {
        // Contents are matched by name; a missing entry yields an empty hint.
        val receiver = frame.contents.find { it.name == "receiver" }
        val dearHint = receiver?.placeholder ?: ""

        val sender = frame.contents.find { it.name == "sender" }
        val fromHint = sender?.placeholder ?: ""

        val messageTextField = frame.contents.find { it.name == "message" }
        val messageHint = messageTextField?.placeholder ?: ""

        // Only the text after the label separator is kept as the hint
        viewParam.dearHint = dearHint.split(", ").getOrElse(1) { "" }.replace("\n", "")
        // The sender placeholder likewise splits on ": "; "From: Ben\n" gives "Ben".
        viewParam.fromHint = fromHint.split(": ").getOrElse(1) { "" }.replace("\n", "")
        // The message placeholder is kept whole, line breaks included. The two hints above keep
        // only the second piece: "A, B, C" gives "B", and a placeholder with no separator gives
        // "".
        viewParam.messageHint = messageHint
    }

    /**
     * applyFrame does not call this, so it must be called after a load to read that frame's
     * limits; any missing entry gives a limit of 0.
     */
    fun populateFrameIndices() {
        val receiver = frame.contents.find { it.name == "receiver" }
        val sender = frame.contents.find { it.name == "sender" }
        val message = frame.contents.find { it.name == "message" }

        viewParam.dearTextLimit = receiver?.textLimit ?: 0
        viewParam.fromTextLimit = sender?.textLimit ?: 0
        viewParam.messageTextLimit = message?.textLimit ?: 0
    }

    private fun hideLoading() { showLoadingEvent.value = false }

    fun getViewParam(): GreetingsCardEditorViewParam { return viewParam }

    fun getFrame(): GreetingsCardFrameData2 { return frame }
}
