/*
 * Shows a screen of links to other apps. Each of five labels, styled with a bundled font, sends a
 * view intent for a store details page, and a back button closes the screen. Opening a link and
 * leaving the screen are each followed by the same fade-in and fade-out transition. The options
 * menu offers three more store links, handled separately from the on-screen labels.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;

public class MoreAppsActivity extends Activity{

	/**
	 * Holds this activity so the anonymous click listeners can start activities and set
	 * transitions through it.
	 */
	protected Activity mContext;
	private RelativeLayout mRelativeLayoutMoreApps;
	private TextView mTextViewTitle;
	private TextView mTextViewAnimalSounds;
	private TextView mTextViewMusicInstrument;
	private TextView mTextViewMaths;
	private TextView mTextViewCroco;
	private TextView mTextViewPuzzleForToddlers;
	private ImageButton mImageButtonBack;
	
	private Typeface mTypeFace;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);
		mContext = this;
		
		// Loaded once from the app's assets and applied to the title and all five app labels.
		mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Smilecomix.ttf");

		mRelativeLayoutMoreApps = (RelativeLayout) findViewById(R.id.relative_layout_more_apps);
		// The background is set in code, so it replaces whatever background the layout itself
		// declares.
		mRelativeLayoutMoreApps.setBackgroundResource(R.drawable.bg_level_3);
		
		mTextViewTitle = (TextView)findViewById(R.id.more_apps_title);
		mTextViewAnimalSounds = (TextView)findViewById(R.id.more_apps_animal_sounds);
		mTextViewMusicInstrument = (TextView)findViewById(R.id.more_apps_instru);
		mTextViewMaths = (TextView)findViewById(R.id.more_apps_math);
		mTextViewCroco = (TextView)findViewById(R.id.more_apps_croco);
		mTextViewPuzzleForToddlers = (TextView)findViewById(R.id.more_apps_puzzle_for_toddlers);
		mImageButtonBack = (ImageButton)findViewById(R.id.more_apps_back);
		
		mTextViewTitle.setTypeface(mTypeFace);
		mTextViewAnimalSounds.setTypeface(mTypeFace);
		mTextViewMusicInstrument.setTypeface(mTypeFace);
		mTextViewMaths.setTypeface(mTypeFace);
		mTextViewCroco.setTypeface(mTypeFace);
		mTextViewPuzzleForToddlers.setTypeface(mTypeFace);
		
		
		// Each label listener builds an ACTION_VIEW intent whose market-scheme URI names one app
		// package, and the system picks whatever handles that scheme. The transition override has
		// to come right after startActivity to apply to that launch.
		mTextViewMaths.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendanix.android.mathforkids") ));
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
		
		mTextViewAnimalSounds.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendanix.android.animalssounds") ));
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
		
		mTextViewMusicInstrument.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendanix.android.musicinstrument") ));
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
		
		mTextViewCroco.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendanix.android.crocodileroulette") ));
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
		
		mTextViewPuzzleForToddlers.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendanix.android.animalpuzzlefree") ));
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
		
		// finish() runs first so the transition override that follows applies to closing this
		// screen.
		mImageButtonBack.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
				
			}
		});
	}
	
	/**
	 * Inflates the shared home menu; returning true makes it show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.home, menu);
	    return true;
	}
	
	/**
	 * One ACTION_VIEW intent gets its data set per item: two store details pages and one publisher
	 * search. The default branch also returns true, so any other item is reported as handled and
	 * does nothing.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    Intent intent = new Intent(Intent.ACTION_VIEW);
		switch (item.getItemId()) {
		case R.id.full_version_app:
			intent.setData(Uri.parse("market://details?id=com.rendanix.android.animalpuzzle"));
	        startActivity(intent);
			return true;
		case R.id.rate_this_app:
			intent.setData(Uri.parse("market://details?id=com.rendanix.android.animalpuzzle2"));
	        startActivity(intent);
			return true;
		case R.id.other_app_pbs:
			intent.setData(Uri.parse("market://search?q=pub:\"Sample Apps Studio\""));
	        startActivity(intent);
			return true;
		default:
			return true;
	    }
	}

}
