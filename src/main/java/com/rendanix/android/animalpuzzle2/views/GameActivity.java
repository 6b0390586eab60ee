package com.rendanix.android.animalpuzzle2.views;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.models.Game;
import com.rendanix.android.animalpuzzle2.models.Level;
import com.rendanix.android.animalpuzzle2.models.LevelsCollection;
import com.rendanix.android.animalpuzzle2.models.Piece;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import java.util.ArrayList;

/**
 * The puzzle screen: the pieces start at half size in the tray left of the board and are dragged
 * onto their places. When all are in, the next game of the level is unlocked.
 */
public class GameActivity extends Activity {

	// the board starts here, so the tray is left of it
	private static final int BOARD_X = 200;

	private Activity mContext;
	private RelativeLayout mRelativeLayoutGame;
	private Level mLevel;
	private Game mGame;
	private int mGamePosition;
	private ArrayList<PieceView> mPieceViews;
	private int mPiecesDone;
	private AndroidPreferences mPreferences;
	private SoundPool mSoundPool;
	private int mSoundId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// manage the sound
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mSoundId = mSoundPool.load(this, R.raw.success, 1);

		mPreferences = new AndroidPreferences(getSharedPreferences("MyPrefsFileAnimalPuzzleFree", MODE_PRIVATE));

		// both positions are 0-based
		mLevel = LevelsCollection.getInstance(mContext).getLevels().get(getIntent().getIntExtra("level_position", 0));
		mGamePosition = getIntent().getIntExtra("game_position", 0);
		mGame = mLevel.getGames().get(mGamePosition);

		mRelativeLayoutGame = (RelativeLayout)findViewById(R.id.relative_layout_game);
		mRelativeLayoutGame.setBackgroundResource(mGame.getBackground());

		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);

		// Start points in the tray: even pieces on its left edge, odd ones against the board,
		// spread from top to bottom so each half-size piece stays on screen.
		ArrayList<Piece> pieces = mGame.getPieces();
		mPieceViews = new ArrayList<PieceView>();
		for (int i = 0; i < pieces.size(); i++) {
			Piece piece = pieces.get(i);
			int startX = (i % 2) * (BOARD_X - piece.getWidth() / 2);
			int startY = i * (size.y - piece.getHeight() / 2) / pieces.size();
			PieceView pieceView = new PieceView(this, BitmapFactory.decodeResource(getResources(), piece.getImage()),
					piece.getWidth(), piece.getHeight(), startX, startY, piece.getX(), piece.getY(), i);
			mPieceViews.add(pieceView);
			mRelativeLayoutGame.addView(pieceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Called by a PieceView once its piece has snapped in.
	 */
	public void success(int position) {
		if (mPreferences.getBooleanInitTrue("sound")) {
			mSoundPool.play(mSoundId, 1, 1, 0, 0, 1);
		}

		mPiecesDone++;
		if (mPiecesDone == mPieceViews.size()) {
			// unlock the next game, never lower the count when an earlier game is replayed
			if (mPreferences.getInt(mLevel.getName(), 1) < mGamePosition + 2) {
				mPreferences.setKey(mLevel.getName(), mGamePosition + 2);
			}
			mRelativeLayoutGame.addView(new WinnerView(this, mGamePosition), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	public void invalidateAllViews() {
		for (PieceView pieceView : mPieceViews) {
			pieceView.invalidate();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mContext.finish();
			mContext.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		mSoundPool.release();
		super.onDestroy();
	}
}
