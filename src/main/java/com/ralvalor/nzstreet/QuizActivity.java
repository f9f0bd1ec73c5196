/*
 * Hosts the game in a full-screen activity that keeps the screen on. A cocos2d GL surface fills
 * the window and an ad banner is pushed to the bottom by top padding. The two sound effects are
 * preloaded, and then the director is started with the splash scene. The lifecycle callbacks pass
 * pause, resume and end to the shared director.
 */
package com.ralvalor.nzstreet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class QuizActivity extends Activity {

	private CCGLSurfaceView mGLSurfaceView;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Display display = getWindowManager().getDefaultDisplay();

		// top padding that pushes the ad banner to the bottom of the screen
		int height = display.getHeight();
		Log.v("bla", "msf" + height);
		// The known heights use fixed offsets; any other height uses 75/800 of itself in integer
		// math. For example, a height of 1280 gives 1280 - 96000 / 800 = 1160.
		if (height == 320) {
			height = height - 37;
		} else if (height == 480) {
			height = height - 45;
		} else if (height == 800) {
			height = height - 75;
		} else {
			height = height - height * 75 / 800;
		}

		// Android requires this to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = new AdView(this, AdSize.BANNER,
				"YOUR_ADMOB_PUBLISHER_ID");

		// Create the views
		mGLSurfaceView = new CCGLSurfaceView(this);

		RelativeLayout rl = new RelativeLayout(this);
		 LinearLayout ll = new LinearLayout(this);

		 ll.setPadding(0, height, 0, 0);
		// The surface is added before the banner container, so the banner sits on top of it.
		rl.addView(mGLSurfaceView);
		
        // Add the AdMob container
		ll.addView(adView);

		rl.addView(ll);
		
		setContentView(rl);
		
		adView.loadAd(new AdRequest());
		
		
		
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.beep);
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.bell);

		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		CCDirector.sharedDirector().setDeviceOrientation(1);

		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);

		CCScene scene = Template.scene();
		CCDirector.sharedDirector().runWithScene(scene);

	}

	public void onStart() {
		super.onStart();

	}

	@Override
	public void onPause() {
		super.onPause();
		CCDirector.sharedDirector().pause();

	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The ad view is destroyed before the director ends.
		adView.destroy();

		CCDirector.sharedDirector().end();

	}

}
