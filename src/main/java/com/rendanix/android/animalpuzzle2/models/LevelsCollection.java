/*
 * Builds the fixed catalogue of puzzle levels the app plays and hands the same list to every
 * caller for as long as this class stays loaded. getInstance creates the single LevelsCollection
 * on first use and has feedLevels fill it from hard-coded data: five Level objects, each wrapping
 * six Game objects, each Game wrapping its own list of Piece objects made from a drawable id and
 * four integers. The Activity passed in is used only during that first fill, to read each level's
 * display name from string resources. After that the list itself is the shared state: getInstance
 * and getLevels both return this same object, so a change any caller makes to it is seen by all
 * others.
 */
package com.rendanix.android.animalpuzzle2.models;

import android.app.Activity;

import com.rendanix.android.animalpuzzle2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ArrayList instead of holding one, so the singleton is itself the list of levels. Because
 * feedLevels adds the levels in order onto an empty list, index i holds the Level that was built
 * with number i (0 to 4), and a caller can look levels up by position.
 */
public class LevelsCollection extends ArrayList<Level> {
    /**
     * Shared by all callers; stays null until the first getInstance call, and nothing in this
     * class ever sets it back to null, so the catalogue is built at most once per loaded class.
     */
    private static LevelsCollection instance = null;

    /**
     * Singleton class to create/get a data collection of all the levels and games.
     */
    public static LevelsCollection getInstance(Activity context) {
        // The check looks only at whether instance exists, so on every later call the context
        // argument is ignored, and the level names keep whatever strings the resources gave on the
        // first call, even if the locale changes afterwards.
        if (instance == null) {
            // instance is assigned before feedLevels fills it. If the fill throws, for example
            // because a null context reaches getResources, the stored object keeps whatever was
            // added so far, and later calls return it without trying the fill again.
            instance = new LevelsCollection();
            // Must run right after construction, since nothing else in the class adds levels.
            // Without it every caller would get an empty list.
            instance.feedLevels(context);
        }

        // Returns the list itself, not a copy, so every caller holds the same object.
        return instance;
    }


    /**
     * Private so that getInstance is the only way to get a LevelsCollection. It leaves the list
     * empty until feedLevels runs.
     */
    private LevelsCollection() {
    }

    /**
     * Load the images, coordinates for each level and game.
     */
    private void feedLevels(Activity context) {
        /*******************************
         * Level #1 -- Farm
         ******************************/
        /*** level 1 game 1 **/
        List<Game> gamesLevel1 = new ArrayList<Game>();

        // Each Piece gets a drawable id plus four integers whose meaning is set by Piece. Across
        // every game in this method, pieces whose drawable suffix starts with a pass 200 as the
        // third integer, and pieces whose suffix ends in 1 pass 50 as the fourth, so those two
        // values line up the first letter and first digit of each grid.
        ArrayList<Piece> game1Pieces = new ArrayList<Piece>();
        // Game one of level one has four pieces, suffixes a1, b1, a2 and b2. Its two first-row
        // pieces both pass 182 as the second integer, while its second-row pieces pass 216.
        game1Pieces.add(new Piece(R.drawable.level_1_game_1_a1, 241, 182, 200, 50));
        game1Pieces.add(new Piece(R.drawable.level_1_game_1_b1, 287, 182, 375, 50));
        game1Pieces.add(new Piece(R.drawable.level_1_game_1_a2, 241, 216, 200, 182));
        game1Pieces.add(new Piece(R.drawable.level_1_game_1_b2, 287, 216, 375, 182));

        // Game takes the background drawable, the piece list and a string key. The keys follow the
        // pattern level_<word>_game_<word>, and no two of the thirty games here share one.
        gamesLevel1.add(new Game(R.drawable.level_1_game_1_bg, game1Pieces, "level_one_game_one"));

        /*** level 1 game 2 **/
        ArrayList<Piece> game2Pieces = new ArrayList<Piece>();
        // The same suffix can carry different numbers in different games. For example, b1 has
        // third integer 375 in game one but 422 here, while its first integer changes from 287 to
        // 240. Each block therefore has to be edited on its own rather than copied from a
        // neighbour.
        game2Pieces.add(new Piece(R.drawable.level_1_game_2_a1, 289, 182, 200, 50));
        game2Pieces.add(new Piece(R.drawable.level_1_game_2_b1, 240, 182, 422, 50));
        game2Pieces.add(new Piece(R.drawable.level_1_game_2_a2, 241, 216, 200, 182));
        game2Pieces.add(new Piece(R.drawable.level_1_game_2_b2, 287, 216, 375, 182));

        // Level one now holds two games, each with four pieces. The order of gamesLevel1 is the
        // order in which they are added here.
        gamesLevel1.add(new Game(R.drawable.level_1_game_2_bg, game2Pieces, "level_one_game_two"));

        /*** level 1 game 3 **/
        ArrayList<Piece> game3Pieces = new ArrayList<Piece>();
        // Still four pieces, but the rows are not uniform. a1 passes 218 as the second integer and
        // a2 passes 181, and a2's fourth integer is 217 while b2's is 182, so pieces in one row
        // need not share values.
        game3Pieces.add(new Piece(R.drawable.level_1_game_3_a1, 289, 218, 200, 50));
        game3Pieces.add(new Piece(R.drawable.level_1_game_3_b1, 240, 182, 422, 50));
        game3Pieces.add(new Piece(R.drawable.level_1_game_3_a2, 289, 181, 200, 217));
        game3Pieces.add(new Piece(R.drawable.level_1_game_3_b2, 240, 216, 422, 182));

        // Third game of level one is added, closing the set of four-piece games in this level.
        gamesLevel1.add(new Game(R.drawable.level_1_game_3_bg, game3Pieces, "level_one_game_three"));

        /*** level 1 game 4 **/
        ArrayList<Piece> game4Pieces = new ArrayList<Piece>();
        // First six-piece game: a c suffix joins a and b in both rows. The third integers climb
        // 200, 348, 471 in row one, but row two uses 200, 317, 471, so b2 sits at a different
        // value from b1.
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_a1, 193, 182, 200, 50));
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_b1, 167, 182, 348, 50));
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_c1, 191, 182, 471, 50));
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_a2, 161, 216, 200, 182));
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_b2, 198, 216, 317, 182));
        game4Pieces.add(new Piece(R.drawable.level_1_game_4_c2, 191, 216, 471, 182));

        // Level one's fourth game holds six pieces.
        gamesLevel1.add(new Game(R.drawable.level_1_game_4_bg, game4Pieces, "level_one_game_four"));

        /*** level 1 game 5 **/
        ArrayList<Piece> game5Pieces = new ArrayList<Piece>();
        // Six pieces again, now arranged as two letters across three rows, 1 to 3. The fourth
        // integers for a1, a2 and a3 are 50, 138 and 277.
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_a1, 289, 121, 200, 50));
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_b1, 240, 146, 422, 50));
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_a2, 241, 174, 200, 138));
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_b2, 287, 151, 375, 161));
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_a3, 241, 121, 200, 277));
        game5Pieces.add(new Piece(R.drawable.level_1_game_5_b3, 287, 121, 375, 277));

        // Level one's fifth game, six pieces in three rows of two.
        gamesLevel1.add(new Game(R.drawable.level_1_game_5_bg, game5Pieces, "level_one_game_five"));

        /*** level 1 game 6 */
        ArrayList<Piece> game6Pieces = new ArrayList<Piece>();
        // Nine pieces, three letters across three rows. This is the largest game in level one.
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_a1, 193, 121, 200, 50));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_b1, 167, 121, 348, 50));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_c1, 191, 121, 471, 50));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_a2, 193, 149, 200, 138));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_b2, 167, 174, 348, 138));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_c2, 191, 149, 471, 138));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_a3, 161, 144, 200, 254));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_b3, 198, 121, 317, 277));
        game6Pieces.add(new Piece(R.drawable.level_1_game_6_c3, 191, 144, 471, 254));

        // Level one ends with six games holding 4, 4, 4, 6, 6 and 9 pieces in that order.
        gamesLevel1.add(new Game(R.drawable.level_1_game_6_bg, game6Pieces, "level_one_game_six"));

        /* Add the bg and color ids **/
        Level level1 = new Level(gamesLevel1, 0, R.drawable.bg_level_1, context.getResources().getString(R.string.farm), "level_one", R.color.shadow_blue);


        /*******************************
         * Level #2 -- Savannah
         ******************************/
        /** level 2 game 1 **/
        List<Game> gamesLevel2 = new ArrayList<Game>();
        // Each game gets a new list object. Reusing one list for two games would make both Game
        // objects hold, and change, the same pieces.
        ArrayList<Piece> game12Pieces = new ArrayList<Piece>();
        game12Pieces.add(new Piece(R.drawable.level_2_game_1_a1, 241, 182, 200, 50));
        game12Pieces.add(new Piece(R.drawable.level_2_game_1_b1, 287, 218, 375, 50));
        game12Pieces.add(new Piece(R.drawable.level_2_game_1_a2, 289, 216, 200, 182));
        game12Pieces.add(new Piece(R.drawable.level_2_game_1_b2, 240, 181, 422, 217));

        // First game of level two, four pieces in two rows of two.
        gamesLevel2.add(new Game(R.drawable.level_2_game_1_bg, game12Pieces, "level_two_game_one"));

        /** level 2 game 2 **/
        ArrayList<Piece> game22Pieces = new ArrayList<Piece>();
        // Six pieces, three letters across two rows. Here c2 passes third integer 502 while c1
        // passes 471.
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_a1, 193, 182, 200, 50));
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_b1, 167, 218, 348, 50));
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_c1, 191, 182, 471, 50));
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_a2, 193, 216, 200, 182));
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_b2, 199, 181, 348, 217));
        game22Pieces.add(new Piece(R.drawable.level_2_game_2_c2, 160, 216, 502, 182));

        // Second game of level two, six pieces.
        gamesLevel2.add(new Game(R.drawable.level_2_game_2_bg, game22Pieces, "level_two_game_two"));

        /**  level 2 game 3 **/
        ArrayList<Piece> game32Pieces = new ArrayList<Piece>();
        // Six pieces in three rows of two; a1, a2 and a3 pass fourth integers 50, 138 and 254.
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_a1, 241, 121, 200, 50));
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_b1, 287, 121, 375, 50));
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_a2, 289, 149, 200, 138));
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_b2, 240, 174, 422, 138));
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_a3, 241, 144, 200, 254));
        game32Pieces.add(new Piece(R.drawable.level_2_game_3_b3, 287, 121, 375, 277));

        // Third game of level two, six pieces.
        gamesLevel2.add(new Game(R.drawable.level_2_game_3_bg, game32Pieces, "level_two_game_three"));

        /**  level 2 game 4 **/
        ArrayList<Piece> game42Pieces = new ArrayList<Piece>();
        // Nine pieces, three letters across three rows, with b1 passing 317 and b2 passing 348 as
        // third integers.
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_a1, 161, 146, 200, 50));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_b1, 230, 121, 317, 50));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_c1, 160, 121, 502, 50));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_a2, 193, 151, 200, 161));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_b2, 199, 149, 348, 138));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_c2, 160, 149, 502, 138));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_a3, 193, 121, 200, 277));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_b3, 167, 144, 348, 254));
        game42Pieces.add(new Piece(R.drawable.level_2_game_4_c3, 191, 144, 471, 254));

        // Fourth game of level two, nine pieces.
        gamesLevel2.add(new Game(R.drawable.level_2_game_4_bg, game42Pieces, "level_two_game_four"));

        /**  level 2 game 5 **/
        ArrayList<Piece> game52Pieces = new ArrayList<Piece>();
        // Nine pieces. The a, b and c pieces in row one pass third integers 200, 317 and 471.
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_a1, 161, 146, 200, 50));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_b1, 198, 146, 317, 50));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_c1, 191, 146, 471, 50));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_a2, 161, 151, 200, 161));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_b2, 230, 151, 317, 161));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_c2, 160, 151, 502, 161));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_a3, 193, 121, 200, 277));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_b3, 167, 121, 348, 277));
        game52Pieces.add(new Piece(R.drawable.level_2_game_5_c3, 191, 121, 471, 277));

        // Fifth game of level two, nine pieces.
        gamesLevel2.add(new Game(R.drawable.level_2_game_5_bg, game52Pieces, "level_two_game_five"));

        /**  level 2 game 6 **/
        ArrayList<Piece> game62Pieces = new ArrayList<Piece>();
        // Nine pieces again; b2 passes fourth integer 161 while a2 and c2 pass 138.
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_a1, 193, 121, 200, 50));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_b1, 167, 146, 348, 50));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_c1, 191, 121, 471, 50));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_a2, 161, 174, 200, 138));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_b2, 230, 126, 317, 161));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_c2, 160, 149, 502, 138));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_a3, 161, 121, 200, 277));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_b3, 198, 144, 317, 254));
        game62Pieces.add(new Piece(R.drawable.level_2_game_6_c3, 191, 144, 471, 254));

        // Level two ends with six games holding 4, 6, 6, 9, 9 and 9 pieces.
        gamesLevel2.add(new Game(R.drawable.level_2_game_6_bg, game62Pieces, "level_two_game_six"));

        // Level takes the game list, its number, a background drawable, a display name read from
        // resources at this moment, a string key and a color id. The number 1 matches level two's
        // index in this collection, since the levels are added in order.
        Level level2 = new Level(gamesLevel2, 1, R.drawable.bg_level_2, context.getResources().getString(R.string.savannah), "level_two", R.color.shadow_orange);


        /*******************************
         * Level #3 -- Sea
         ******************************/
        /** level 3 game 1 **/
        List<Game> gamesLevel3 = new ArrayList<Game>();
        // Level three starts at six pieces, three letters across two rows.
        ArrayList<Piece> game13Pieces = new ArrayList<Piece>();
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_a1, 161, 182, 200, 50));
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_b1, 198, 218, 317, 50));
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_c1, 191, 218, 471, 50));
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_a2, 193, 216, 200, 182));
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_b2, 167, 181, 348, 217));
        game13Pieces.add(new Piece(R.drawable.level_3_game_1_c2, 191, 181, 471, 217));

        // First game of level three, six pieces.
        gamesLevel3.add(new Game(R.drawable.level_3_game_1_bg, game13Pieces, "level_three_game_one"));

        /** level 3 game 2 **/
        ArrayList<Piece> game23Pieces = new ArrayList<Piece>();
        // Six pieces in three rows of two letters.
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_a1, 289, 121, 200, 50));
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_b1, 240, 146, 422, 50));
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_a2, 241, 149, 200, 138));
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_b2, 287, 126, 375, 161));
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_a3, 241, 144, 200, 254));
        game23Pieces.add(new Piece(R.drawable.level_3_game_2_b3, 287, 144, 375, 254));

        gamesLevel3.add(new Game(R.drawable.level_3_game_2_bg, game23Pieces, "level_three_game_two"));

        /**  level 3 game 3 **/
        ArrayList<Piece> game33Pieces = new ArrayList<Piece>();
        // Six pieces, with c1 and c2 passing different third integers, 502 and 471.
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_a1, 161, 182, 200, 50));
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_b1, 230, 218, 317, 50));
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_c1, 160, 218, 502, 50));
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_a2, 193, 216, 200, 182));
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_b2, 167, 181, 348, 217));
        game33Pieces.add(new Piece(R.drawable.level_3_game_3_c2, 191, 181, 471, 217));

        gamesLevel3.add(new Game(R.drawable.level_3_game_3_bg, game33Pieces, "level_three_game_three"));

        /**  level 3 game 4 **/
        ArrayList<Piece> game43Pieces = new ArrayList<Piece>();
        // Nine pieces, three letters across three rows.
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_a1, 193, 146, 200, 50));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_b1, 167, 121, 348, 50));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_c1, 191, 121, 471, 50));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_a2, 161, 126, 200, 161));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_b2, 198, 174, 317, 138));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_c2, 191, 174, 471, 138));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_a3, 193, 144, 200, 254));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_b3, 167, 121, 348, 277));
        game43Pieces.add(new Piece(R.drawable.level_3_game_4_c3, 191, 121, 471, 277));

        gamesLevel3.add(new Game(R.drawable.level_3_game_4_bg, game43Pieces, "level_three_game_four"));

        /**  level 3 game 5 **/
        ArrayList<Piece> game53Pieces = new ArrayList<Piece>();
        // Nine pieces; every c piece in this game passes third integer 502.
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_a1, 161, 146, 200, 50));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_b1, 230, 121, 317, 50));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_c1, 160, 121, 502, 50));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_a2, 161, 151, 200, 161));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_b2, 230, 149, 317, 138));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_c2, 160, 149, 502, 138));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_a3, 161, 121, 200, 277));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_b3, 230, 144, 317, 254));
        game53Pieces.add(new Piece(R.drawable.level_3_game_5_c3, 160, 144, 502, 254));

        gamesLevel3.add(new Game(R.drawable.level_3_game_5_bg, game53Pieces, "level_three_game_five"));

        /**  level 3 game 6 **/
        ArrayList<Piece> game63Pieces = new ArrayList<Piece>();
        // Nine pieces, closing level three, which has 6, 6, 6, 9, 9 and 9 pieces across its games.
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_a1, 193, 121, 200, 50));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_b1, 199, 146, 348, 50));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_c1, 160, 146, 502, 50));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_a2, 161, 149, 200, 138));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_b2, 198, 151, 317, 161));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_c2, 191, 151, 471, 161));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_a3, 161, 144, 200, 254));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_b3, 198, 121, 317, 277));
        game63Pieces.add(new Piece(R.drawable.level_3_game_6_c3, 191, 121, 471, 277));

        // Sixth and last game of level three.
        gamesLevel3.add(new Game(R.drawable.level_3_game_6_bg, game63Pieces, "level_three_game_six"));

        // Level number 2 gives index 2. Levels three, four and five all pass the same color id,
        // shadow_navy, while levels one and two pass shadow_blue and shadow_orange.
        Level level3 = new Level(gamesLevel3, 2, R.drawable.bg_level_3, context.getResources().getString(R.string.sea), "level_three", R.color.shadow_navy);


        /*******************************
         * Level #4 -- Forest
         ******************************/
        /** level 4 game 1 **/
        List<Game> gamesLevel4 = new ArrayList<Game>();
        // Level four's first game has six pieces in two rows of three.
        ArrayList<Piece> game14Pieces = new ArrayList<Piece>();
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_a1, 193, 218, 200, 50));
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_b1, 167, 218, 348, 50));
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_c1, 191, 218, 471, 50));
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_a2, 193, 181, 200, 217));
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_b2, 199, 181, 348, 217));
        game14Pieces.add(new Piece(R.drawable.level_4_game_1_c2, 160, 181, 502, 217));

        gamesLevel4.add(new Game(R.drawable.level_4_game_1_bg, game14Pieces, "level_four_game_one"));

        /** level 4 game 2 **/
        ArrayList<Piece> game24Pieces = new ArrayList<Piece>();
        // Six pieces in three rows of two letters.
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_a1, 289, 121, 200, 50));
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_b1, 240, 121, 422, 50));
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_a2, 289, 149, 200, 138));
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_b2, 240, 174, 422, 138));
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_a3, 241, 144, 200, 254));
        game24Pieces.add(new Piece(R.drawable.level_4_game_2_b3, 287, 121, 375, 277));

        gamesLevel4.add(new Game(R.drawable.level_4_game_2_bg, game24Pieces, "level_four_game_two"));

        /**  level 4 game 3 **/
        ArrayList<Piece> game34Pieces = new ArrayList<Piece>();
        // First game with a d suffix: eight pieces, four letters across two rows. The third
        // integers run 200, 311, 405 and 520.
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_a1, 145, 218, 200, 50));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_b1, 126, 218, 311, 50));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_c1, 147, 182, 405, 50));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_d1, 142, 218, 520, 50));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_a2, 145, 181, 200, 217));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_b2, 126, 181, 311, 217));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_c2, 147, 216, 405, 182));
        game34Pieces.add(new Piece(R.drawable.level_4_game_3_d2, 142, 181, 520, 217));

        gamesLevel4.add(new Game(R.drawable.level_4_game_3_bg, game34Pieces, "level_four_game_three"));

        /**  level 4 game 4 **/
        ArrayList<Piece> game44Pieces = new ArrayList<Piece>();
        // Nine pieces, three letters across three rows.
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_a1, 161, 121, 200, 50));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_b1, 198, 146, 317, 50));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_c1, 191, 121, 471, 50));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_a2, 161, 174, 200, 138));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_b2, 198, 126, 317, 161));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_c2, 191, 149, 471, 138));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_a3, 161, 121, 200, 277));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_b3, 198, 144, 317, 254));
        game44Pieces.add(new Piece(R.drawable.level_4_game_4_c3, 191, 144, 471, 254));

        gamesLevel4.add(new Game(R.drawable.level_4_game_4_bg, game44Pieces, "level_four_game_four"));

        /**  level 4 game 5 **/
        ArrayList<Piece> game54Pieces = new ArrayList<Piece>();
        // Twelve pieces, four letters across three rows, the most any game in this method holds.
        // a1's third integer is 200 as everywhere, and d1's is 542.
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_a1, 121, 146, 200, 50));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_b1, 172, 121, 289, 50));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_c1, 149, 121, 427, 50));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_d1, 120, 121, 542, 50));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_a2, 145, 151, 200, 161));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_b2, 150, 149, 311, 138));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_c2, 125, 149, 427, 138));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_d2, 142, 149, 520, 138));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_a3, 121, 121, 200, 277));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_b3, 148, 144, 289, 254));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_c3, 171, 144, 405, 254));
        game54Pieces.add(new Piece(R.drawable.level_4_game_5_d3, 120, 144, 542, 254));

        // Fifth game of level four, twelve pieces.
        gamesLevel4.add(new Game(R.drawable.level_4_game_5_bg, game54Pieces, "level_four_game_five"));

        /**  level 4 game 6 **/
        ArrayList<Piece> game64Pieces = new ArrayList<Piece>();
        // Eight pieces, four letters across two rows.
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_a1, 121, 218, 200, 50));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_b1, 172, 218, 289, 50));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_c1, 149, 218, 427, 50));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_d1, 120, 218, 542, 50));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_a2, 121, 181, 200, 217));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_b2, 172, 181, 289, 217));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_c2, 125, 181, 427, 217));
        game64Pieces.add(new Piece(R.drawable.level_4_game_6_d2, 142, 181, 520, 217));

        gamesLevel4.add(new Game(R.drawable.level_4_game_6_bg, game64Pieces, "level_four_game_six"));

        // Level four holds games of 6, 6, 8, 9, 12 and 8 pieces and takes index 3.
        Level level4 = new Level(gamesLevel4, 3, R.drawable.bg_level_4, context.getResources().getString(R.string.forest), "level_four", R.color.shadow_navy);

        /*******************************
         * Level #5 -- Desert
         ******************************/
        /** level 5 game 1 **/
        List<Game> gamesLevel5 = new ArrayList<Game>();
        // Level five's first game has six pieces, three letters across two rows.
        ArrayList<Piece> game15Pieces = new ArrayList<Piece>();
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_a1, 193, 182, 200, 50));
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_b1, 199, 218, 348, 50));
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_c1, 160, 182, 502, 50));
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_a2, 193, 216, 200, 182));
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_b2, 167, 181, 348, 217));
        game15Pieces.add(new Piece(R.drawable.level_5_game_1_c2, 191, 216, 471, 182));

        gamesLevel5.add(new Game(R.drawable.level_5_game_1_bg, game15Pieces, "level_five_game_one"));

        /** level 5 game 2 **/
        ArrayList<Piece> game25Pieces = new ArrayList<Piece>();
        // Six pieces in three rows of two letters, where every b piece passes third integer 422.
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_a1, 289, 146, 200, 50));
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_b1, 240, 121, 422, 50));
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_a2, 289, 151, 200, 161));
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_b2, 240, 149, 422, 138));
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_a3, 289, 121, 200, 277));
        game25Pieces.add(new Piece(R.drawable.level_5_game_2_b3, 240, 144, 422, 254));

        gamesLevel5.add(new Game(R.drawable.level_5_game_2_bg, game25Pieces, "level_five_game_two"));

        /**  level 5 game 3 **/
        ArrayList<Piece> game35Pieces = new ArrayList<Piece>();
        // Eight pieces, four letters across two rows.
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_a1, 145, 182, 200, 50));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_b1, 150, 182, 311, 50));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_c1, 125, 182, 427, 50));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_d1, 142, 218, 520, 50));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_a2, 121, 216, 200, 182));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_b2, 172, 216, 289, 182));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_c2, 149, 216, 427, 182));
        game35Pieces.add(new Piece(R.drawable.level_5_game_3_d2, 120, 181, 542, 217));

        gamesLevel5.add(new Game(R.drawable.level_5_game_3_bg, game35Pieces, "level_five_game_three"));

        /**  level 5 game 4 **/
        ArrayList<Piece> game45Pieces = new ArrayList<Piece>();
        // Nine pieces, three letters across three rows.
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_a1, 161, 146, 200, 50));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_b1, 198, 146, 317, 50));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_c1, 191, 121, 471, 50));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_a2, 193, 126, 200, 161));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_b2, 199, 126, 348, 161));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_c2, 160, 149, 502, 138));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_a3, 161, 144, 200, 254));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_b3, 230, 144, 317, 254));
        game45Pieces.add(new Piece(R.drawable.level_5_game_4_c3, 160, 144, 502, 254));

        gamesLevel5.add(new Game(R.drawable.level_5_game_4_bg, game45Pieces, "level_five_game_four"));

        /**  level 5 game 5 **/
        ArrayList<Piece> game55Pieces = new ArrayList<Piece>();
        // Twelve pieces, four letters across three rows.
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_a1, 145, 121, 200, 50));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_b1, 126, 121, 311, 50));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_c1, 147, 146, 405, 50));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_d1, 142, 121, 520, 50));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_a2, 145, 149, 200, 138));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_b2, 126, 149, 311, 138));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_c2, 147, 126, 405, 161));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_d2, 142, 174, 520, 138));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_a3, 145, 144, 200, 254));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_b3, 126, 144, 311, 254));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_c3, 147, 144, 405, 254));
        game55Pieces.add(new Piece(R.drawable.level_5_game_5_d3, 142, 121, 520, 277));

        gamesLevel5.add(new Game(R.drawable.level_5_game_5_bg, game55Pieces, "level_five_game_five"));

        /**  level 5 game 6 **/
        ArrayList<Piece> game65Pieces = new ArrayList<Piece>();
        // Twelve pieces again, closing level five with games of 6, 6, 8, 9, 12 and 12 pieces.
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_a1, 121, 121, 200, 50));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_b1, 172, 146, 289, 50));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_c1, 125, 121, 427, 50));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_d1, 142, 121, 520, 50));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_a2, 121, 174, 200, 138));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_b2, 148, 151, 289, 161));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_c2, 147, 174, 405, 138));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_d2, 142, 174, 520, 138));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_a3, 121, 121, 200, 277));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_b3, 148, 121, 289, 277));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_c3, 147, 121, 405, 277));
        game65Pieces.add(new Piece(R.drawable.level_5_game_6_d3, 142, 121, 520, 277));

        // Sixth game of level five.
        gamesLevel5.add(new Game(R.drawable.level_5_game_6_bg, game65Pieces, "level_five_game_six"));

        // Level five takes number 4, matching the index it gets when added below.
        Level level5 = new Level(gamesLevel5, 4, R.drawable.bg_level_5, context.getResources().getString(R.string.desert), "level_five", R.color.shadow_navy);

        /**********************************************************
         * Add all the levels to the collection
         ************************************************************/
        this.add(level1);
        // Levels are appended in order 1 to 5, so each list index equals the number passed to that
        // Level. Changing this order would break that match.
        this.add(level2);
        this.add(level3);
        this.add(level4);
        this.add(level5);
    }

    /**
     * Fetch all the levels.
     */
    public ArrayList<Level> getLevels() {
        // Returns the collection itself, typed as ArrayList, not a copy. Edits a caller makes
        // through it change the shared singleton that getInstance hands out.
        return this;
    }


}
