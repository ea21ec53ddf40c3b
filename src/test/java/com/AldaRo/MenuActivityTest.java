/*
 * Robolectric tests of the main menu while unpaid: each starts MenuActivity through
 * Screens.menu(false), then checks the side menu's items and locks, page swaps through the
 * fragment tagged "fragment", the two picture pages that open a full-screen image, the expert
 * interview list and its player, and the terms page. Pages are reached by tapping items, and
 * started activities are read back from the shadow before being built by hand.
 */
package com.AldaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.special.ResideMenu.ResideMenuItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Jobs 4 to 8: the menu and its free pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * Titles in the order the side menu must list them; the test reads item i at child 2i.
     */
    static final String[] ITEMS = { "Hamstring Strains", "Rehabilitation", "Healing & Treatment", "Stretching",
            "Strengthening", "Fitness", "Exercises", "Expert Interviews", "Terms and Conditions" };
    /**
     * Sections expected locked while unpaid; PurchaseTest reuses this list to check they unlock.
     */
    static final String[] PAID = { "Healing & Treatment", "Stretching", "Strengthening", "Fitness", "Exercises" };

    private MenuActivity menu = Screens.menu(false);

    private boolean menuShown() {
        // The menu counts as open while its left scroll view is visible.
        return menu.getResideMenu().findViewById(R.id.sv_left_menu).getVisibility() == View.VISIBLE;
    }

    static boolean locked(ResideMenuItem item) {
        // A visible icon on an item is the lock marker.
        return item.findViewById(R.id.iv_icon).getVisibility() == View.VISIBLE;
    }

    @Test
    public void menuOpensWithNineItemsEachFollowedByASeparatorAndPaidOnesLocked() {
        assertTrue(menuShown());
        assertEquals("Hamstring Strains", Screens.text(menu, R.id.tvHeader));
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("fragment") instanceof AldaRo);
        ViewGroup list = (ViewGroup) menu.getResideMenu().findViewById(R.id.layout_left_menu);
        // Nine items, each followed by a separator view, give 18 children.
        assertEquals(18, list.getChildCount());
        for (int i = 0; i < ITEMS.length; i++) {
            ResideMenuItem item = (ResideMenuItem) list.getChildAt(2 * i);
            assertEquals(Screens.item(menu, ITEMS[i]), item);
            assertFalse(list.getChildAt(2 * i + 1) instanceof ResideMenuItem);
            // The title is the assertion message, so a failure names the item whose lock state is
            // wrong.
            assertEquals(ITEMS[i], Arrays.asList(PAID).contains(ITEMS[i]), locked(item));
        }
    }

    @Test
    public void titleBarButtonOpensMenuAndFreeItemSwapsPageAndClosesIt() {
        // Closed first so that the title-bar button is what reopens it.
        menu.getResideMenu().closeMenu();
        menu.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(menuShown());
        View page = Screens.open(menu, "Rehabilitation");
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("fragment") instanceof Rehabilitation);
        assertEquals("Rehabilitation", Screens.text(menu, R.id.tvHeader));
        assertFalse(menuShown());
        assertTrue(Screens.shows(page, menu.getString(R.string.rehabilitation_desc)));
    }

    /**
     * Opens the page by title, checks its title text, taps its picture and follows the started
     * intent into ImageActivity; shown is the drawable resource the full-screen view must be built
     * from, and the close text must finish that screen.
     */
    private void assertImagePage(String title, int titleText, int image, int shown) {
        View page = Screens.open(menu, title);
        assertTrue(Screens.shows(page, menu.getString(titleText)));
        page.findViewById(R.id.imageView2).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
        // -1 as default makes a missing extra fail, since valid values start at 0.
        assertEquals(image, next.getIntExtra("Image", -1));

        ImageActivity full = Screens.start(ImageActivity.class, next);
        ImageView picture = (ImageView) full.findViewById(R.id.ivImage);
        assertEquals(shown, shadowOf(picture.getDrawable()).getCreatedFromResId());
        full.findViewById(R.id.tvClose).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void hamstringPageImageOpensFullMuscleImage() {
        assertImagePage("Hamstring Strains", R.string.hamstring_title, 0, R.drawable.hamstring_muscles_full);
    }

    @Test
    public void rehabilitationPageImageOpensSecondPicture() {
        assertImagePage("Rehabilitation", R.string.rehabilitation_title, 1, R.drawable.neil_reynolds);
    }

    @Test
    public void expertInterviewRowPlaysItsStreamUntilTheEnd() {
        ListView list = (ListView) Screens.open(menu, "Expert Interviews").findViewById(R.id.listDetails);
        assertEquals(4, list.getAdapter().getCount());
        // Row 2 is built straight from the adapter, so its text, picture and click target are
        // checked without scrolling the list.
        View row = list.getAdapter().getView(2, null, list);
        assertTrue(Screens.shows(row, "Recovery times"));
        assertEquals(R.drawable.expert3,
                shadowOf(((ImageView) row.findViewById(R.id.ivVideo)).getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.relVideo).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Expert_VideoPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("Video", -1));

        Expert_VideoPlayer player = Screens.start(Expert_VideoPlayer.class, next);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView1));
        assertTrue(video.getVideoURIString().startsWith("rtsp://r5---"));
        ProgressBar progress = (ProgressBar) player.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The player's own prepared and completion listeners are invoked directly; preparing must
        // hide the progress bar and completion must finish the player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void expertInterviewsShowFourRowsWhenTheirViewIsMadeAgain() {
        Screens.open(menu, "Expert Interviews");
        Fragment page = menu.getSupportFragmentManager().findFragmentByTag("fragment");
        // Detaching and reattaching destroys and rebuilds the fragment's view while keeping the
        // fragment, so the list must still hold four rows after onCreateView runs again.
        menu.getSupportFragmentManager().beginTransaction().detach(page).commit();
        // Fragment commits are posted to the main looper, so it is idled before the next step.
        Screens.idle();
        menu.getSupportFragmentManager().beginTransaction().attach(page).commit();
        Screens.idle();
        assertEquals(4, ((ListView) page.getView().findViewById(R.id.listDetails)).getAdapter().getCount());
    }

    @Test
    public void expertInterviewWithoutNetworkShowsToastOnly() {
        ConnectivityManager manager = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Global.isNetworkAvailable report false.
        shadowOf(manager).setActiveNetworkInfo(null);
        ListView list = (ListView) Screens.open(menu, "Expert Interviews").findViewById(R.id.listDetails);
        list.getAdapter().getView(0, null, list).findViewById(R.id.relVideo).performClick();
        assertEquals("Internet connection not available!", ShadowToast.getTextOfLatestToast());
        // No activity may be started alongside the toast.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void termsAndConditionsPageShowsTheTerms() {
        View page = Screens.open(menu, "Terms and Conditions");
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("fragment") instanceof TermsConditions);
        assertEquals("Terms and Conditions", Screens.text(menu, R.id.tvHeader));
        assertTrue(Screens.shows(page, menu.getString(R.string.terms3_bold)));
        assertTrue(Screens.shows(page, menu.getString(R.string.terms4)));
    }
}
