/*
 * Each test stores an unlock count under a level's name, then builds the screen that reads it. The
 * level grid is checked through each item's MyTag, and the score through the text under each icon
 * on the level strip. level builds LevelActivity for a 0-based level position.
 */
package com.rendanix.android.animalpuzzle2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;
import com.rendanix.android.animalpuzzle2.preferences.AndroidPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The unlock count stored under a level's name: which games it opens, and the score it gives.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {

	private final AndroidPreferences mPreferences = new AndroidPreferences(
			RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFileAnimalPuzzleFree", Context.MODE_PRIVATE));

	private static LevelActivity level(int position) {
		return Robolectric.buildActivity(LevelActivity.class, new Intent().putExtra("level_position", position)).setup().get();
	}

	@Test
	public void gamesBelowTheUnlockCountAreOpenAndAllButTheLastHaveAStar() {
		// A count of 3 opens games 0 to 2 of the Sea level at position 2. Games 0 and 1 are done
		// and have a star; game 2 is open but not done.
		mPreferences.setKey("level_three", 3);
		LevelActivity level = level(2);
		assertEquals("Sea", ((TextView)level.findViewById(R.id.text_view_level_title)).getText().toString());
		GridView grid = level.findViewById(R.id.grid_view_level);
		for (int i = 0; i < 6; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			LevelActivity.MyTag tag = (LevelActivity.MyTag)item.getTag();
			if (i < 3) {
				assertEquals(" " + (i + 1) + " ", tag.textView.getText().toString());
				assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, tag.imageView.getVisibility());
			} else {
				// A locked game's view carries no MyTag.
				assertNull(tag);
			}
		}
	}

	@Test
	public void aStoredZeroIsRewrittenToOne() {
		// LevelActivity rewrites a stored 0 as 1, which means no game done, so game 0 has no star.
		mPreferences.setKey("level_one", 0);
		LevelActivity level = level(0);
		assertEquals(1, mPreferences.getInt("level_one", 1));
		GridView grid = level.findViewById(R.id.grid_view_level);
		assertEquals(View.INVISIBLE, ((LevelActivity.MyTag)grid.getAdapter().getView(0, null, grid).getTag()).imageView.getVisibility());
	}

	@Test
	public void theScoreIsTheGamesDoneAndFollowsProgress() {
		mPreferences.setKey("level_two", 4);
		mPreferences.setKey("level_four", 0);
		ActivityController<LevelsActivity> controller = Robolectric.buildActivity(LevelsActivity.class).setup();
		// A count of 4 gives 4 - 1 = 3 done. An unset count reads as 1, giving 0, and a stored 0
		// is raised to 1 by Math.max, also giving 0.
		assertEquals("3/6", score(controller.get(), 1));
		assertEquals("0/6", score(controller.get(), 0));
		assertEquals("0/6", score(controller.get(), 3));
		mPreferences.setKey("level_one", 7);
		// The strip reads the counts again on resume: 7 - 1 = 6 of 6.
		assertEquals("6/6", score(controller.pause().resume().get(), 0));
	}

	private static String score(LevelsActivity levels, int position) {
		View icon = ((ViewGroup)levels.findViewById(R.id.linear_layout_ic_level)).getChildAt(position);
		return ((TextView)icon.findViewById(R.id.text_view_ic_level_score)).getText().toString();
	}
}
