/*
 * Drives the app from its launch intent, one screen after another. main builds the launcher
 * screen, next builds whatever a screen started last, and open clicks a view and then calls next,
 * so a test moves between screens as a user would. farm, clickGame, next and pressBack are also
 * used by GameActivityTest. Results are read from Robolectric shadows: started intents, pending
 * exit animations, shown dialogs, typeface font descriptions and drawables' resource ids.
 */
package com.rendanix.android.animalpuzzle2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendanix.android.animalpuzzle2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job of the app, each started from the launcher activity as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Fails at once if the package's launch intent names any activity other than MainActivity.
	 */
	static MainActivity main() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Builds the activity that `from` started last, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the intent out of the shadow's record, so the same start is not read twice. If
		// nothing was started, the intent is null and the test stops here.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Built with the started intent, so the new screen gets the same extras, such as
		// level_position and game_position.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks the view on `from` and builds the activity that the click started. */
	static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
		from.findViewById(viewId).performClick();
		return next(from, type);
	}

	static LevelActivity farm() {
		MainActivity main = main();
		LevelsActivity levels = open(main, R.id.button_play, LevelsActivity.class);
		// findViewById returns the first icon in the strip, which opens the Farm level at position
		// 0.
		return open(levels, R.id.image_view_ic_level, LevelActivity.class);
	}

	static void clickGame(LevelActivity level, int position) {
		GridView grid = level.findViewById(R.id.grid_view_level);
		// The item view is built by the adapter, and the position is passed as both position and
		// row id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	private static String font(View textView) {
		// The family name of the shadow's font description holds the asset path the typeface was
		// made from, such as fonts/Smilecomix.ttf.
		return ((ShadowLegacyTypeface)shadowOf(((TextView)textView).getTypeface())).getFontDescription().getFamilyName();
	}

	private static void assertFadedOut(Activity activity) {
		assertTrue(activity.isFinishing());
		// The fade can only be seen as the pending exit animation that the shadow records.
		assertEquals(R.anim.common_alpha_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	/** One press of the Back key: down, then up. */
	static void pressBack(Activity activity) {
		// Both events are sent, so the press counts whether a screen handles Back on key down, as
		// GameActivity does, or on key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsHomeScreen() {
		MainActivity main = main();
		assertEquals(R.drawable.bg_level_2, shadowOf(main.findViewById(R.id.relative_layout_main).getBackground()).getCreatedFromResId());
		assertEquals("fonts/Smilecomix.ttf", font(main.findViewById(R.id.txtMainTitle)));
		for (int id : new int[] {R.id.button_play, R.id.button_option, R.id.button_more_apps, R.id.share_img}) {
			assertTrue(main.findViewById(id).isShown());
		}
	}

	@Test
	public void playShowsTheLevelStrip() {
		MainActivity main = main();
		LevelsActivity levels = open(main, R.id.button_play, LevelsActivity.class);
		LinearLayout strip = levels.findViewById(R.id.linear_layout_ic_level);
		assertEquals(5, strip.getChildCount());
		int[] images = {R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3, R.drawable.ic_level_4, R.drawable.ic_level_5};
		for (int i = 0; i < 5; i++) {
			View icon = strip.getChildAt(i);
			assertEquals(images[i], shadowOf(((ImageView)icon.findViewById(R.id.image_view_ic_level)).getDrawable()).getCreatedFromResId());
			// Each icon shows 0/6 while its level has no count above 1 stored.
			assertEquals("0/6", ((TextView)icon.findViewById(R.id.text_view_ic_level_score)).getText().toString());
		}
		HorizontalScrollView scroll = levels.findViewById(R.id.horizontal_scroll_view);
		// each arrow press moves the focus one icon along, scrolling once it leaves the screen
		for (int arrow : new int[] {R.id.right, R.id.left}) {
			for (int i = 0; i < 5; i++) {
				levels.findViewById(arrow).performClick();
				// Idling runs what each click posted before the next click.
				shadowOf(levels.getMainLooper()).idle();
			}
			// Five presses right leave the strip scrolled, and five presses left bring it back to
			// 0.
			assertEquals(arrow == R.id.right, scroll.getScrollX() > 0);
		}
		levels.findViewById(R.id.back).performClick();
		assertTrue(levels.isFinishing());
	}

	@Test
	public void levelIconOpensItsGames() {
		LevelActivity level = farm();
		assertEquals("Farm", ((TextView)level.findViewById(R.id.text_view_level_title)).getText().toString());
		assertEquals(R.drawable.bg_level_1, shadowOf(level.findViewById(R.id.relative_layout_level).getBackground()).getCreatedFromResId());
		assertEquals(6, ((GridView)level.findViewById(R.id.grid_view_level)).getAdapter().getCount());
		clickGame(level, 1);
		// Game 1 stays locked until game 0 is solved, so clicking it starts nothing.
		assertNull(shadowOf(level).getNextStartedActivity());
		clickGame(level, 0);
		Intent game = shadowOf(level).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(0, game.getIntExtra("level_position", -1));
		assertEquals(0, game.getIntExtra("game_position", -1));
	}

	@Test
	public void optionsStoreTheSoundOption() {
		MainActivity main = main();
		OptionActivity options = open(main, R.id.button_option, OptionActivity.class);
		CheckBox sound = options.findViewById(R.id.checkBoxSound);
		// Checked while the sound option is unset, since it reads as true by default.
		assertTrue(sound.isChecked());
		sound.performClick();
		// A second options screen shows the stored value, so the click was saved and not only
		// shown.
		assertFalse(((CheckBox)open(main, R.id.button_option, OptionActivity.class).findViewById(R.id.checkBoxSound)).isChecked());
	}

	@Test
	public void moreAppsOpenTheirStorePages() {
		MainActivity main = main();
		MoreAppsActivity moreApps = open(main, R.id.button_more_apps, MoreAppsActivity.class);
		List<String> pages = new ArrayList<String>();
		for (int id : new int[] {R.id.more_apps_animal_sounds, R.id.more_apps_instru, R.id.more_apps_math,
				R.id.more_apps_croco, R.id.more_apps_puzzle_for_toddlers}) {
			moreApps.findViewById(id).performClick();
			Intent intent = shadowOf(moreApps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("market://details?id="));
			// Each of the five buttons must open a different store page.
			assertFalse(pages.contains(intent.getDataString()));
			pages.add(intent.getDataString());
		}
	}

	@Test
	public void shareOpensAChooser() {
		MainActivity main = main();
		main.findViewById(R.id.share_img).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(main.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void storeMenuOpensMarketPages() {
		MainActivity main = main();
		OptionActivity options = open(main, R.id.button_option, OptionActivity.class);
		MoreAppsActivity moreApps = open(main, R.id.button_more_apps, MoreAppsActivity.class);
		LevelActivity level = farm();
		// Built with no intent, while the other screens are reached by clicks.
		LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
		for (Activity screen : new Activity[] {main, levels, level, options, moreApps}) {
			RoboMenu menu = new RoboMenu(screen);
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertEquals(3, menu.size());
			int opened = 0;
			for (int i = 0; i < menu.size(); i++) {
				assertTrue(screen.onOptionsItemSelected(menu.getItem(i)));
				Intent intent = shadowOf(screen).getNextStartedActivity();
				if (intent != null) {
					assertEquals(Intent.ACTION_VIEW, intent.getAction());
					assertTrue(intent.getDataString().startsWith("market://"));
					opened++;
				}
			}
			// Every one of the three items must start a store page; an item handled without
			// starting anything makes the count short.
			assertEquals(3, opened);
		}
	}

	@Test
	public void backOnHomeAsksBeforeLeaving() {
		MainActivity main = main();
		// Back on the home screen only shows a dialog; leaving needs the dialog's confirm button.
		pressBack(main);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("fonts/Smilecomix.ttf", font(dialog.findViewById(R.id.leave_app_text)));
		dialog.findViewById(R.id.leave_app_back).performClick();
		assertFalse(dialog.isShowing());
		// The dialog's back button closes it and keeps the home screen open.
		assertFalse(main.isFinishing());
		// Called directly this time, to show the dialog again for the confirm button.
		main.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.leave_app_validate).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void backClosesTheOtherScreensWithFade() {
		LevelActivity level = farm();
		clickGame(level, 0);
		GameActivity game = next(level, GameActivity.class);
		pressBack(game);
		assertFadedOut(game);
		level.findViewById(R.id.back).performClick();
		assertFadedOut(level);
		// A new Farm screen, since the first one has finished; this one is closed with the Back
		// key.
		pressBack(level = farm());
		assertFadedOut(level);
		MainActivity main = main();
		// Each pair holds the home button that opens a screen and that screen's own back button,
		// matched by index with types.
		int[][] screens = {{R.id.button_play, R.id.back}, {R.id.button_option, R.id.option_button_back},
				{R.id.button_more_apps, R.id.more_apps_back}};
		Class<?>[] types = {LevelsActivity.class, OptionActivity.class, MoreAppsActivity.class};
		for (int i = 0; i < 3; i++) {
			Activity screen = open(main, screens[i][0], types[i].asSubclass(Activity.class));
			screen.findViewById(screens[i][1]).performClick();
			assertFadedOut(screen);
			// Only LevelsActivity and OptionActivity are also closed with the Back key here.
			if (types[i] != MoreAppsActivity.class) {
				pressBack(screen = open(main, screens[i][0], types[i].asSubclass(Activity.class)));
				assertFadedOut(screen);
			}
		}
	}
}
