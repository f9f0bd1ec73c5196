/*
 * Drives the question screen through answers, timeouts, sound, the store-page prompt and the end
 * of a round, and checks what each step shows, plays and changes in data. Answer buttons carry the
 * answer number as their tag; the tick for answer n has tag n + 4 and the cross has tag n + 8.
 * Each test starts from the splash and moves time on through the main looper's clock.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Arrays;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PlayLayerTest extends GameTest {

	@Test
	public void showsQuestionAnswersCountdownLivesAndScore() {
		PlayLayer play = play();
		List<String> shown = labels();
		assertTrue(shown.contains(data.question.get(data.randomIndex)));
		assertTrue(shown.containsAll(Arrays.asList(data.answer.get(data.randomIndex).split(":"))));
		assertEquals(data.right_answer.get(data.randomIndex), play.rans);
		assertEquals("10", play.showtime.getString());
		assertTrue(shown.contains("0"));
		float x = data.lifex;
		int lives = 0;
		// Life sprites sit on the line y = lifey, stepping lifediff to the right from lifex; a
		// fresh round shows 24 of them.
		for (CCNode node : play.getChildren()) {
			if (node instanceof CCSprite && node.getPosition().y == data.lifey) {
				assertEquals(x, node.getPosition().x, 0.001);
				x += data.lifediff;
				lives++;
			}
		}
		assertEquals(24, lives);
		// The countdown drops one per second, so 10 becomes 7 after three seconds.
		run(3);
		assertEquals("7", play.showtime.getString());
	}

	@Test
	public void rightAnswerRingsTheBellShowsTheTickAndScores() {
		PlayLayer play = play();
		sounds().clearPlayed();
		press("check", play.r_ans);
		assertTrue(sounds().wasResourcePlayed(R.raw.bell));
		assertTrue(play.getChildByTag(play.r_ans + 4).getVisible());
		assertEquals(10, data.totalscore);
		assertEquals(1, data.rightcount);
		run(1.6);
		assertNotSame(play, (PlayLayer) layer());
	}

	@Test
	public void wrongAnswerBeepsShowsCrossAndTickAndTakesALife() {
		PlayLayer play = play();
		sounds().clearPlayed();
		// r_ans % 2 + 1 is never the right number: 1 gives 2, 2 gives 1, 3 gives 2 and 4 gives 1.
		int wrong = play.r_ans % 2 + 1;
		press("check", wrong);
		assertTrue(sounds().wasResourcePlayed(R.raw.beep));
		assertTrue(play.getChildByTag(wrong + 8).getVisible());
		assertTrue(play.getChildByTag(play.r_ans + 4).getVisible());
		assertFalse(play.getChildByTag(play.r_ans + 8).getVisible());
		assertEquals(23, data.getLife());
		assertEquals(0, data.totalscore);
	}

	@Test
	public void noAnswerInTimeTakesALifeThenTheNextQuestionComes() {
		PlayLayer play = play();
		// Past ten seconds the countdown shows *_* and one life is gone; a press after that takes
		// no further life.
		run(11.1);
		assertEquals("*_*", play.showtime.getString());
		assertEquals(23, data.getLife());
		press("check", play.r_ans % 2 + 1);
		assertEquals(23, data.getLife());
		run(1.6);
		assertNotSame(play, (PlayLayer) layer());
	}

	@Test
	public void noSoundPlaysWithSoundOff() {
		startScreen();
		press("soundtap", -1);
		pressPlay();
		sounds().clearPlayed();
		answer(true);
		answer(false);
		assertFalse(sounds().wasResourcePlayed(R.raw.bell));
		assertFalse(sounds().wasResourcePlayed(R.raw.beep));
	}

	/** Answers 14 questions: the next one, with 10 left, asks for a review. */
	AlertDialog review() {
		play();
		for (int i = 0; i < 14; i++) {
			answer(true);
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Want to review?", shadowOf(alert).getMessage());
		return alert;
	}

	@Test
	public void reviewPausesTheGameAndNoResumesIt() {
		AlertDialog alert = review();
		// Three seconds on, the slide-in to the next question has still not finished, so the game
		// holds while the prompt is up; after No, the countdown moves from 10 to 9.
		run(3);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCMoveInRTransition);
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(2.5);
		assertEquals("9", ((PlayLayer) layer()).showtime.getString());
	}

	@Test
	public void reviewYesOpensTheStorePage() {
		review().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.1);
		assertEquals("https://market.android.com/details?id=com.example.quiz", opened());
	}

	@Test
	public void losingTheLastLifeShowsTheResults() {
		startScreen();
		playWithOneLife();
		answer(false);
		assertTrue(layer() instanceof FinalLayer);
	}

	@Test
	public void answeringTheLastQuestionShowsTheResults() {
		play();
		for (int i = 0; i < 24; i++) {
			answer(true);
			// The prompt comes after the fourteenth answer and must be dismissed before play goes
			// on.
			if (i == 13) {
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
				run(1.1);
			}
		}
		assertTrue(layer() instanceof FinalLayer);
		// Twenty-four right answers at 10 each give a score of 240, a bonus of 720 and a total of
		// 960, and this full round shows the gift button that the one-life loss lacks.
		assertEquals(Arrays.asList("240", "720", "960", "960"), labels());
		press("Gftshare", -1);
		assertEquals("http://games.studio.example/arcade/fb.html?gift=fb&appname=nz-street", opened());
	}
}
