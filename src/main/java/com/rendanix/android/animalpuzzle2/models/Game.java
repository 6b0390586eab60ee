package com.rendanix.android.animalpuzzle2.models;

import java.util.ArrayList;

/**
 * One puzzle: its background drawable and its pieces, in the order they are laid out.
 */
public class Game {

	private int mBackground;
	private ArrayList<Piece> mPieces;
	private String mName;

	public Game(int background, ArrayList<Piece> pieces, String name) {
		mBackground = background;
		mPieces = pieces;
		mName = name;
	}

	public int getBackground() {
		return mBackground;
	}

	public ArrayList<Piece> getPieces() {
		return mPieces;
	}
}
