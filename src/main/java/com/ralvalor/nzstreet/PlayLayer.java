/*
 * Builds one quiz question screen from the shared Data singleton: the question text, one answer
 * button and label per colon-separated answer, a countdown label, one ball per remaining life, the
 * total score, and hidden tick and cross sprites for each answer row. A one-second schedule counts
 * the timer down. The first answer press goes through check, or the timer reaching zero goes
 * through addTimer. Either way the outcome is written back to Data and go is called, which after
 * half a second replaces the scene with a fresh PlayLayer or with FinalLayer. The clickCheck flag
 * makes sure only one outcome is handled per screen.
 */
package com.ralvalor.nzstreet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCMoveInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class PlayLayer extends CCLayer {

	CCLabelAtlas counterDisplay;
	CCLabel showtime, anslbl;
	/**
	 * time is the countdown in seconds and atime is its starting value, used by score. life starts
	 * from Data and is written back to Data whenever it drops, so the next PlayLayer sees the
	 * reduced count.
	 */
	int time = 10, life = Data.getInstance().getLife(), atime = 10, rtime = 0,
			point = 10;

	/**
	 * Gate that lets check act only once; it is cleared after an answer or a timeout.
	 */
	Boolean clickCheck = true;

	/**
	 * ticky, ballx and ansy start from Data positions and are moved on as each row or ball is
	 * placed.
	 */
	float ticky;
	float ballx;
	float ansy;
	String rans;
	int r_ans;

	CCSprite liveball;
	CCMenuItem asn;
	CCMenu menu;
	CCSprite tick, wrong;
	CCScene scene1;
	Context context;

	/**
	 * The screen is built in a fixed order: the question is loaded first, then the layout values
	 * are read, then the children are added.
	 */
	protected PlayLayer() {
		
		Data.getInstance().readqus();
		float width = CCDirector.sharedDirector().displaySize().getWidth();
		float height = CCDirector.sharedDirector().displaySize().getHeight();

		// With no questions left or no lives, the scene is replaced by the final screen.
		if (Data.getInstance().qcount == 0 || life == 0) {
			gotofinal();

		}

		// At a question count of ten, the director is paused until the review dialog is answered.
		if (Data.getInstance().qcount == 10) {
			CCDirector.sharedDirector().pause();
			showAlert();

		}

		// This is stored for the dialog's Yes handler and for the sound effects; those run after
		// construction, so the field is set by then.
		context = CCDirector.sharedDirector().getActivity();

		ticky = Data.getInstance().tickypos;
		ballx = Data.getInstance().lifex;
		ansy = Data.getInstance().ansypos;
		this.schedule("addTimer", 1.0f);
		

		int totalScore = Data.getInstance().total_score();
		CCLabel score = CCLabel.makeLabel(String.valueOf(totalScore),
				"DroidSans", Data.getInstance().scorefont);
		score.setPosition(CGPoint.ccp(Data.getInstance().scorex,
				Data.getInstance().scorey));
		score.setColor(ccColor3B.ccc3(255, 255, 255));
		

		CCSprite background = CCSprite.sprite("play_background.png");
		background.setScaleX(Data.getInstance().bgxratio);
		background.setScaleY(Data.getInstance().bgyratio);
		background.setPosition(CGPoint.ccp(width / 2.0f, height / 2.0f));
		addChild(background);

		String qus = Data.getInstance().qus();
		String ans = Data.getInstance().ans();
		rans = Data.getInstance().rans();
		// rans is parsed as the 1-based position of the right answer, matching the button tags set
		// below. A non-numeric value throws NumberFormatException.
		r_ans = Integer.valueOf(rans);
		String[] answers = ans.split("[:]");
		int len = answers.length;

		CCLabel lbl = CCLabel.makeLabel(qus,
				CGSize.make(Data.getInstance().qussizex, Data.getInstance().qussizey),
				CCLabel.TextAlignment.CENTER, "Times New Roman",
				Data.getInstance().fontqus);
		lbl.setPosition(CGPoint
				.ccp(Data.getInstance().qusx, Data.getInstance().qusy));
		lbl.setColor(ccColor3B.ccc3(255, 255, 255));
		addChild(lbl);

		String timer = Integer.toString(time);
		showtime = CCLabel.makeLabel(timer, "DroidSans",
				Data.getInstance().scorefont);
		showtime.setColor(ccColor3B.ccc3(255, 255, 255));
		showtime.setTag(1);
		showtime.setPosition(CGPoint.ccp(Data.getInstance().timex,
				Data.getInstance().timey));
		addChild(showtime);

		addLives(life);

		addImages();

		addChild(score);

		// Each answer gets its own menu with one button, tagged i + 1, and a label at the same
		// point. ansy then steps down by diff, so the rows line up with the tick rows from
		// addImages, which use the same step.
		for (int i = 0; i < len; i++) {

			asn = CCMenuItemImage.item("ans_btn.png", "ans_btn.png", this,
					"check");
			asn.setTag(i + 1);
			asn.setScaleX(Data.getInstance().bgxratio);
			asn.setScaleY(Data.getInstance().bgyratio);
			menu = CCMenu.menu(asn);

			menu.setPosition(CGPoint.ccp(Data.getInstance().ansxpos, ansy));
			addChild(menu);

			anslbl = CCLabel.makeLabel(answers[i], CGSize.make(250, 80),
					CCLabel.TextAlignment.CENTER, "Times New Roman",
					Data.getInstance().font);
			anslbl.setPosition(CGPoint.ccp(Data.getInstance().ansxpos, ansy));
			anslbl.setColor(ccColor3B.ccc3(255, 255, 255));
			addChild(anslbl);
			ansy -= Data.getInstance().diff;

		}

	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new PlayLayer();
		scene.addChild(layer);
		return scene;

	}

	public void showAlert() {

		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CCDirector.sharedDirector().getActivity());
				builder.setMessage("Want to review?")

						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										Uri uri = Uri
												.parse("https://market.android.com/details?id=com.example.quiz");
										Intent intent = new Intent(
												Intent.ACTION_VIEW, uri);
										context.startActivity(intent);
										

									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										dialog.cancel();
										CCDirector.sharedDirector().resume();

									}
								});

				AlertDialog alert = builder.create();
				alert.show();

			}

		});

	}

	/**
	 * Four rows are always made, whatever the answer count. Ticks are tagged 5 to 8 and crosses 9
	 * to 12, so a 1-based answer n maps to tick n + 4 and cross n + 8. The cross is drawn above
	 * the tick.
	 */
	public void addImages() {
		for (int i = 0; i < 4; i++) {

			tick = CCSprite.sprite("tick.png");
			wrong = CCSprite.sprite("cross.png");
			tick.setScaleX(Data.getInstance().tickxratio);
			tick.setScaleY(Data.getInstance().tickyratio);

			tick.setPosition(CGPoint.ccp(Data.getInstance().tickxpos, ticky));
			tick.setTag(5 + i);
			wrong.setPosition(CGPoint.ccp(Data.getInstance().tickxpos, ticky));
			wrong.setTag(9 + i);
			wrong.setScaleX(Data.getInstance().tickxratio);
			wrong.setScaleY(Data.getInstance().tickyratio);

			addChild(tick, 1);
			addChild(wrong, 2);
			tick.setVisible(false);
			wrong.setVisible(false);
			ticky -= Data.getInstance().diff;

		}

	}

	/**
	 * Lives are laid out left to right from ballx, each offset by lifediff.
	 */
	public void addLives(int lives) {
		for (int i = 0; i < lives; i++) {
			liveball = CCSprite.sprite("liveball.png");
			liveball.setScaleX(Data.getInstance().bgxratio);
			liveball.setScaleY(Data.getInstance().bgyratio);
			liveball.setPosition(CGPoint.ccp(ballx, Data.getInstance().lifey));
			addChild(liveball);
			ballx += Data.getInstance().lifediff;
		}
	}

	/**
	 * Returns 1 when the press was handled and 0 when it was ignored. The timer is stopped first
	 * so that it cannot also fire a timeout.
	 */
	public int check(Object sender) {

		int flag = 0;
		if (clickCheck) {

			this.setIsTouchEnabled(false);
			this.unschedule("addTimer");
			CCMenuItem answer = (CCMenuItem) sender;
			int check = answer.getTag();
			// A right answer shows its own tick. For example, button 2 shows the sprite tagged 6.
			if (check == r_ans) {

				Data.getInstance().rightcount++;
				if (Data.getInstance().soundsts) {
					SoundEngine.sharedEngine().playEffect(context, R.raw.bell);
				}
				score();
				CCSprite tick1 = (CCSprite) this.getChildByTag(answer.getTag()
						+ 4);
				tick1.setVisible(true);

			} else {
				// A wrong answer costs a life and shows both the cross on the pressed row and the
				// tick on the right row. For example, pressing 3 when the answer is 1 shows tags
				// 11 and 5.
				life = life - 1;
				if (Data.getInstance().soundsts) {
					SoundEngine.sharedEngine().playEffect(context, R.raw.beep);
				}
				Data.getInstance().setLife(life);
				CCSprite wrong1 = (CCSprite) this.getChildByTag(check + 8);
				wrong1.setVisible(true);
				CCSprite tick1 = (CCSprite) this.getChildByTag(r_ans + 4);
				tick1.setVisible(true);

			}

			go();
			flag = 1;
			clickCheck = false;
		}
		return flag;
	}

	/**
	 * An answer given with more than 7 seconds left, i.e. within the first 3 seconds, counts
	 * toward totaltime. Each right answer adds the fixed point value of 10 to the total score.
	 */
	public void score() {
		if (time > 7) {
			Data.getInstance().totaltime++;
		}

		rtime = atime - time;
		Data.getInstance().score = point;
		Data.getInstance().totalscore = Data.getInstance().totalscore
				+ Data.getInstance().score;
	}

	public void addTimer(float dt) {

		// The timer counts down once per second from 10. When it reaches zero, the question counts
		// as missed: a life is lost, the status is set false, and the same transition as an answer
		// is used.
		if (time > 0) {

			time--;

			String timer = String.valueOf(time);
			showtime.setString(timer);

		} else {
			life = life - 1;

			Data.getInstance().setStatus(false);
			Data.getInstance().setLife(life);
			showtime.setString("*_*");
			clickCheck = false;

			this.unschedule("addTimer");
			this.go();

		}

	}

	public static void gotofinal() {
		
		CCScene scene = FinalLayer.scene();
		CCMoveInRTransition tran = new CCMoveInRTransition(0.5f, scene);
		CCDirector.sharedDirector().replaceScene(tran);

	}

	/**
	 * The half-second delay lets the tick or cross be seen before the scene changes.
	 */
	public void go() {
		this.schedule("scenetransition", 0.5f);
	}

	public void scenetransition(float tm) {
		// Unscheduling first makes this run only once.
		this.unschedule("scenetransition");

		if (life != 0 && Data.getInstance().qcount != 0) {
			clickCheck = true;
			scene1 = PlayLayer.scene();

		} else {
			scene1 = FinalLayer.scene();
			

		}

		CCMoveInRTransition tran = new CCMoveInRTransition(1f, scene1);
		CCDirector.sharedDirector().replaceScene(tran);
	}

}
