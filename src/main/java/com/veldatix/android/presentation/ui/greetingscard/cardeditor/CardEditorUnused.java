/*
 * Declares a final class that has no fields, methods or declared constructors.
 */
package com.veldatix.android.presentation.ui.greetingscard.cardeditor;

public final class CardEditorUnused {
}
