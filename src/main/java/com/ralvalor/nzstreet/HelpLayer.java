/*
 * Shows the instruction image over the whole screen, with a continue button that slides back to a
 * fresh GameLayer menu.
 */
package com.ralvalor.nzstreet;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.types.CGPoint;

public class HelpLayer extends CCLayer{
	
	protected HelpLayer() {
		float width= CCDirector.sharedDirector().displaySize().getWidth();
		float height= CCDirector.sharedDirector().displaySize().getHeight();
		
		CCSprite help = CCSprite.sprite("instruction.png");
		// Relies on Data.setratio having already run, as GameLayer does before showing the help
		// button, so the image matches the menu's scale.
		help.setScaleX(Data.getInstance().bgxratio);
		help.setScaleY(Data.getInstance().bgyratio);
		help.setPosition(CGPoint.ccp(width/2, height/2));
		this.addChild(help);
		
		CCMenuItem item = CCMenuItemImage.item("continue.png", "continue.png", this, "goback");
		item.setScaleX(Data.getInstance().bgxratio);
		item.setScaleY(Data.getInstance().bgyratio);
		
		CCMenu menu = CCMenu.menu(item);
		menu.setPosition(CGPoint.ccp(Data.getInstance().continuex, Data.getInstance().continuey));
		this.addChild(menu);
		
	}
	
	/**
	 * Going back rebuilds GameLayer, so its constructor resets the round state again.
	 */
	public void goback(Object sender){
		
		CCScene scene = GameLayer.scene();
		CCMoveInRTransition tran = new CCMoveInRTransition(1f, scene);
		CCDirector.sharedDirector().replaceScene(tran);
		
	}
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new HelpLayer();
		scene.addChild(layer );
		return scene;
	}
}
