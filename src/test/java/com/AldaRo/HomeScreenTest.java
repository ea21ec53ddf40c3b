/*
 * Robolectric tests of the first screen: each builds a fresh HomeScreen and checks its custom
 * header bar and notice, that the terms link starts the Terms screen whose home button finishes
 * it, and that the agree image stores FirstTime and starts the menu.
 */
package com.AldaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 3: the start screen, the terms page and agreeing. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Built and set up anew for every test, since JUnit makes a new instance per test method, so
     * no test sees another's clicks or started activities.
     */
    private HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

    private static void assertHeaderBar(ActionBar bar) {
        // The custom view's first child must be an image with a drawable loaded.
        assertNotNull(((ImageView) ((ViewGroup) bar.getCustomView()).getChildAt(0)).getDrawable());
        assertTrue(bar.isShowing());
        // The mask keeps only the three checked display flags, so the bar must show its custom
        // view while hiding both the title and the home icon; any other flags on the bar are
        // ignored.
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions()
                & (ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME));
    }

    @Test
    public void startShowsNoticeTermsLinkAndAgreeUnderHeaderBar() {
        assertHeaderBar(home.getActionBar());
        assertEquals("Terms and Conditions", Screens.text(home, R.id.tvterms));
        assertTrue(Screens.shows(home.getWindow().getDecorView(), home.getString(R.string.terms_message)));
        assertNotNull(((ImageView) home.findViewById(R.id.ivAgree)).getDrawable());
    }

    @Test
    public void termsLinkOpensTermsPageThatHomeCloses() {
        home.findViewById(R.id.tvterms).performClick();
        // The click only records the intent; the Terms screen is then built from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Terms.class.getName(), next.getComponent().getClassName());

        Terms terms = Screens.start(Terms.class, next);
        assertHeaderBar(terms.getActionBar());
        assertTrue(Screens.shows(terms.getWindow().getDecorView(), terms.getString(R.string.terms1_bold)));
        assertTrue(Screens.shows(terms.getWindow().getDecorView(), terms.getString(R.string.terms24)));
        shadowOf(terms).clickMenuItem(android.R.id.home);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void agreeStoresFirstTimeAndOpensMenu() {
        home.findViewById(R.id.ivAgree).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("FirstTime", false));
        assertEquals(MenuActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
