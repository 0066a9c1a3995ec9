/*
 * Builds MainOrderPhotoTimeViewModel objects from a single GetAvailableScheduleUseCase. The
 * provider stored by the constructor or create is read in get, and its value is passed to
 * newInstance.
 */
package com.veldatix.android.presentation.ui.mainorder.phototime;

import com.veldatix.android.domain.usecase.mainorder.GetAvailableScheduleUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainOrderPhotoTimeViewModelFactory implements Factory<MainOrderPhotoTimeViewModel> {
    public final Provider<GetAvailableScheduleUseCase> getAvailableScheduleUseCase;

    public MainOrderPhotoTimeViewModelFactory(Provider<GetAvailableScheduleUseCase> getAvailableScheduleUseCase) {
        this.getAvailableScheduleUseCase = getAvailableScheduleUseCase;
    }

    public static MainOrderPhotoTimeViewModelFactory create(Provider<GetAvailableScheduleUseCase> getAvailableScheduleUseCase) {
        return new MainOrderPhotoTimeViewModelFactory(getAvailableScheduleUseCase);
    }

    public static MainOrderPhotoTimeViewModel newInstance(GetAvailableScheduleUseCase scheduleInteractor) {
        return new MainOrderPhotoTimeViewModel(scheduleInteractor);
    }

    @Override
    public MainOrderPhotoTimeViewModel get() {
        // Each call reads the provider again and returns a new view model; a null provider fails
        // here rather than at construction.
        return newInstance(getAvailableScheduleUseCase.get());
    }
}
