/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void preloadEffect(Context context, int resId) {
		sounds.put(resId, pool.load(context, resId, 1));
	}

	public void playEffect(Context context, int resId) {
		if (!sounds.containsKey(resId)) {
			preloadEffect(context, resId);
		}
		pool.play(sounds.get(resId), 1f, 1f, 0, 0, 1f);
	}
}
