package com.veldatix.android.presentation.ui.main.tab.myprofile.state;

/**
 * Reordering these constants changes ordinal() values and the order of values().
 */
public enum TapType {
  ABOUT, HOW_IT_WORKS, PRIVACY_POLICY
}
