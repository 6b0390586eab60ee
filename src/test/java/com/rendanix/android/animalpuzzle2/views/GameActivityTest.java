/*
 * Opens the first level's games through LevelActivity, then works the puzzle screen only with
 * touch events on its board. It reads the outcome from drawn pixels, the stored unlock count, the
 * sound pool and the board's last child. open must run before touch, drag, solve or winner, since
 * it fills mBoard, mPieceViews and mPieces for the game it opened, and a second open reuses the
 * same LevelActivity.
 */
package com.rendanix.android.animalpuzzle2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.models.LevelsCollection;
import com.rendanix.android.animalpuzzle2.models.Piece;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The puzzle screen, driven with touch events on its board and drawn for real, so that the
 * pieces' zoom runs to its end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

	/**
	 * Built in setUp but only set up on the first open, so a test can store a count before the
	 * level screen reads it.
	 */
	private ActivityController<LevelActivity> mLevelController;
	private LevelActivity mLevel;
	private AndroidPreferences mPreferences;
	private ViewGroup mBoard;
	private List<PieceView> mPieceViews;
	private List<Piece> mPieces;

	@Before
	public void setUp() {
		// The switch is static, so tearDown turns it off again.
		ShadowView.setUseRealDrawTraversals(true);
		mLevelController = Robolectric.buildActivity(LevelActivity.class, new Intent().putExtra("level_position", 0));
		// Same file name as GameActivity, so the test sees the counts and the sound option that
		// the activity reads and writes.
		mPreferences = new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFileAnimalPuzzleFree", Context.MODE_PRIVATE));
	}

	@After
	public void tearDown() {
		ShadowView.setUseRealDrawTraversals(false);
	}

	private GameActivity open(int position) {
		if (mLevel == null) {
			mLevel = mLevelController.setup().get();
		}
		JobsTest.clickGame(mLevel, position);
		GameActivity game = JobsTest.next(mLevel, GameActivity.class);
		mBoard = game.findViewById(R.id.relative_layout_game);
		mPieceViews = new ArrayList<PieceView>();
		// Read before any win, while every child of the board is a PieceView, in the order
		// GameActivity added them, which is the order of the game's pieces.
		for (int i = 0; i < mBoard.getChildCount(); i++) {
			mPieceViews.add((PieceView)mBoard.getChildAt(i));
		}
		mPieces = LevelsCollection.getInstance(mLevel).getLevels().get(0).getGames().get(position).getPieces();
		return game;
	}

	/** The box of the pixels that the piece draws. */
	private static Rect drawn(View pieceView) {
		// Pixels drawn outside this 800 by 480 frame are not counted. The start box is empty, so
		// the first union replaces it, and with no drawn pixel it stays empty.
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		pieceView.draw(new Canvas(bitmap));
		int[] pixels = new int[800 * 480];
		bitmap.getPixels(pixels, 0, 800, 0, 0, 800, 480);
		Rect box = new Rect(800, 480, 0, 0);
		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] != 0) {
				box.union(i % 800, i / 800, i % 800 + 1, i / 800 + 1);
			}
		}
		return box;
	}

	private void touch(int action, float x, float y) {
		mBoard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Drags piece i by its middle so that its top-left, at full size, lands on (x, y). */
	private void drag(int i, int x, int y) {
		Piece piece = mPieces.get(i);
		Rect start = drawn(mPieceViews.get(i));
		// the piece grows around the touch: its top-left moves by a quarter width and a half height
		float dx = x - start.left + piece.getWidth() / 4;
		float dy = y - start.top + piece.getHeight() / 2;
		// The finger moves halfway, then all the way, before the lift. Example: a half-size piece
		// drawn from left 0 with width 100 and target x 300 gives dx 300 + 25 = 325, so the finger
		// goes from 25 to 350, the middle of the full-size piece at 300.
		touch(MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
		touch(MotionEvent.ACTION_MOVE, start.centerX() + dx / 2, start.centerY() + dy / 2);
		touch(MotionEvent.ACTION_MOVE, start.centerX() + dx, start.centerY() + dy);
		touch(MotionEvent.ACTION_UP, start.centerX() + dx, start.centerY() + dy);
		// Runs 1200 ms of the main looper's posted work, so the piece's zoom ends before it is
		// drawn again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
	}

	private void solve() {
		// the last piece lies on top in the tray
		for (int i = mPieces.size() - 1; i >= 0; i--) {
			drag(i, mPieces.get(i).getX(), mPieces.get(i).getY());
		}
	}

	private View winner() {
		View last = mBoard.getChildAt(mBoard.getChildCount() - 1);
		return last instanceof WinnerView ? last : null;
	}

	private boolean soundPlayed(GameActivity game) {
		// The pool is private to GameActivity, so it is read by reflection. Each open creates its
		// own pool, so a new game starts with nothing played.
		return shadowOf((SoundPool)ReflectionHelpers.getField(game, "mSoundPool")).wasResourcePlayed(R.raw.success);
	}

	@Test
	public void solvingAPuzzleUnlocksTheNextGame() {
		GameActivity game = open(0);
		assertEquals(mPieces.size(), mPieceViews.size());
		for (int i = 0; i < mPieces.size(); i++) {
			Rect start = drawn(mPieceViews.get(i));
			assertEquals(mPieces.get(i).getWidth() / 2, start.width());
			// Inside the 200 px tray left of the board.
			assertTrue(start.left >= 0 && start.right <= 200 && start.top >= 0 && start.bottom <= 480);
		}
		solve();
		// The winner view shows the one-based game number with a space on each side.
		assertEquals(" 1 ", ((TextView)winner().findViewById(R.id.winner_txt_game)).getText().toString());
		// Solving game 0 stores 0 + 2, the count that opens game 1.
		assertEquals(2, mPreferences.getInt("level_one", 1));
		JobsTest.pressBack(game);
		assertTrue(game.isFinishing());
		// Pausing and resuming makes the level screen read the new count, after which game 1
		// starts GameActivity.
		LevelActivity level = mLevelController.pause().resume().get();
		JobsTest.clickGame(level, 1);
		assertEquals(1, shadowOf(level).getNextStartedActivity().getIntExtra("game_position", -1));
	}

	@Test
	public void aPieceDroppedAwayFromItsPlaceStaysSmallOnScreen() {
		GameActivity game = open(0);
		int last = mPieces.size() - 1;
		Piece piece = mPieces.get(last);
		// Dropped where it does not fit, the piece shrinks back around the finger. The finger ends
		// at (250 + w/2, 60 + 3h/4), so the half-size box starts a quarter width and a half height
		// past (250, 60).
		drag(last, 250, 60);
		// back at half size where it was dropped
		assertEquals(new Rect(250 + piece.getWidth() / 4, 60 + piece.getHeight() / 2,
				250 + piece.getWidth() / 4 + piece.getWidth() / 2, 60 + piece.getHeight() / 2 + piece.getHeight() / 2),
				drawn(mPieceViews.get(last)));
		// Dropped far off the screen, the piece is held in the bottom-right corner of the 800 by
		// 480 frame.
		drag(last, 2000, 2000);
		assertEquals(new Rect(800 - piece.getWidth() / 2, 480 - piece.getHeight() / 2, 800, 480), drawn(mPieceViews.get(last)));
		assertFalse(soundPlayed(game));
		assertEquals(null, winner());
	}

	@Test
	public void aTouchThatMissesEveryPieceGrowsNone() {
		open(0);
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		for (int i = 0; i < mPieces.size(); i++) {
			assertEquals(mPieces.get(i).getWidth() / 2, drawn(mPieceViews.get(i)).width());
		}
	}

	@Test
	public void theSoundPlaysOnlyWhileTheOptionIsOn() {
		GameActivity game = open(0);
		drag(0, mPieces.get(0).getX(), mPieces.get(0).getY());
		assertTrue(soundPlayed(game));
		// The option is off only from here; while it is unset it reads as on.
		mPreferences.setKey("sound", false);
		game = open(0);
		drag(0, mPieces.get(0).getX(), mPieces.get(0).getY());
		assertFalse(soundPlayed(game));
	}

	@Test
	public void replayingAnEarlierGameKeepsTheUnlockCount() {
		// A count of 5 is above game 0's 2, so solving game 0 again must leave it at 5.
		mPreferences.setKey("level_one", 5);
		open(0);
		solve();
		assertTrue(winner() != null);
		assertEquals(5, mPreferences.getInt("level_one", 1));
	}
}
