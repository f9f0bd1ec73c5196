/*
 * Shows a splash image and then fades into GameLayer over five seconds. The screen scale ratios
 * are computed in Data first, because this and later layers read them.
 */
package com.ralvalor.nzstreet;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class Template extends CCLayer {

	protected Template() {

		Data.getInstance().setratio();

		float width = CCDirector.sharedDirector().displaySize().getWidth();
		float height = CCDirector.sharedDirector().displaySize().getHeight();

		CCSprite splash = CCSprite.sprite("splashblack.png");
		splash.setScaleX(Data.getInstance().bgxratio);
		splash.setScaleY(Data.getInstance().bgyratio);
		splash.setPosition(CGPoint.ccp(width / 2.0f, height / 2.0f));
		addChild(splash);
		
		// This is scheduled with no interval so that it fires on the next frame; scenetr
		// unschedules itself, so the transition starts only once.
		this.schedule("scenetr");

	}

	public static CCScene scene() {

		CCScene scene = CCScene.node();
		CCLayer layer = new Template();
		scene.addChild(layer);
		return scene;

	}

	public void scenetr(float dt) {
		this.unschedule("scenetr");

		CCScene scene = GameLayer.scene();
		CCFadeTransition tran = new CCFadeTransition(5.0f, scene);
		CCDirector.sharedDirector().replaceScene(tran);
	}

}
