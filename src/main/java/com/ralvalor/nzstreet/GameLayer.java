/*
 * Builds the main menu and resets the round. Each construction clears scores, refills Data's
 * question pool with 0..max-1 and rescales the layout before placing the play, ad, sound and help
 * buttons. Play and help replace the scene with a right-slide transition, and the sound toggle
 * writes Data.soundsts.
 */
package com.ralvalor.nzstreet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer{
	
	CCMenuItem item;
	CCMenuItem add;
	CCMenuItem soundon;
	CCMenuItem soundoff;
	CCMenuItem sound;
	CCMenuItem help;
	protected GameLayer() {
		// Clearing before refilling keeps the pool at exactly max entries even if a previous round
		// left some questions unasked.
		Data.getInstance().indices.clear();
		Data.getInstance().score = 0;
		Data.getInstance().totalscore = 0;
		Data.getInstance().time_bonus =0;
		Data.getInstance().totaltime = 0;
		Data.getInstance().rightcount = 0;		
		for (int c = 0; c < Data.getInstance().max; c++) {
			Data.getInstance().indices.add(c);
		}
		CGSize wsize = CCDirector.sharedDirector().displaySize();
		float width = wsize.width;
		float height = wsize.height;
		
		// Must run before any node is positioned, since every coordinate and scale below comes
		// from the values it sets. It also resets life and qcount to max through init.
		Data.getInstance().setratio();
		this.setIsTouchEnabled( true );
		
		CCSprite background = CCSprite.sprite("menu_background.png");
		background.setScaleX(Data.getInstance().bgxratio);
		background.setScaleY(Data.getInstance().bgyratio);
		
		item = CCMenuItemImage.item("play_btn.png", "play_btn.png", this, "go");
		item.setScaleY(Data.getInstance().playbtnyratio);
		item.setScaleX(Data.getInstance().playbtnxratio);
		background.setPosition(CGPoint.ccp(width/2, height/2));
		CCMenu menu = CCMenu.menu(item);
		menu.setPosition(CGPoint.ccp(Data.getInstance().menux, Data.getInstance().menuy));
		
		
		add = CCMenuItemImage.item("add_btn.png", "add_btn.png", this,"goAdd");
		add.setScaleY(Data.getInstance().bgyratio);
		add.setScaleX(Data.getInstance().bgxratio);
		CCMenu addmenu = CCMenu.menu(add);
		addmenu.setPosition(CGPoint.ccp(Data.getInstance().addmenux, Data.getInstance().addmenuy));
		addChild(background);
		addChild(menu);
		addChild(addmenu);
		
		//Sound option
		 soundon= CCMenuItemImage.item("sound.png",	"sound.png");
		 soundoff = CCMenuItemImage.item("mute.png","mute.png");
		 sound  = CCMenuItemToggle.item(this, "soundtap", soundon,soundoff);
		 sound.setScaleX(Data.getInstance().bgxratio);
		 sound.setScaleY(Data.getInstance().bgyratio);
		 CCMenu mn = CCMenu.menu(sound);
		 mn.setPosition(CGPoint.ccp(Data.getInstance().soundmenux, Data.getInstance().soundmenuy));
		 addChild(mn);

		 help = CCMenuItemImage.item("help_btn.png", "help_btn.png", this, "gohelp");
		 help.setScaleY(Data.getInstance().bgyratio);
		 help.setScaleX(Data.getInstance().bgxratio);
		 CCMenu helpmenu = CCMenu.menu(help);
		 // Top right, across from the add button and above the sound button.
		 helpmenu.setPosition(CGPoint.ccp(Data.getInstance().soundmenux, Data.getInstance().addmenuy));
		 addChild(helpmenu);
	}
	
	 public void soundtap(Object sender) {
		 CCMenuItemToggle toggleitem =(CCMenuItemToggle) sender;
		 // The toggle's selected item after the tap decides the state, compared by identity with
		 // the two items built in the constructor.
		 if(toggleitem.selectedItem()== soundon){
			 Data.getInstance().soundsts=true;
		 }else if(toggleitem.selectedItem()== soundoff){
			 Data.getInstance().soundsts=false;
		 }		 
	 }
	 
	/**
	 * Field initializers run before the constructor body, so the activity is captured before any
	 * button can fire goAdd.
	 */
	Context context =CCDirector.sharedDirector().getActivity();
	public void go(Object sender){
			
		CCScene scene = PlayLayer.scene();
		CCMoveInRTransition tran = new CCMoveInRTransition(1f, scene);
		CCDirector.sharedDirector().replaceScene(tran);	
		
	}
	public void goAdd(Object sender){
		Log.v("habijabi","here at add" );

		Uri uri = Uri.parse("http://games.studio.example/home-ad/home_android.html");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent);


	}	
	public void gohelp(Object sender){
		
		CCScene scene = HelpLayer.scene();
		CCMoveInRTransition tran = new CCMoveInRTransition(1f, scene);
		CCDirector.sharedDirector().replaceScene(tran);	
		
	}
	/**
	 * Each call creates a new layer, which is what triggers the round reset in the constructor.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new GameLayer();
		scene.addChild(layer );
		return scene;
	}	
}
