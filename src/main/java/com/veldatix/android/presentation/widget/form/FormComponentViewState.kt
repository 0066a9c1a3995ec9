/*
 * Holds one form field's key, title, options and type for the UI. It is built from a
 * FormComponentEntity through create and carried across Parcels by writeToParcel and
 * FormComponentViewStateCreator, which must read the fields in exactly the order they are written.
 */
package com.veldatix.android.presentation.widget.form

import android.os.Parcel
import android.os.Parcelable
import app.model.FormComponentEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.presentation.widget.form.checkbox.adapter.OptionViewState
import java.util.Locale

data class FormComponentViewState(
    val key: String,
    val title: String,
    val options: List<OptionViewState>,
    val type: FormDataType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormComponentViewState> = FormComponentViewStateCreator()

        /**
         * Upper-cases the entity type with Locale.ROOT so the lookup does not depend on the device
         * locale; a type with no matching FormDataType constant makes valueOf throw
         * IllegalArgumentException.
         */
        fun create(it: FormComponentEntity) =
            FormComponentViewState(
                key = it.key,
                title = it.name,
                options = it.option.mapTo { OptionViewState.create(it) },
                type = FormDataType.valueOf(it.type.toUpperCase(Locale.ROOT))
            )
    }

    class FormComponentViewStateCreator :
        Parcelable.Creator<FormComponentViewState> {
        override fun createFromParcel(parcel: Parcel): FormComponentViewState {
            val key = parcel.readString()
            val title = parcel.readString()
            // The count written before the options tells the reader how many OptionViewState
            // records to consume, so 3 means three key and label pairs come before the type name.
            val optionCount = parcel.readInt()
            val options = ArrayList<OptionViewState>(optionCount)
            repeat(optionCount) { options.add(OptionViewState.CREATOR.createFromParcel(parcel)) }
            val type = FormDataType.valueOf(parcel.readString())
            return FormComponentViewState(key, title, options, type)
        }

        override fun newArray(size: Int) = arrayOfNulls<FormComponentViewState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
        out.writeString(type.name)
    }

}
