/*
 * Home screen. It wires the play, options, more-apps and share controls to their activities or to
 * a share chooser, and adds a menu of market links. Back does not exit at once: onKeyDown routes
 * it to onBackPressed, which shows a full-screen confirmation dialog. The dialog's validate button
 * calls leaveApp to finish, while its back button only dismisses it.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;

public class MainActivity extends Activity {
	
	private RelativeLayout mRelativeLayoutMain;
	private Activity mContext;
	private ImageButton mImageButtonPlay;
	private ImageButton mImageButtonOption;
	private ImageButton mImageButtonMoreApps;
	private TextView mTextViewTitle;
	private Typeface mTypeFace;
	private ImageView mImageViewShare;
	
	/**
	 * Replaced by a new Dialog on each back press. The button listeners read this field when
	 * clicked, so they act on the latest dialog.
	 */
	private Dialog mDialogLeaveApp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// manage the sound
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// instance typeface
		mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Smilecomix.ttf");
		
		// setup the views
		mRelativeLayoutMain = (RelativeLayout)findViewById(R.id.relative_layout_main);
		mRelativeLayoutMain.setBackgroundResource(R.drawable.bg_level_2);
		
		mTextViewTitle = (TextView)findViewById(R.id.txtMainTitle);
		
		mImageButtonPlay = (ImageButton)findViewById(R.id.button_play);
		mImageButtonOption = (ImageButton)findViewById(R.id.button_option);
		mImageButtonMoreApps = (ImageButton)findViewById(R.id.button_more_apps);
		mImageViewShare = (ImageView)findViewById(R.id.share_img);
		
		// change typeface for text view
		mTextViewTitle.setTypeface(mTypeFace);
		
		// manage the onclick listener
		mImageButtonPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchPlayActivity();
			}
		});
		
		mImageButtonOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchOptionActivity();
			}
		});
		
		mImageButtonMoreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// launch the new activity
				Intent moreAppsIntent = new Intent(mContext, MoreAppsActivity.class);
				mContext.startActivity(moreAppsIntent);
				// Called right after startActivity so the fade applies to this switch.
				overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
			}
		});
		
		mImageViewShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// share
				share();
			}
		});
	}
	
	/**
	 * Launch the play activity, go to the levels activity
	 */
	public void launchPlayActivity() {
		// change the activity
		Intent levelsIntent = new Intent(mContext, LevelsActivity.class);
		mContext.startActivity(levelsIntent);
		overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
	}
	
	/**
	 * Launch the option activity
	 */
	public void launchOptionActivity() {
		// change the activity
		Intent optionsIntent = new Intent(mContext, OptionActivity.class);
		mContext.startActivity(optionsIntent);
		overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
	}
	
	/**
	 * Share the app
	 */
	public void share() {
		 // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app. The
		 // subject, text and chooser title come from string resources.
		 Intent share = new Intent(android.content.Intent.ACTION_SEND);  
         share.setType("text/plain");  
         share.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_title));  
         share.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.share_message));  
         startActivity(Intent.createChooser(share, getResources().getString(R.string.share_app)));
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
	    // Same three market links as the level screens. true is returned for every item, including
	    // unmatched ids.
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
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key event counts, so holding back does not build a new dialog for each
		// repeat. It is consumed here, or the superclass would call onBackPressed again on key up.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
	        onBackPressed();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Finishes this screen with the fade transition. It is called from the leave dialog's validate
	 * button.
	 */
	public void leaveApp() {
		this.finish();
		mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Create the dialog
		mDialogLeaveApp = new Dialog(mContext, R.style.full_screen_dialog);
		mDialogLeaveApp.setContentView(R.layout.leave_app);
	    				
	    // full screen
	    mDialogLeaveApp.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

	    // get the text view to change its typeface
		TextView textViewLeaveApp = (TextView)mDialogLeaveApp.findViewById(R.id.leave_app_text);
		
		// set new typeface
		textViewLeaveApp.setTypeface(mTypeFace);
	    
	    mDialogLeaveApp.findViewById(R.id.leave_app_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss dialog
				mDialogLeaveApp.dismiss();
			}
		});
	    
	    mDialogLeaveApp.findViewById(R.id.leave_app_validate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss dialog
				mDialogLeaveApp.dismiss();
				// The dialog is dismissed before leaveApp so it is not left showing on an activity
				// that is finishing.
				leaveApp();
			}
		});
	    
	    mDialogLeaveApp.show();
	}
}
