/*
 * Holds the game's shared state as the Android Application object: the layout positions and scale
 * ratios, the question bank, the pool of question indices not yet asked this round, the score
 * counters and the stored high score. Layers reach it through getInstance and read or write its
 * fields directly. setratio must run before any layer positions nodes. readqus must fill the
 * question lists before qus draws from them.
 */
package com.ralvalor.nzstreet;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.cocos2d.nodes.CCDirector;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Data extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until Android has created the application
     * object.
     */
    private static Data singleton;	
    private static String TAG = "MyMainApplication";	
    public static Data getInstance() {
        return singleton;
    }
    
	int time_bonus;
	float timebnslbly;
	/**
	 * question, answer and right_answer are filled together by readqus and stay aligned by
	 * position, so one randomIndex selects the matching entry in all three.
	 */
	ArrayList<String> question = new ArrayList<String>();
	ArrayList<String> answer = new ArrayList<String>();
	ArrayList<String> right_answer = new ArrayList<String>();
	/**
	 * Number of questions per round. GameLayer fills indices with 0..max-1, and init starts both
	 * life and qcount at this value, so the question list needs at least max entries.
	 */
	int max = 24;
	Boolean status = true;
	int randomIndex;
	String str = null;
	int rightcount = 0;
	int arrIndex;
	/**
	 * Question positions not yet asked this round. qus removes each one it picks, so no question
	 * repeats until GameLayer refills the pool.
	 */
	List<Integer> indices  = new ArrayList<Integer>(max);
	Boolean soundsts=true;
	int font;
	int score;
	int totalscore;
	// Setup parameters
	int timebonuspoint;
	int qcount;
	int life;
	int fontqus ;
	
	// Setup locations
	float diff ;
	float menux, menuy;	 		
	float addmenux , addmenuy ;
	float ansxpos , ansypos ;
	float tickxpos , tickypos ;
	float lifey , lifex, lifediff;
	float timex,  timey ; 
	float scorex, scorey; 
	float qusx,qusy , qussizex , qussizey; 
	float scorelblx,scorelbly, totalscorelbly , highscorelbly;
	float continuex, continuey;
	float sharex,sharey, giftx , soundmenux , soundmenuy;
	int scorefont;
	// Real screen size 
	float sizex;
	float sizey;
	// Scale ratio
	float bgxratio;
	float bgyratio;
	float tickxratio;
	float tickyratio;
	float playbtnxratio;
	float playbtnyratio;
	int totaltime;
    SitesList sitesList = null;
    
	@Override
	public void onCreate() {
		super.onCreate();
		singleton = this;	
		Log.i(TAG, "Singleton created");	
	}
	
	/**
	 * init runs first so scaling always starts from the 480x800 design values, and rebuilding the
	 * menu does not compound earlier scaling. Example at 720x1280: the x factor is 1.5 and the y
	 * factor is 1.6, so ansxpos 240 becomes 360 and ansypos 450 becomes 720.
	 */
	public void setratio(){
		init();
		sizex= CCDirector.sharedDirector().displaySize().width;
		sizey= CCDirector.sharedDirector().displaySize().height;
		// A 240x320 screen gets hand-tuned factors instead of the plain ratio. For example,
		// ansxpos 240 * 0.5 = 120 and ansypos 450 * 0.45 = 202.5, while the background ratios stay
		// 0.5 and 0.4 and the fonts get fixed sizes.
		if(sizex==240 && sizey==320){
			bgxratio = sizex/480;
			bgyratio = sizey/800;
			tickxratio = 0.4f;
			tickyratio = 0.3f;
			menux  = 125f;
			menuy = 162f;
			addmenux = addmenux * bgxratio;
			addmenuy = addmenuy * bgyratio;
			playbtnxratio = 0.5f;
			playbtnyratio = 0.5f;
			this.ansxpos = (float) (ansxpos * 0.5 );
			this.ansypos = (float) (ansypos * 0.45);
			this.tickxpos = tickxpos /2;
			this.tickypos = (float) (tickypos * 0.45);
			this.diff = (float) (diff*0.4);
			
			this.lifey = (float) (lifey *0.4);
			this.lifex = (float) (lifex*0.5);	
			this.lifediff = lifediff/2; 
			this.timex = (float) (timex*0.5);
			this.timey = (float) (timey*0.4);
			this.scorex      = (float) (scorex*0.5); 
			this.scorey      = (float) (scorey*0.4);
			this.qusx		 = (float) (qusx*0.5);
			this.qusy		 = (float) (qusy*0.4);
			this.fontqus	 =14;
			
			this.qussizex		 = (float) (qussizex*0.5);
			this.qussizey		 =  (float)(qussizey*0.4);
			this.scorelblx = (float) (scorelblx*0.5);
			this.scorelbly = (float) (scorelbly*0.4);
			this.timebnslbly = (float) (timebnslbly*0.4);
			this.totalscorelbly = (float) (totalscorelbly*0.4); 
			this.highscorelbly = (float) (highscorelbly*0.4);
			this.continuex = (float) (continuex*0.5);
			this.continuey = (float) (continuey*0.4);
			this.sharex = (float) (sharex*0.5);
			this.sharey = (float) (sharey*0.4);
			this.giftx =(float) (giftx*0.5);
			this.font = 13;
			this.scorefont = 14;
			this.soundmenux = (float) (soundmenux*0.5);
			this.soundmenuy = (float) (soundmenuy*0.4); 
			
		}
		else{
			bgxratio = sizex/480;
			bgyratio = sizey/800;
			tickxratio = sizex/480;
			tickyratio = sizey/800;
			menux  *=sizex/480;
			menuy *= sizey/800;
			addmenux = addmenux * bgxratio;
			addmenuy = addmenuy * bgyratio;
			playbtnxratio = sizex/480;
			playbtnyratio = sizey/800;
			ansxpos *= sizex/480;
			ansypos  *=sizey/800;
			tickxpos *= sizex/480;
			tickypos*=sizey/800;
			diff = diff * sizey/800;
			lifey *= sizey/800;
			lifex *= sizex/480;
			lifediff = (float) (lifediff*0.6);
			timex *= sizex/480;
			timey *= sizey/800;
			scorex      *= sizex/480;
			scorey      *= sizey/800;
			qusx		*= sizex/480;
			qusy		*= sizey/800;
			// Fonts scale only with height and are truncated to int, so fontqus 35 at height 1280
			// gives 56.
			this.fontqus = (int) (fontqus*sizey/800);
			
			qussizex	*= sizex/480;
			qussizey	*= sizey/800;
			scorelblx	*= sizex/480;
			scorelbly  *=	sizey/800;
			timebnslbly *=	sizey/800;
			totalscorelbly *=	sizey/800;
			highscorelbly *=	sizey/800; 
			continuex *= sizex/480;
			continuey *=	sizey/800;
			sharex *= sizex/480;
			sharey*=	sizey/800;
			giftx *= sizex/480;
			this.font = (int) (font*sizey/800);
			this.scorefont = (int) (scorefont*sizey/800);
			soundmenux *= sizex/480;
			soundmenuy*=	sizey/800;
		}
	}
	
	
	/**
	 * Sets the base layout in 480x800 design coordinates, plus the round counters: life and qcount
	 * start at max and the bonus rate at 30 points.
	 */
	public void init(){
		 this.diff = 90; 
		 this.menux = 230;
		 this.menuy = 370 ;           // Main Menu Position
		 this.addmenux = 57f ;
		 this.addmenuy = 743f ;	      // Add Menu Position
		this.ansxpos = 240 ;
		this.ansypos = 450 ;		 // Answer Drag 
		this.tickxpos = 330;
		this.tickypos = 450 ;		 // Tick Mark Position 
		this.lifey = 765f ;
		this.lifex = 90 ;
		this.lifediff = 30; 
		this.timex = 420 ;
		this.timey = 755 ; 
		this.scorex      = 180f ; 
		this.scorey      = 755f ;
		this.qusx		 = 230;
		this.qusy		 = 610;
		this.qussizex		= 300f ;
		this.qussizey		= 140f ;
		this.scorelblx=340f;
		this.scorelbly=545f;
		this.timebnslbly = 460;
		this.totalscorelbly = 380;
		this.highscorelbly = 290;
		this.continuex = 390f;
		this.continuey = 140f;
		this.life      = max;
		this.sharex    = 100f;    // Share , Gift , Unshare Position
		this.sharey    = 134f;
		this.giftx     = 255f;
		this.soundmenux = 425f;
		this.soundmenuy = 150f; 
		this.timebonuspoint= 30; 
		this.qcount    = max ;
		this.fontqus	= 35;
		this.font = 30;
		this.scorefont = 35;
	}
	
	/**
	 * Parses the bundled XML resource with MyXMLHandler, then copies its name, website and
	 * category lists into question, answer and right_answer. Each call appends to these lists. A
	 * parse failure is only printed, and the copy loop then runs on whatever
	 * MyXMLHandler.sitesList holds.
	 */
	public void readqus(){
		InputStream in = null;
		try {
			/* Get a SAXParser from the SAXPArserFactory. */
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			/* Get the XMLReader of the SAXParser we created. */
			XMLReader xr = sp.getXMLReader();
			/* Create a new ContentHandler and apply it to the XML-Reader*/
			
			in = getResources().openRawResource(R.raw.example);
			InputSource is=new InputSource(in);			
			
			MyXMLHandler myXMLHandler = new MyXMLHandler();
			xr.setContentHandler(myXMLHandler);
			xr.parse(new InputSource(is.getByteStream()));
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		} finally {
			try { if (in != null) in.close(); } catch (IOException e) { }
		}
		 sitesList = MyXMLHandler.sitesList;
		 for(int i=0; i<sitesList.getName().size(); i++)
		 {
			 question.add( sitesList.getName().get(i));
			 answer.add(   sitesList.getWebsite().get(i));
			 right_answer.add(sitesList.getCategory().get(i));
		 }
	}
	
	/**
	 * Picks a random slot in indices: with 24 left and Math.random() at 0.5, arrIndex is 12. The
	 * slot is mapped to a question position, removed, and qcount counts down. The pool must not be
	 * empty, because get(0) then throws. ans and rans read randomIndex, so they answer the
	 * question last returned here.
	 */
	public String qus(){
		arrIndex = (int)(indices.size() * Math.random());
		randomIndex = indices.get(arrIndex);
		str     = question.get(randomIndex);
		indices.remove(arrIndex);
		qcount--;
		return str;
	}
	public String ans(){		
		return answer.get(randomIndex);
	}
	public String rans(){
		return right_answer.get(randomIndex);
	}
	
	public void setStatus(Boolean newStatus){
		this.status = newStatus;	
	}
	public void setLife(int newLife) {
		this.life = newLife;	
	}
	public int getLife(){
		return this.life;	
	}
	/**
	 * Adds totaltime * timebonuspoint to time_bonus rather than replacing it, for example 5 * 30 =
	 * 150. Callers depend on time_bonus being zeroed by GameLayer or restorescore before a round's
	 * call.
	 */
	public int timebonus(){
		time_bonus += totaltime*timebonuspoint;
		return time_bonus;	
	}
	public int total_score(){	
		return totalscore;	
	}
	
	/**
	 * commit writes synchronously; MODE_PRIVATE keeps the file private to the app.
	 */
	public void store_score(int highscore){
		SharedPreferences gameSettings =getSharedPreferences("score",MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = gameSettings.edit();
		prefEditor.putInt("highscore", highscore); 
		prefEditor.commit();
	}
	public void remove() {
		indices.remove(arrIndex);
	}
	/**
	 * Reads the same preferences file and key that store_score writes, and returns 0 before any
	 * high score is saved.
	 */
	public int get_score(){
		SharedPreferences getScore =getSharedPreferences("score",MODE_PRIVATE);
		return getScore.getInt("highscore", 0);
	}
	public void restorescore(){
		score = 0;
		totalscore = 0;
		time_bonus = 0;
		timebonuspoint =30;		
	}
}
