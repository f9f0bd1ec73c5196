package com.ralvalor.nzstreet;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Starts QuizActivity as a phone would and plays through the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<QuizActivity> controller;
	Data data;

	void start() {
		controller = Robolectric.buildActivity(QuizActivity.class).setup();
		data = Data.getInstance();
	}

	/** Starts the app and waits past the splash and its fade. */
	GameLayer startScreen() {
		start();
		run(6);
		return (GameLayer) layer();
	}

	/** Presses play on the start screen and waits past the slide-in. */
	void pressPlay() {
		press("go", -1);
		run(1.1);
	}

	/** Plays a round with one life from the start screen. */
	void playWithOneLife() {
		data.setLife(1);
		pressPlay();
	}

	PlayLayer play() {
		startScreen();
		pressPlay();
		return (PlayLayer) layer();
	}

	/** Answers the question on screen, right or wrong, and waits for the next screen. */
	void answer(boolean right) {
		PlayLayer play = (PlayLayer) layer();
		press("check", right ? play.r_ans : play.r_ans % 2 + 1);
		run(1.6);
	}

	static void run(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	static CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static List<CCNode> nodes(CCNode node) {
		List<CCNode> all = new ArrayList<CCNode>();
		for (CCNode child : node.getChildren()) {
			all.add(child);
			all.addAll(nodes(child));
		}
		return all;
	}

	/** The running screen's button that calls selector; tag -1 takes any. */
	static CCMenuItem button(String selector, int tag) {
		for (CCNode node : nodes(layer())) {
			if (node instanceof CCMenuItem && selector.equals(((CCMenuItem) node).getSelector())
					&& (tag == -1 || node.getTag() == tag)) {
				return (CCMenuItem) node;
			}
		}
		return null;
	}

	static void press(String selector, int tag) {
		button(selector, tag).activate();
	}

	static List<String> labels() {
		List<String> strings = new ArrayList<String>();
		for (CCNode node : nodes(layer())) {
			if (node instanceof CCLabel) {
				strings.add(((CCLabel) node).getString());
			}
		}
		return strings;
	}

	String opened() {
		return shadowOf(controller.get()).getNextStartedActivity().getDataString();
	}

	static ShadowSoundPool sounds() {
		return shadowOf((SoundPool) ReflectionHelpers.getField(SoundEngine.sharedEngine(), "pool"));
	}
}
