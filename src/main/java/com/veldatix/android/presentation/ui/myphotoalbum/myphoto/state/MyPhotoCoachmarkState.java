/*
 * Names the four coachmark states of the photo album screen; getAll builds a new array of them in
 * declaration order on each call.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.state;

public enum MyPhotoCoachmarkState {
    INVITE_TRAVELMATES,
    BUY_ALL,
    BUY_ALL_WITH_DELAY,
    DOWNLOAD_PRINT;

    MyPhotoCoachmarkState() {
    }

    public static final MyPhotoCoachmarkState[] getAll(){
        return new MyPhotoCoachmarkState[]{INVITE_TRAVELMATES,BUY_ALL,BUY_ALL_WITH_DELAY,DOWNLOAD_PRINT};
    }
}
