/*
 * Builds the win banner by inflating the win layout into this relative layout. It fills two labels
 * with the bundled font, one showing the game number counted from one between spaces.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;

public class WinnerView extends RelativeLayout {

	private View mView;
	private TextView mTextViewYouWin;
	private TextView mTextViewGame;
	private GameActivity mContext;
	private Typeface mTypeFace;
	private int mGamePosition;

	public WinnerView(Context context) {
		super(context);
	}

	public WinnerView(GameActivity context, int gamePosition) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null) {
			// Attaching to this view places the layout's children under it; mView is what
			// initialize searches for the labels.
			mView = layoutInflater.inflate(R.layout.win, this, true);
		}

		mContext = context;
		mGamePosition = gamePosition;

		mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/Smilecomix.ttf");

		initialize();
	}

	public void initialize() {
		mTextViewYouWin = (TextView) mView.findViewById(R.id.winner_txt_win);
		mTextViewGame = (TextView) mView.findViewById(R.id.winner_txt_game);

		// Adds one to the position, so position 0 shows as " 1 ".
		mTextViewGame.setText(" " + (mGamePosition + 1) + " ");

		mTextViewYouWin.setTypeface(mTypeFace);
		mTextViewGame.setTypeface(mTypeFace);
	}

}
