/*
 * Builds the end-of-round screen from Data: the round score, the time bonus, their sum and the
 * high score, which is raised and stored when the sum beats it. Buttons either open a web page
 * through an ACTION_VIEW intent on the director's activity or slide back to a fresh GameLayer
 * menu. Menu callbacks are named by string, so each handler method must keep the name given to its
 * item.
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
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class FinalLayer extends CCLayer{
	CCSprite score1;
	CCLabel scorelbl;
	CCLabel timebonuslbl;
	CCLabel totalscorelbl;
	CCLabel highscorelbl;
	
	Context context;
	String str;
	String urlfb,urltw,urlgift;
	String appname = "nz-street";
	protected FinalLayer(){
		float width= CCDirector.sharedDirector().displaySize().getWidth();
		float height= CCDirector.sharedDirector().displaySize().getHeight();

		// The total is totalscore plus the time bonus. For example, totalscore 120 with totaltime
		// 5 at 30 points gives a bonus of 150 and a total of 270. timebonus accumulates, so it is
		// called once here and tb is reused for display.
		int sc = Data.getInstance().totalscore;
		int tb = Data.getInstance().timebonus();
		int ts = Data.getInstance().totalscore + tb;
		int hs = Data.getInstance().get_score();
		str = String.valueOf(Data.getInstance().rightcount);

		// The two share URLs carry the app name and rightcount and differ only in the trailing 0
		// or 1 flag.
		urlfb = "http://games.studio.example/arcade/share/#"+ appname+ "&" + str + "&0";
		urltw = "http://games.studio.example/arcade/share/#"+ appname+ "&" + str + "&1";
		urlgift =  "http://games.studio.example/arcade/fb.html?gift=fb&appname="+appname;

		// Only a strictly higher total is written, so a tie leaves the stored score untouched. The
		// label then shows hs without re-reading preferences.
		if(hs<ts){
			hs = ts;
			Data.getInstance().store_score(hs);			
		}
		// Kept for the button handlers, which start activities from it.
		context = CCDirector.sharedDirector().getActivity();
		// Background
		score1 = CCSprite.sprite("score_background.png");
		score1.setScaleX(Data.getInstance().bgxratio);
		score1.setScaleY(Data.getInstance().bgyratio);
		score1.setPosition( CGPoint.ccp( width / 2, height / 2 ) );
		this.addChild(score1);

		scorelbl = CCLabel.makeLabel(String.valueOf(sc), "DroidSans", Data.getInstance().scorefont);
		scorelbl.setPosition(CGPoint.ccp(Data.getInstance().scorelblx, Data.getInstance().scorelbly));
		scorelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(scorelbl);

		timebonuslbl = CCLabel.makeLabel(String.valueOf(tb), "DroidSans",Data.getInstance().scorefont);
		timebonuslbl.setPosition(CGPoint.ccp(Data.getInstance().scorelblx, Data.getInstance().timebnslbly));
		timebonuslbl.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(timebonuslbl);

		totalscorelbl = CCLabel.makeLabel(String.valueOf(ts), "DroidSans",Data.getInstance().scorefont);
		totalscorelbl.setPosition(CGPoint.ccp(Data.getInstance().scorelblx, Data.getInstance().totalscorelbly));
		totalscorelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(totalscorelbl);

		highscorelbl = CCLabel.makeLabel(String.valueOf(hs), "DroidSans",Data.getInstance().scorefont);
		highscorelbl.setPosition(CGPoint.ccp(Data.getInstance().scorelblx, Data.getInstance().highscorelbly));
		highscorelbl.setColor(ccColor3B.ccc3(255, 255, 255));
		this.addChild(highscorelbl);

		// Continue Menu

		
		CCMenuItem item = CCMenuItemImage.item("continue_btn.png", "continue_btn.png",this, "goback");
		CCMenuItem fbshare = CCMenuItemImage.item("fb_btn.png", "fb_btn.png",this, "FBshare");
		CCMenuItem twshare = CCMenuItemImage.item("tw_btn.png", "tw_btn.png",this, "TWshare");
		CCMenuItem gshare = CCMenuItemImage.item("gift_btn.png", "gift_btn.png",this, "Gftshare");
		// Every button uses the background ratios, so it scales with the screen the same way the
		// score panel does.
		item.setScaleX(Data.getInstance().bgxratio);
		item.setScaleY(Data.getInstance().bgyratio);
		fbshare.setScaleX(Data.getInstance().bgxratio);
		fbshare.setScaleY(Data.getInstance().bgyratio);
		twshare.setScaleX(Data.getInstance().bgxratio);
		twshare.setScaleY(Data.getInstance().bgyratio);
		gshare.setScaleX(Data.getInstance().bgxratio);
		gshare.setScaleY(Data.getInstance().bgyratio);

		CCMenu sharemenu = CCMenu.menu(fbshare,twshare);
		sharemenu.alignItemsHorizontally(5);
		sharemenu.setPosition(CGPoint.ccp(Data.getInstance().sharex,Data.getInstance().sharey));

		CCMenu menu = CCMenu.menu(item);
		menu.setPosition(CGPoint.ccp(Data.getInstance().continuex, Data.getInstance().continuey));

		CCMenu gmenu = CCMenu.menu(gshare);
		// The gift button uses sharey like the share row, so they sit on one line.
		gmenu.setPosition(CGPoint.ccp(Data.getInstance().giftx,Data.getInstance().sharey));

		this.addChild(menu);
		this.addChild(sharemenu);
		// The gift button is added only when at least 14 answers were right.
		if(Data.getInstance().rightcount >= 14){	
			this.addChild(gmenu);
		}

		// Add Button Menu

		CCMenuItem add = CCMenuItemImage.item("add_btn.png", "add_btn.png", this , "goAdd");
		add.setScaleY(Data.getInstance().bgyratio);
		add.setScaleX(Data.getInstance().bgxratio);
		CCMenu addmenu = CCMenu.menu(add);
		addmenu.setPosition(CGPoint.ccp(Data.getInstance().addmenux, Data.getInstance().addmenuy));
		this.addChild(addmenu);
	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new FinalLayer();
		scene.addChild(layer );
		return scene;
	}

	public void FBshare(Object sender){
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(urlfb));
		context.startActivity(in);		
	}
	public void TWshare(Object sender){
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(urltw));
		context.startActivity(in);		
	}
	public void Gftshare(Object sender){
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(urlgift));
		context.startActivity(in);	
	}

	public void goAdd(Object sender){
		Log.v("habijabi","here at add" );

		Uri uri = Uri.parse("http://games.studio.example/home-ad/home_android.html");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent);


	}

	/**
	 * GameLayer.scene builds a new menu layer, whose constructor clears the scores and refills the
	 * question pool.
	 */
	public void goback(Object sender){
		CCScene scene = GameLayer.scene();
		CCMoveInRTransition tran = new CCMoveInRTransition(1f, scene);
		CCDirector.sharedDirector().replaceScene(tran);	
	}
}
