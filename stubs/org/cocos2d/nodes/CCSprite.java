/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {

	/** Opens the image from the app's assets, and fails when it's missing. */
	public static CCSprite sprite(String file) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException("Can't load texture " + file, e);
		}
		CCSprite sprite = new CCSprite();
		sprite.contentSize = CGSize.make(bounds.outWidth, bounds.outHeight);
		return sprite;
	}
}
