/*
 * Shows the games of one level as a grid and opens those that are unlocked. onCreate picks the
 * Level from LevelsCollection by the "level_position" extra, and reads how many of its games are
 * unlocked from preferences keyed by the level name. onResume rereads that count and rebuilds the
 * grid, so a count changed while another activity was in front shows on return. The adapter and
 * the click listener both compare a grid position with mLevelValue: positions below it are
 * playable, the rest are locked.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.models.Game;
import com.rendanix.android.animalpuzzle2.models.Level;
import com.rendanix.android.animalpuzzle2.models.LevelsCollection;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import java.util.List;

public class LevelActivity extends Activity {

	private Activity mContext;
	
	private Level mLevel;
	private GridView mGridViewLevel;
	private TextView mTextViewLevelTitle;
	private ImageButton mImageButtonBack;
	private RelativeLayout mRelativeLayout;
	
	private Typeface mTypeFace;
	
	/**
	 * Number of unlocked games in this level: position p is playable when p < mLevelValue. With no
	 * stored value, the default 1 opens the first game only.
	 */
	private int mLevelValue;
	private AndroidPreferences mPreferences;
	private boolean mIsRateApp;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);
		
		// manage the sound
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// get the preferences
		mPreferences = new AndroidPreferences(getSharedPreferences("MyPrefsFileAnimalPuzzleFree", MODE_PRIVATE));
		
		// get the level we click on
		mLevel = LevelsCollection.getInstance(mContext).getLevels().get(getIntent().getIntExtra("level_position", 0));
		// The unlocked count is stored under the level's name, so each level keeps its own
		// progress.
		mLevelValue = mPreferences.getInt(mLevel.getName(), 1);
		// put the level value if needed
		if (mLevelValue == 0) {
			// A stored 0 is rewritten as 1, but mLevelValue stays 0 until onResume rereads it.
			// onResume runs right after onCreate, so the first game still opens.
			mPreferences.setKey(mLevel.getName(), 1);
		}
		
		// load typeface
		mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Smilecomix.ttf");
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// get updated data
		mLevelValue = mPreferences.getInt(mLevel.getName(), 1);
		mIsRateApp = mPreferences.getBoolean("rate_app");
		
		// init view
		initialize();
	}
	
	/**
	 * Runs on every onResume. It looks up the views again and installs a new adapter and new
	 * listeners each time, so the cells reflect the current mLevelValue.
	 */
	public void initialize() {
		// get views instances
		mRelativeLayout = (RelativeLayout)findViewById(R.id.relative_layout_level);
		mTextViewLevelTitle = (TextView)findViewById(R.id.text_view_level_title);
		mGridViewLevel = (GridView)findViewById(R.id.grid_view_level);
		mImageButtonBack = (ImageButton)findViewById(R.id.back);
		
		// set the background image
		mRelativeLayout.setBackgroundResource(mLevel.getBackground());
		
		// set the title text
		mTextViewLevelTitle.setText(mLevel.getTitle());
		
		// set new typeface
		mTextViewLevelTitle.setTypeface(mTypeFace);
		
		// shadow
		mTextViewLevelTitle.setShadowLayer(2, 5, 5, getResources().getColor(R.color.gray));
		
		// set adapter
		mGridViewLevel.setAdapter(new GridViewAdapter(mContext, mLevel.getGames()));
		mGridViewLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
				// click on an icon
				mIsRateApp = mPreferences.getBoolean("rate_app");
				// Example: with mLevelValue 3, positions 0, 1 and 2 (labelled 1 to 3) start
				// GameActivity, and a tap on position 3 or later does nothing.
				if (mLevelValue > position) {
					// go to the next activity 
					Intent gameIntent = new Intent(mContext, GameActivity.class);
					// GameActivity receives both the level's index and the game's index within
					// that level.
					gameIntent.putExtra("level_position", mLevel.getPositon());
					gameIntent.putExtra("game_position", position);
					mContext.startActivity(gameIntent);
					mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
				}
			}
		});
		
		// manage click on back button
		mImageButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish
				mContext.finish();
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
			}
		});
	}
	
	/**
	 * Builds every cell fresh without reusing convertView. Positions at or above mLevelValue get
	 * the locked layout, and only unlocked cells get a MyTag holder.
	 */
	class GridViewAdapter extends ArrayAdapter<Game> {

		Activity mContextGridView;
		List<Game> mContent;
		
		GridViewAdapter(Activity context, List<Game> content) {
			super(context, R.layout.item_view, content);
			mContextGridView = context;
			mContent = content;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = null;
			
			// locked
			if (position >= mLevelValue) {
				vi = View.inflate(mContextGridView, R.layout.item_view_locked, null);
			}
			// unlocked
			else {
				MyTag holder = new MyTag();
				vi = View.inflate(mContextGridView, R.layout.item_view, null);
				holder.textView = ((TextView)vi.findViewById(R.id.txtItem));
				holder.imageView = ((ImageView)vi.findViewById(R.id.imageStar));

				vi.setTag(holder);

				// last unlocked game: hide the star
				if (mLevelValue == position+1) {
					holder.imageView.setVisibility(View.INVISIBLE);
					holder.textView.setShadowLayer(2, 2, 2, getResources().getColor(R.color.shadow_blue));
				}

				// set new typeface
				holder.textView.setTypeface(mTypeFace);

				// Labels are one-based with padding spaces: position 0 shows " 1 ".
				holder.textView.setText(" "+(position+1)+" ");
			}
			
			return(vi);
		}
	}
	
	/**
	 * Holds the caption and star views of an unlocked cell, attached to the cell with setTag.
	 */
	public class MyTag {
		TextView textView;
		ImageView imageView;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Back finishes with the fade transition, and the key event is still passed on to the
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
	    // Each matched item opens a market URI with ACTION_VIEW. Other ids start nothing, yet true
	    // is returned for every item, marking it handled.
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
