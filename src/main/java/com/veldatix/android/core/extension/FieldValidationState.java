/*
 * Names three outcomes of checking a field: empty, wrong format, valid.
 */
package com.veldatix.android.core.extension;

public enum FieldValidationState {
    EMPTY,
    WRONG_FORMAT,
    VALID
}
