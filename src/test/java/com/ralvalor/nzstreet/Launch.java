package com.ralvalor.nzstreet;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app with Robolectric as its host, in place of a phone: builds QuizActivity, lets the
 * main looper run past the splash and prints the log. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(QuizActivity.class).setup();
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
	}
}
