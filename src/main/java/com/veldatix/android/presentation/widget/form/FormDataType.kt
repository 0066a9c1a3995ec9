package com.veldatix.android.presentation.widget.form

/**
 * How a filter form component takes its answer; the entity's type string upper-cased names it.
 */
enum class FormDataType {
    CHECKBOX
}
