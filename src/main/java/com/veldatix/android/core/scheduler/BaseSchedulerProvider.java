package com.veldatix.android.core.scheduler;

import io.reactivex.Scheduler;

/**
 * Supplies one Scheduler for each kind of work, plus a debounce time; implementations choose every
 * value.
 */
public interface BaseSchedulerProvider {

	/**
	 * The interface states no unit; implementations set it.
	 */
	long debounceTime();

	Scheduler computation();

	Scheduler io();

	Scheduler ui();

	Scheduler disk();
}
