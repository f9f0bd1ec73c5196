/*
 * Presses each start screen button and checks where it leads: play, the studio page, sound off and
 * on, and help and back.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartScreenTest extends GameTest {

	@Test
	public void playOpensTheQuestionScreen() {
		startScreen();
		pressPlay();
		assertTrue(layer() instanceof PlayLayer);
	}

	@Test
	public void addOpensTheStudioPage() {
		startScreen();
		press("goAdd", -1);
		assertEquals("http://games.studio.example/home-ad/home_android.html", opened());
	}

	@Test
	public void soundToggleTurnsSoundOffAndOn() {
		startScreen();
		// Each press flips soundsts.
		press("soundtap", -1);
		assertEquals(false, data.soundsts);
		press("soundtap", -1);
		assertEquals(true, data.soundsts);
	}

	@Test
	public void helpOpensAndContinueGoesBackToAFreshStartScreen() {
		GameLayer first = startScreen();
		// Emptying indices first shows that going back through help builds a new start screen that
		// refills all 24 questions.
		data.indices.clear();
		press("gohelp", -1);
		run(1.1);
		assertTrue(layer() instanceof HelpLayer);
		press("goback", -1);
		run(1.1);
		assertNotSame(first, (GameLayer) layer());
		assertEquals(24, data.indices.size());
	}
}
