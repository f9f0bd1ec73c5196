/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

/** Runs frames on the main thread's Handler, so the main looper's clock drives the game. */
public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private CGSize size;
	private Handler handler;
	private long intervalMillis = 16;
	private long lastFrame;
	private boolean paused;
	private CCScene running, next;

	private final Runnable frame = new Runnable() {
		public void run() {
			handler.postDelayed(this, intervalMillis);
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (next != null) {
				running = next;
				next = null;
				String name = running.getClass().getSimpleName();
				for (CCNode child : running.getChildren()) {
					name += " " + child.getClass().getSimpleName();
				}
				Log.i("CCDirector", "running " + name);
			}
			if (running != null && !paused) {
				((CCNode) running).tick(dt);
			}
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		end();
		activity = (Activity) view.getContext();
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		size = CGSize.make(metrics.widthPixels, metrics.heightPixels);
		paused = false;
		lastFrame = SystemClock.uptimeMillis();
		handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(frame, intervalMillis);
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize displaySize() {
		return size;
	}

	/** The view is never turned, as nothing is drawn. */
	public void setDeviceOrientation(int orientation) {
	}

	public void setAnimationInterval(double interval) {
		intervalMillis = (long) (interval * 1000);
	}

	/** Starts the first scene; once one runs, a new one goes through replaceScene. */
	public void runWithScene(CCScene scene) {
		if (running != null) {
			throw new IllegalStateException("a scene is already running");
		}
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene) {
		next = scene;
	}

	public CCScene getRunningScene() {
		return running;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
		running = next = null;
	}
}
