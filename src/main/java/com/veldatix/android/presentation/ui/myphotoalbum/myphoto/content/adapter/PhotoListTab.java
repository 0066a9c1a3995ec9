/*
 * Three photo-list tab constants; their declaration order fixes their ordinal() values.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.adapter;

public enum PhotoListTab {
    ALL,
    LIKED,
    DOWNLOADED
}
