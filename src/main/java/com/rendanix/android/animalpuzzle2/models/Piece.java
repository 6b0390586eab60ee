package com.rendanix.android.animalpuzzle2.models;

/**
 * One puzzle piece: its drawable, its full size in px and the top-left point where it fits on the
 * board, in px.
 */
public class Piece {

	private int mImage;
	private int mWidth;
	private int mHeight;
	private int mX;
	private int mY;

	public Piece(int image, int width, int height, int x, int y) {
		mImage = image;
		mWidth = width;
		mHeight = height;
		mX = x;
		mY = y;
	}

	public int getImage() {
		return mImage;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}
}
