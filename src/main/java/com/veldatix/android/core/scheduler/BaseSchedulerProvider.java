package com.veldatix.android.core.scheduler;

import jg.w_2;

/**
 * Supplies one w_2 for each kind of work, plus a debounce time; implementations choose every
 * value.
 */
public interface BaseSchedulerProvider {

	/**
	 * The interface states no unit; implementations set it.
	 */
	long debounceTime();

	w_2 computation();

	w_2 io();

	w_2 ui();

	w_2 disk();
}
