/*
 * Plays one-life rounds to the results screen and checks its labels, the kept high score and its
 * buttons; the labels read score, bonus, total, then high score.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class FinalLayerTest extends GameTest {

	@Test
	public void resultsShowScoreBonusTotalAndKeepTheHighScore() {
		startScreen();
		playWithOneLife();
		answer(true);
		run(3.5);
		answer(true);
		answer(false);
		assertEquals(Arrays.asList("20", "30", "50", "50"), labels());
		assertEquals(50, data.get_score());
		press("goback", -1);
		run(1.1);
		// The second round scores nothing, yet the high score of 50 from the first round stays.
		playWithOneLife();
		answer(false);
		assertEquals(Arrays.asList("0", "0", "0", "50"), labels());
		assertEquals(50, data.get_score());
	}

	@Test
	public void shareAndAddButtonsOpenTheirPages() {
		startScreen();
		playWithOneLife();
		answer(true);
		answer(false);
		// After one right answer and a loss, the gift button is absent, and the two share pages
		// differ only in their last field.
		assertNull(button("Gftshare", -1));
		press("FBshare", -1);
		assertEquals("http://games.studio.example/arcade/share/#nz-street&1&0", opened());
		press("TWshare", -1);
		assertEquals("http://games.studio.example/arcade/share/#nz-street&1&1", opened());
		press("goAdd", -1);
		assertEquals("http://games.studio.example/home-ad/home_android.html", opened());
	}
}
