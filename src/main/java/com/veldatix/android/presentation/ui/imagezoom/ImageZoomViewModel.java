/*
 * Declares a final view model that adds nothing to BaseViewModel.
 */
package com.veldatix.android.presentation.ui.imagezoom;

import com.veldatix.android.core.ui.BaseViewModel;

public final class ImageZoomViewModel extends BaseViewModel {
}
