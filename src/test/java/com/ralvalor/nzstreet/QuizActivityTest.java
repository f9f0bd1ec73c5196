/*
 * Checks the launch sequence from splash through fade to start screen, and that pausing the
 * activity stops the game's timers.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class QuizActivityTest extends GameTest {

	@Test
	public void launchShowsTheSplashThenFadesToTheStartScreen() {
		start();
		run(4.5);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCFadeTransition);
		run(1);
		// The director logs each scene it switches to, with its children's class names, so the log
		// gives the order of the scenes.
		List<String> scenes = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CCDirector")) {
			scenes.add(item.msg);
		}
		assertEquals("[running CCScene Template, running CCFadeTransition, running CCScene GameLayer]",
				scenes.toString());
	}

	@Test
	public void noTimerMovesWhilePaused() {
		start();
		run(1);
		controller.pause();
		// Ten paused seconds leave the fade in place, and the start screen still arrives only 4.5
		// s after resuming.
		run(10);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCFadeTransition);
		controller.resume();
		run(3.5);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCFadeTransition);
		run(1);
		assertTrue(layer() instanceof GameLayer);
	}
}
