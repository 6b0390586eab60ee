/*
 * Builds one tappable level icon for the levels screen. The four-argument constructor inflates the
 * icon layout into this view, stores the caption, image resource and level index, loads the shared
 * font, then calls initialize. initialize binds the image and caption and makes a tap on the image
 * open LevelActivity with that index. initialize reads mView, which only the four-argument
 * constructor sets.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;

public class IcLevelView extends RelativeLayout {

	private Activity mContext;
	private View mView;
	
	private ImageView mImageViewIcLevel;
	private TextView mTextViewIcLevel;
	
	private String mStringText;
	private int mSource;
	private Typeface mTypeFace;
	private int mPosition;
	
	public IcLevelView(Context context) {
		super(context);
	}
	
	public IcLevelView(Activity context, String text, int source, final int position) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null) {
			// With attachToRoot true, this RelativeLayout becomes the parent, so mView is this
			// view itself and the icon's children live inside it.
			mView = layoutInflater.inflate(R.layout.ic_level_view, this, true);
		}
		
		mContext = context;
		mStringText = text;
		mSource = source;
		mPosition = position;
		mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/Smilecomix.ttf");
		
		initialize();
	}
	
	public void initialize() {
		// init the image view
		mImageViewIcLevel = (ImageView)mView.findViewById(R.id.image_view_ic_level);
		mTextViewIcLevel = (TextView)mView.findViewById(R.id.text_view_ic_level_score);
		
		// set new typeface
		mTextViewIcLevel.setTypeface(mTypeFace);
		
		// set the source
		mImageViewIcLevel.setImageResource(mSource);
		mTextViewIcLevel.setText(mStringText);
		
		// manage the click
		mImageViewIcLevel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// manage the go to the next activity
				Intent levelIntent = new Intent(mContext, LevelActivity.class);
				// LevelActivity reads this key with getIntExtra and falls back to 0 when it is
				// absent.
				levelIntent.putExtra("level_position", mPosition);
				mContext.startActivity(levelIntent);
				mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
			}
		});
	}
}
