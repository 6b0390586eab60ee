/*
 * Draws one draggable puzzle piece. The piece rests at half size at its start position. Touching
 * inside it swaps to full size, and dragging moves it. On release it either snaps into its target
 * slot, when it overlaps that slot enough, or shrinks back, clamped to the screen. A snapped piece
 * plays a grow-and-shrink pulse once, and when that ends it reports its position index to the game
 * activity through success.
 */
package com.rendanix.android.animalpuzzle2.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class PieceView extends View {
	
	/**
	 * Fraction of one full piece's area that must overlap the target slot on release for the piece
	 * to count as placed.
	 */
	private static final float SURFACE_THRESHOLD = 0.8F;

	private ScaleAnimation mScaleAnimation;
	private Bitmap mPiece;
	/**
	 * Unscaled source bitmap; every resize starts from it, so scaling never compounds.
	 */
	private Bitmap mPieceFull;
	private float mPieceX;
	private float mPieceY;
	private GameActivity mContext;
	private int mPieceWidth;
	private int mPieceHeight;
	private boolean isMoving;
	private float mDeltaX;
	private float mDeltaY;
	private float mPiecePreviousX;
	private float mPiecePreviousY;
	private float mPositionStartX;
	private float mPositionStartY;
	private boolean mIsOk;
	private float mPositionSuccessX;
	private float mPositionSuccessY;
	private int mPieceWidthReduce;
	private int mPieceHeightReduce;
	private int mScreenWidth;
	private int mScreenHeight;
	private int mPosition;

	public PieceView(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	public PieceView(GameActivity context, Bitmap piece, int pieceWidth, int pieceHeight,
			int positionStartX, int positionStartY, int positionSuccessX,
			int positionSuccessY, int position) {
		super(context);

		mContext = context;

		mPositionStartX = positionStartX;
		mPositionStartY = positionStartY;
		mPositionSuccessX = positionSuccessX;
		mPositionSuccessY = positionSuccessY;
		mPieceWidth = pieceWidth;
		mPieceHeight = pieceHeight;
		mPosition = position;

		mPiece = piece;
		mPieceFull = piece;
		isMoving = false;

		// Resting size is half the given size, e.g. 200x100 becomes 100x50, used for both drawing
		// and hit testing.
		mPieceWidthReduce = mPieceWidth / 2;
		mPieceHeightReduce = mPieceHeight / 2;

		Display display = context.getWindowManager().getDefaultDisplay();

		// Display.getSize exists from API level 13; older devices fall back to the deprecated
		// width and height getters.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			mScreenWidth = size.x;
			mScreenHeight = size.y;
		} else {
			mScreenWidth = display.getWidth();
			mScreenHeight = display.getHeight();
		}

		resetAnimalView();
	}

	/**
	 * Returns the piece to its half-size resting state at the start position and clears the placed
	 * flag.
	 */
	public void resetAnimalView() {

		mPiece = Bitmap.createScaledBitmap(mPieceFull, mPieceWidthReduce, mPieceHeightReduce, false);
		mIsOk = false;
		mPieceX = mPositionStartX;
		mPieceY = mPositionStartY;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Once placed, the full-size bitmap left from the drag is drawn at the target slot, and
		// the pulse starts on the first such draw only.
		if (mIsOk) {
			canvas.drawBitmap(mPiece, mPositionSuccessX, mPositionSuccessY, null);
			if (mScaleAnimation == null) {
				createAnimation(canvas);
			}
		} else {
			canvas.drawBitmap(mPiece, mPieceX, mPieceY, null);
		}
	}

	private void createAnimation(Canvas canvas) {
		// Create the ScaleAnimation object
		mScaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, mPositionSuccessX,
				mPositionSuccessY);
		// Set the duration of the animation
		mScaleAnimation.setDuration(500);
		// Scales from 1 to 1.5 about the target corner over 500 ms; one reversed repeat brings it
		// back, about 1000 ms in all.
		mScaleAnimation.setRepeatCount(1);
		mScaleAnimation.setRepeatMode(Animation.REVERSE);
		startAnimation(mScaleAnimation);
	}
	
	@Override
	protected void onAnimationEnd() {
		// Runs after the pulse finishes and tells the game which slot was completed.
		super.onAnimationEnd();
		mContext.success(mPosition);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean result = true;

		final int action = event.getAction();
		final float x = event.getX();
		final float y = event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:

			// The hit test uses the half-size bounds, and a placed piece ignores touches.
			if (!mIsOk && x >= mPieceX && x <= mPieceX + mPieceWidthReduce
					&& y >= mPieceY && y <= mPieceY + mPieceHeightReduce) {
				mPiece = Bitmap.createScaledBitmap(mPieceFull, mPieceWidth, mPieceHeight, false);
				// The full-size bitmap is shifted so it grows around the touch: for 200x100 the
				// left edge moves 50 px left and the top 50 px up. The finger-to-corner offsets
				// are then stored so the piece does not jump while dragged.
				mPieceX -= mPieceWidth / 4;
				mPieceY -= mPieceHeight / 2;
				mDeltaX = x - mPieceX;
				mDeltaY = y - mPieceY;

				mPiecePreviousX = mPieceX;
				mPiecePreviousY = mPieceY;
				invalidate();

				break;
			}

			// Touch outside the piece: let the default handling decide
			result = super.onTouchEvent(event);
			break;

		case MotionEvent.ACTION_MOVE:

			// On the first move the view is raised and the activity redraws all views. Later moves
			// repaint only the area the piece swept.
			if (!isMoving) {
				isMoving = true;
				bringToFront();
				mContext.invalidateAllViews();
			}

			mPieceX = x - mDeltaX;
			mPieceY = y - mDeltaY;
			bringToFront();
			
			optimizedInvalidate();
			

			break;

		case MotionEvent.ACTION_UP:
			isMoving = false;

			// Accepts when the overlap area exceeds 80% of one full piece. For 200x100 the limit
			// is 16000; placing it 10 px right and 5 px low gives 190*95 = 18050, so it snaps.
			if (intersect(mPieceX, mPieceWidth, mPositionSuccessX, mPieceWidth)
					* intersect(mPieceY, mPieceHeight, mPositionSuccessY, mPieceHeight) > mPieceWidth
					* mPieceHeight * SURFACE_THRESHOLD) {

				mIsOk = true;

			} else {

				// Reverses the shift made on touch-down, then keeps the half-size piece's bounds
				// inside the screen.
				mPieceX += mPieceWidth / 4;
				mPieceY += mPieceHeight / 2;

				if (mPieceX < 0) {
					mPieceX = 0;
				}

				if (mPieceY < 0) {
					mPieceY = 0;
				}

				if (mPieceX > mScreenWidth - mPieceWidthReduce) {
					mPieceX = mScreenWidth - mPieceWidthReduce;
				}

				if (mPieceY > mScreenHeight - mPieceHeightReduce) {
					mPieceY = mScreenHeight - mPieceHeightReduce;
				}

				mPiece = Bitmap.createScaledBitmap(mPieceFull, mPieceWidthReduce, mPieceHeightReduce, false);
				
			}
			invalidate();
			break;

		default:
			result = super.onTouchEvent(event);
			break;
		}

		return result;
	}
	
	/**
	 * Repaints only the union of the old and new full-size bounds, then stores the new position as
	 * the old one for the next move.
	 */
	private void optimizedInvalidate() {

        int l = (int) Math.min(mPieceX, mPiecePreviousX);
        int t = (int) Math.min(mPieceY, mPiecePreviousY);
        int r = (int) Math.max((mPieceWidth+mPieceX), (mPiecePreviousX+mPieceWidth));
        int b = (int) Math.max((mPieceHeight+mPieceY), (mPiecePreviousY+mPieceHeight));
        invalidate(l, t, r, b);
        mPiecePreviousX = mPieceX;
        mPiecePreviousY = mPieceY;
	}

	/**
	 * Calculate the length of the overlap of two segments
	 * 
	 * @param x1 piece image position
	 * @param l1 piece image length(width or height)
	 * @param x2 surface image position
	 * @param l2 piece image length(width or height)
	 * @return double
	 */
	private static double intersect(float x1, int l1, float x2, int l2) {

		double result;

		// The segment that starts first overlaps the other by its end minus the other's start,
		// floored at 0. For example, x1=0 and l1=200 give 150 when x2=50, and 0 when x2=250.
		if (x1 < x2) {

			result = Math.max(0.0f, l1 + x1 - x2);

		} else {

			result = Math.max(0.0f, l2 + x2 - x1);
		}

		return result;
	}
}
