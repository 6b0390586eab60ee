/*
 * Lets the user switch game sound on or off. The screen reads the stored "sound" flag from a
 * private preferences file, shows it in a checkbox, and writes each change straight back under the
 * same key. Leaving by the on-screen button or the hardware back key plays the same fade
 * transition.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

public class OptionActivity extends Activity{

	protected Activity mContext;
	private RelativeLayout mRelativeLayoutOption;
	private TextView mTextViewTitle;
	private ImageButton mImageButtonHome;
	private CheckBox mCheckBoxSound;
	private boolean mIsSound;
	private AndroidPreferences mPreferences;
	
	private Typeface mTypeFace;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.option);
		mContext = this;
		
		// Settings live in a private file with a fixed name. Code that reads the sound setting
		// must use this file name and the "sound" key to see changes made here.
		mPreferences = new AndroidPreferences(this.getSharedPreferences("MyPrefsFileAnimalPuzzleFree", MODE_PRIVATE));

		// Read once at creation. Toggling the box updates only the stored preference, never this
		// field.
		mIsSound = mPreferences.getBooleanInitTrue("sound");
		
		mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Smilecomix.ttf");

		mRelativeLayoutOption = (RelativeLayout) findViewById(R.id.relative_layout_option);
		mRelativeLayoutOption.setBackgroundResource(R.drawable.bg_level_5);
		
		mTextViewTitle = (TextView) findViewById(R.id.txtOptionTitle);
		mTextViewTitle.setTypeface(mTypeFace);
		
		mCheckBoxSound = (CheckBox) findViewById(R.id.checkBoxSound);
		mImageButtonHome = (ImageButton) findViewById(R.id.option_button_back);
		
		mCheckBoxSound.setTypeface(mTypeFace);
		// The saved state is applied before the listener is attached, so restoring it does not
		// trigger a write.
		mCheckBoxSound.setChecked(mIsSound);
		
		mCheckBoxSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				// Each toggle is persisted at once through setKey, with no save step on exit.
				mPreferences.setKey("sound", isChecked);
				
			}
		});
		
		mImageButtonHome.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);	
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes with the fade, but every key, back included, is still passed to
		// the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mContext.finish();
			mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
		}
		return super.onKeyDown(keyCode, event);

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.home, menu);
	    return true;
	}
	
	/**
	 * Same three store actions as the other screen's home menu; unknown items also return true.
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
