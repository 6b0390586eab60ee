/*
 * Shows the five level icons in a horizontally scrolling row. onCreate sets up the layout, the
 * back and arrow buttons, and the level list from LevelsCollection. onResume empties the row and
 * adds a fresh IcLevelView per level, captioned with its current score from preferences, so
 * changed scores show on return. Each icon carries its list index, which IcLevelView passes on to
 * LevelActivity as "level_position".
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.models.Level;
import com.rendanix.android.animalpuzzle2.models.LevelsCollection;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import java.util.ArrayList;

public class LevelsActivity extends Activity {

	private Activity mContext;
	
	private RelativeLayout mRelativeLayoutLevels;
	private HorizontalScrollView mHorizontalScrollView;
	private ImageButton mImageButtonBack;
	private ImageButton mImageButtonArrowLeft;
	private ImageButton mImageButtonArrowRight;
	
	private LinearLayout mLinearLayoutLevels;
	
	private IcLevelView mIcLevelViewLevel1;
	private IcLevelView mIcLevelViewLevel2;
	private IcLevelView mIcLevelViewLevel3;
	private IcLevelView mIcLevelViewLevel4;
	private IcLevelView mIcLevelViewLevel5;
	
	/**
	 * The same LevelsCollection instance that LevelActivity reads. onResume reads indexes 0 to 4,
	 * so the list needs at least five levels.
	 */
	private ArrayList<Level> mListLevels;
	
	/**
	 * Opened on the same preference file name as LevelActivity, so the scores read here come from
	 * the progress stored there.
	 */
	private AndroidPreferences mPreferences;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.levels);
		// manage the sound
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// get preferences
		mPreferences = new AndroidPreferences(getSharedPreferences("MyPrefsFileAnimalPuzzleFree", MODE_PRIVATE));
		
		// init views
		// get the relative layout levels
		mRelativeLayoutLevels = (RelativeLayout)findViewById(R.id.relative_layout_levels);
		mRelativeLayoutLevels.setBackgroundResource(R.drawable.bg_level_4);
		
		// get the horizontal scrollview
		mHorizontalScrollView = (HorizontalScrollView)findViewById(R.id.horizontal_scroll_view);
		
		// get the back button
		mImageButtonBack = (ImageButton)findViewById(R.id.back);
		
		// get the left and right arrow ImageButton
		mImageButtonArrowLeft = (ImageButton)findViewById(R.id.left);
		mImageButtonArrowRight = (ImageButton)findViewById(R.id.right);
		
		// get the LinearLayout for levels
		mLinearLayoutLevels = (LinearLayout)findViewById(R.id.linear_layout_ic_level);
		
		// Get the levels collection
		LevelsCollection levelsCollection = LevelsCollection.getInstance(mContext);
		// get the list with this instance
		mListLevels = levelsCollection.getLevels();
		
		// manage click on back button
		mImageButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish
				mContext.finish();
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
			}
		});
		
		// manage click to left arrow
		mImageButtonArrowLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// arrowScroll moves focus to the next focusable icon on that side and scrolls it
				// into view, or scrolls by a fixed amount when there is none.
				mHorizontalScrollView.arrowScroll(View.FOCUS_LEFT);
			}
		});
		
		// manage click to right arrow
		mImageButtonArrowRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mHorizontalScrollView.arrowScroll(View.FOCUS_RIGHT);
			}
		});
	}

	/**
	 * The row is built here rather than in onCreate, so each return rereads the scores.
	 * removeAllViews runs first so icons do not pile up across resumes.
	 */
	@Override
	protected void onResume() {
		// clear all views
		mLinearLayoutLevels.removeAllViews();
		
		// Arguments are caption, icon drawable and list index. The index must equal the list
		// position used for the score, so a tap opens the same level whose score is shown.
		mIcLevelViewLevel1 = new IcLevelView(mContext, mListLevels.get(0).getScore(mPreferences), R.drawable.ic_level_1, 0);
		mIcLevelViewLevel2 = new IcLevelView(mContext, mListLevels.get(1).getScore(mPreferences), R.drawable.ic_level_2, 1);
		mIcLevelViewLevel3 = new IcLevelView(mContext, mListLevels.get(2).getScore(mPreferences), R.drawable.ic_level_3, 2);
		mIcLevelViewLevel4 = new IcLevelView(mContext, mListLevels.get(3).getScore(mPreferences), R.drawable.ic_level_4, 3);
		mIcLevelViewLevel5 = new IcLevelView(mContext, mListLevels.get(4).getScore(mPreferences), R.drawable.ic_level_5, 4);
		
		// add views to this layout
		mLinearLayoutLevels.addView(mIcLevelViewLevel1);
		mLinearLayoutLevels.addView(mIcLevelViewLevel2);
		mLinearLayoutLevels.addView(mIcLevelViewLevel3);
		mLinearLayoutLevels.addView(mIcLevelViewLevel4);
		mLinearLayoutLevels.addView(mIcLevelViewLevel5);
				
		super.onResume();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Back finishes this screen with the fade transition and still passes the event on to the
	    // superclass.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	mContext.finish();
			mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.home, menu);
	    return true;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Same three market links as the level screens. true is returned even when no case
	    // matches.
	    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
	    switch (item.getItemId()) {
	        case R.id.full_version_app:
	        	marketIntent.setData(Uri.parse("market://details?id=com.rendanix.android.animalpuzzle"));
	        	startActivity(marketIntent);
	            break;
	        case R.id.rate_this_app:
	        	marketIntent.setData(Uri.parse("market://details?id=com.rendanix.android.animalpuzzle2"));
	        	startActivity(marketIntent);
	            break;
	        case R.id.other_app_pbs:
	        	marketIntent.setData(Uri.parse("market://search?q=pub:\"Example Studio\""));
	        	startActivity(marketIntent);
	            break;
	    }
	    return true;
	}
}
