package com.rendanix.android.animalpuzzle2.models;

import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import java.util.List;

/**
 * One level: its games, its index in LevelsCollection, its background, title and the preference
 * key (its name) under which the count of unlocked games is stored.
 */
public class Level {

	private List<Game> mGames;
	private int mPosition;
	private int mBackground;
	private String mTitle;
	private String mName;
	private int mColor;

	public Level(List<Game> games, int position, int background, String title, String name, int color) {
		mGames = games;
		mPosition = position;
		mBackground = background;
		mTitle = title;
		mName = name;
		mColor = color;
	}

	public List<Game> getGames() {
		return mGames;
	}

	public int getPositon() {
		return mPosition;
	}

	public int getBackground() {
		return mBackground;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Games done out of the level's games, as "2/6". The first game is open from the start, so
	 * the unlock count is one more than the games done; a stored 0 counts as 1, as in LevelActivity.
	 */
	public String getScore(AndroidPreferences preferences) {
		return (Math.max(preferences.getInt(mName, 1), 1) - 1) + "/" + mGames.size();
	}
}
