/*
 * Builds a fixed list of languages, marks the entry matching the stored locale as selected, tracks
 * the user's current choice, and on save stores it through the locale use case and emits it once.
 * selectedLanguage is shared state. List building sets it, setSelectedLanguage overwrites it, and
 * saveSelectedLanguage reads it. The activity observes the emitted event to apply the locale and
 * close.
 */
package com.veldatix.android.presentation.ui.settings.language

import androidx.lifecycle.LiveData
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.LocaleUseCase
import model.Language

class LanguageViewModel(private val mAdjustLanguageLocaleUseCase: LocaleUseCase) :
    BaseViewModel() {

    /**
     * Stays null when the stored locale matches no list entry and the user has picked nothing;
     * saving then does nothing.
     */
    private var selectedLanguage: Language? = null
    private val languageEvent = SingleLiveEvent<Language>()
    /**
     * The event is exposed only as read-only LiveData, so callers cannot emit.
     */
    private val languageLiveData: LiveData<Language> = languageEvent

    fun createDeviceLanguageItem(name: String): Language {
        return Language().apply {
            this.name = name
            code = ""
            // Selected when no app locale has been stored
            if (mAdjustLanguageLocaleUseCase.getLocale() == null) {
                isSelected = true
                isDeviceLanguage = true
                selectedLanguage = this
            }
        }
    }

    fun createLanguageItem(name: String, code: String): Language {
        return Language().apply {
            this.name = name
            this.code = code
            // Matching needs the stored value's string form to equal the code exactly, e.g.
            // "en_US".
            if (mAdjustLanguageLocaleUseCase.getLocale()?.toString() == code) {
                isSelected = true
                selectedLanguage = this
            }
        }
    }

    fun getLanguageList(deviceLanguageStr: String): List<Language> {
        val list = mutableListOf<Language>()

        list.add(createLanguageItem("English (US)", "en_US"))
        list.add(createLanguageItem("Bahasa Indonesia", "in_ID"))
        list.add(createLanguageItem("한국어", "ko_KR"))
        list.add(createLanguageItem("中文 (简体)", "zh_CN"))
        list.add(createLanguageItem("中文 (台灣)", "zh_TW"))
        list.add(createLanguageItem("日本語", "ja_JP"))
        list.add(createLanguageItem("Español", "es_ES"))
        list.add(createLanguageItem("ภาษาไทย", "th_TH"))

        // The device entry is added last and is the selected one only when no locale is stored.
        list.add(createDeviceLanguageItem(deviceLanguageStr))

        return list
    }

    fun saveSelectedLanguage() {
        selectedLanguage?.let {
            // The device entry is stored as an empty string; the activity reads an empty code as
            // the device default.
            mAdjustLanguageLocaleUseCase.setLocale(if (it.isDeviceLanguage) "" else it.code)
        }

        selectedLanguage?.let {
            // This emission triggers applyLocale in the activity, which finishes the screen.
            languageEvent.setValue(it)
        }
    }

    fun setSelectedLanguage(language: Language) {
        selectedLanguage = language
    }

    fun getLanguageLiveData(): LiveData<Language> {
        return languageLiveData
    }

}
