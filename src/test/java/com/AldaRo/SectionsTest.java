/*
 * Robolectric tests of the paid sections with the purchase stored: each section's list must have
 * its row count, and tapping a row must start its details screen with the row position as Step.
 * Details screens are also built straight from hand-made intents to check, for every index, the
 * text, picture and clip picked, and for stretching and strengthening stages which rows open which
 * exercise.
 */
package com.AldaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11 to 15: the paid sections, and the index rules that pick their texts, images and clips. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    /**
     * Stored as paid so that no section is locked.
     */
    private MenuActivity menu = Screens.menu(true);

    /**
     * Opens a section, checks its header and row count, taps the row at position and checks the
     * started class and that Step equals that position, returning the intent for the next screen.
     */
    private Intent tapSectionRow(String section, int rows, int position, Class<? extends Activity> opens) {
        ListView list = (ListView) Screens.open(menu, section).findViewById(R.id.list);
        assertEquals(section, Screens.text(menu, R.id.tvHeader));
        assertEquals(rows, list.getAdapter().getCount());
        Intent next = Screens.tapRow(menu, list, position);
        assertEquals(opens.getName(), next.getComponent().getClassName());
        assertEquals(position, next.getIntExtra("Step", -1));
        return next;
    }

    private static Intent step(Class<? extends Activity> type, int step, String title) {
        // Names the class directly, so no context is needed; a null title is put as a null extra.
        return new Intent().setClassName("com.AldaRo", type.getName()).putExtra("Step", step).putExtra("Title", title);
    }

    /** The app's string of this name. */
    private static String string(Activity activity, String name) {
        // Looks the string up by name, so a loop can form names such as exercises_stage6 from its
        // index; a name with no match gives id 0, and getString then throws.
        return activity.getString(activity.getResources().getIdentifier(name, "string", "com.AldaRo"));
    }

    private static int image(ImageView view) {
        // The resource id the drawable was loaded from, as the shadow records it.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void healingRowOpensItsStageUnderItsTitleAndBackCloses() {
        Intent next = tapSectionRow("Healing & Treatment", 3, 1, HealingTreatment_Details.class);
        HealingTreatment_Details details = Screens.start(HealingTreatment_Details.class, next);
        // Row 1 of the healing list carries this title, which the details header must show
        // unchanged.
        assertEquals("Stage 2 – Sub Acute Stage", Screens.text(details, R.id.tvHeader));
        assertEquals(details.getString(R.string.healing_treatment_stage2), Screens.text(details, R.id.tvDesc));
        details.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void stretchingStageShowsItsRowsAndLinkedRowOpensExercise() {
        Stretching_Details details = Screens.start(Stretching_Details.class,
                tapSectionRow("Stretching", 6, 3, Stretching_Details.class));
        assertEquals("Stretching Stage 4", Screens.text(details, R.id.tvHeader));
        ListView rows = (ListView) details.findViewById(R.id.listDetails);
        assertEquals(4, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(2, null, rows);
        assertTrue(Screens.shows(row, details.getString(R.string.stretching_stage4_3)));
        assertEquals(R.drawable.cycling, image((ImageView) row.findViewById(R.id.imageView1)));
        // Position 2 of stage 4 links to exercise index 4 under its exercise title.
        Intent exercise = Screens.tapRow(details, rows, 2);
        assertEquals(4, exercise.getIntExtra("Step", -1));
        assertEquals("Cycling Exercise", exercise.getStringExtra("Title"));
    }

    @Test
    public void strengtheningStageShowsItsRowsAndLinkedRowOpensExercise() {
        Strengthening_Details details = Screens.start(Strengthening_Details.class,
                tapSectionRow("Strengthening", 6, 5, Strengthening_Details.class));
        assertEquals("Strengthening Stage 6", Screens.text(details, R.id.tvHeader));
        ListView rows = (ListView) details.findViewById(R.id.listDetails);
        View row = rows.getAdapter().getView(2, null, rows);
        assertTrue(Screens.shows(row, details.getString(R.string.strengthening_stage6_3)));
        Intent exercise = Screens.tapRow(details, rows, 2);
        // Position 2 of stage 6 links to exercise 15, the last of the 16.
        assertEquals(15, exercise.getIntExtra("Step", -1));
        assertEquals("Norwegian curl", exercise.getStringExtra("Title"));
        details.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void fitnessRowOpensItsStage() {
        Fitness_Details details = Screens.start(Fitness_Details.class,
                tapSectionRow("Fitness", 8, 7, Fitness_Details.class));
        assertEquals("Fitness Stage 8", Screens.text(details, R.id.tvHeader));
        assertEquals(details.getString(R.string.fitness_stage8), Screens.text(details, R.id.tvDesc));
    }

    @Test
    public void exerciseRowShowsItsPageAndVideoLinkPlaysItsClip() {
        // Position 5 is the sixth exercise; its page text is exercises_stage6, as names count from
        // 1 while indexes count from 0.
        Intent next = tapSectionRow("Exercises", 16, 5, Exercises_Details.class);
        assertEquals("Dynamic walks", next.getStringExtra("Title"));
        Exercises_Details details = Screens.start(Exercises_Details.class, next);
        assertEquals("Dynamic walks", Screens.text(details, R.id.tvHeader));
        assertEquals(details.getString(R.string.exercises_stage6), Screens.text(details, R.id.tvDesc));
        assertEquals(R.drawable.dynamic_walks, image((ImageView) details.findViewById(R.id.ivExercises)));
        details.findViewById(R.id.relVideo).performClick();
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), video.getComponent().getClassName());
        // The video index passed on equals the exercise index.
        assertEquals(5, video.getIntExtra("Video", -1));
        VideoPlayer player = Screens.start(VideoPlayer.class, video);
        // Bundled clips are addressed by the app's resource scheme with the raw id.
        assertEquals("android.resource://com.AldaRo/" + R.raw.dynamic_walks,
                shadowOf((VideoView) player.findViewById(R.id.videoView1)).getVideoURIString());
    }

    @Test
    public void eachExerciseHasItsOwnTextImageAndClip() {
        // Index i of each array holds the picture and clip expected for exercise i, 0 to 15.
        int[] images = { R.drawable.standing_hamstring_stretch, R.drawable.bent_leg_hamstring,
                R.drawable.dynamic_hamstring_stretching, R.drawable.straigh_leg_raise, R.drawable.cycling,
                R.drawable.dynamic_walks, R.drawable.isometric_hamstrings, R.drawable.standing_hamstring_curl,
                R.drawable.hamstring_catches, R.drawable.bridge, R.drawable.seated_curl,
                R.drawable.single_hip_extension, R.drawable.single_lag_ball_pickup, R.drawable.lunge,
                R.drawable.good_mornings, R.drawable.hamstring_front };
        int[] clips = { R.raw.standing_stretch, R.raw.bent_leg_stretch, R.raw.dynamic_hamstring_stretching,
                R.raw.straight_leg_raise, R.raw.cycling, R.raw.dynamic_walks, R.raw.isometric_hamstrings,
                R.raw.standing_hamstring_curl, R.raw.hamstring_catches, R.raw.bridge_exercise,
                R.raw.seated_hamstring_curl, R.raw.hip_extension, R.raw.ball_pickup, R.raw.lunge,
                R.raw.good_morning, R.raw.norwegian_curl };
        for (int i = 0; i < 16; i++) {
            // The title is only filler; the step alone chooses text, picture and clip.
            Exercises_Details details = Screens.start(Exercises_Details.class, step(Exercises_Details.class, i, "x"));
            assertEquals(string(details, "exercises_stage" + (i + 1)), Screens.text(details, R.id.tvDesc));
            assertEquals("image of exercise " + i, images[i], image((ImageView) details.findViewById(R.id.ivExercises)));
            // The player gets the same index directly, so the clip check does not depend on the
            // page's video link.
            VideoPlayer player = Screens.start(VideoPlayer.class,
                    new Intent(details, VideoPlayer.class).putExtra("Video", i));
            assertEquals("clip of exercise " + i, "android.resource://com.AldaRo/" + clips[i],
                    shadowOf((VideoView) player.findViewById(R.id.videoView1)).getVideoURIString());
        }
    }

    @Test
    public void fitnessAndHealingShowTheTextOfTheirStep() {
        // Eight fitness stages and three healing stages; each index i must show the string
        // numbered i + 1.
        for (int i = 0; i < 8; i++) {
            Fitness_Details details = Screens.start(Fitness_Details.class, step(Fitness_Details.class, i, null));
            assertEquals(string(details, "fitness_stage" + (i + 1)), Screens.text(details, R.id.tvDesc));
        }
        for (int i = 0; i < 3; i++) {
            HealingTreatment_Details details = Screens.start(HealingTreatment_Details.class,
                    step(HealingTreatment_Details.class, i, "Stage"));
            assertEquals(string(details, "healing_treatment_stage" + (i + 1)), Screens.text(details, R.id.tvDesc));
        }
    }

    /** Each stage's rows (count and text) and the exercise that each of its rows opens, or none (-1). */
    private static void assertStages(Class<? extends Activity> type, String name, int[][] links, String[][] titles) {
        // One stage per entry of links: links[stage][row] is the exercise index a tap must start,
        // or -1 when the row opens nothing. titles[stage][row] is read only for linked rows, so a
        // titles entry may stop before the unlinked rows, which all come last here.
        for (int stage = 0; stage < links.length; stage++) {
            Activity details = Screens.start(type, step(type, stage, null));
            ListView rows = (ListView) details.findViewById(R.id.listDetails);
            // The row count must equal the length of that stage's links entry.
            assertEquals(name + " stage " + (stage + 1), links[stage].length, rows.getAdapter().getCount());
            for (int row = 0; row < links[stage].length; row++) {
                View view = rows.getAdapter().getView(row, null, rows);
                // Row texts are named like stretching_stage4_3, with stage and row numbers counted
                // from 1.
                assertTrue(Screens.shows(view, string(details, name + "_stage" + (stage + 1) + "_" + (row + 1))));
                assertTrue(((ImageView) view.findViewById(R.id.imageView1)).getDrawable() != null);
                // Clicks through the list itself so that its item click listener runs.
                rows.performItemClick(view, row, 0);
                Intent next = shadowOf(details).getNextStartedActivity();
                String where = name + " stage " + (stage + 1) + " row " + (row + 1);
                if (links[stage][row] < 0) {
                    // An unlinked row must start nothing.
                    assertNull(where, next);
                } else {
                    assertEquals(where, links[stage][row], next.getIntExtra("Step", -1));
                    assertEquals(where, titles[stage][row], next.getStringExtra("Title"));
                }
            }
        }
    }

    @Test
    public void stretchingStagesHaveTheirRowsAndLinks() {
        // Short names for titles reused across stages.
        String s = "Standing Hamstring Stretch", b = "Bent Leg Hamstring Stretch", d = "Dynamic Stretching";
        // Stages 4 and 5 share the same three links and titles; stage 6 links back to dynamic
        // stretching at index 2.
        assertStages(Stretching_Details.class, "stretching",
                new int[][] { { -1, -1 }, { 0, 1, -1 }, { 0, 1, -1 }, { 2, 3, 4, -1 }, { 2, 3, 4, -1 }, { 5, 2, -1 } },
                new String[][] { {}, { s, b }, { s, b }, { d, "Straight Leg Raise", "Cycling Exercise" },
                        { d, "Straight Leg Raise", "Cycling Exercise" }, { "Dynamic Walks", d } });
    }

    @Test
    public void strengtheningStagesHaveTheirRowsAndLinks() {
        // Exercise indexes 6 to 15 are spread over stages 2 to 6 in order; stage 1 links none and
        // stage 6 has no unlinked row.
        assertStages(Strengthening_Details.class, "strengthening",
                new int[][] { { -1, -1 }, { 6, -1 }, { 7, 8, -1 }, { 9, 10, -1 }, { 11, 12, -1 }, { 13, 14, 15 } },
                new String[][] { {}, { "Isometric contractions" }, { "Standing Leg Curls", "Hamstring catches" },
                        { "Bridge Exercises", "Seated Curl" }, { "Single Leg Hip Extension", "Single Leg Ball Pick Up" },
                        { "Lunge with ball", "Good mornings", "Norwegian curl" } });
    }
}
