package com.AldaRo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.special.ResideMenu.ResideMenuItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user does: start the menu, tap its items and list rows. */
final class Screens {
    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    /** Starts MenuActivity with the purchase stored as given, and lets the billing calls answer. */
    static MenuActivity menu(boolean paid) {
        // commit() writes before the activity is built, so onCreate reads the stored value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("InAppPurchase", paid).commit();
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Runs the posted billing answers before a test touches the menu.
        idle();
        return activity;
    }

    static void idle() {
        // Runs everything queued on the main looper, including fragment commits and posted
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The side menu's item with this title. */
    static ResideMenuItem item(MenuActivity activity, String title) {
        ViewGroup list = (ViewGroup) activity.getResideMenu().findViewById(R.id.layout_left_menu);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Separators are not ResideMenuItem and are skipped; items match on their whole title
            // text.
            if (child instanceof ResideMenuItem
                    && title.equals(((TextView) child.findViewById(R.id.tv_title)).getText().toString())) {
                return (ResideMenuItem) child;
            }
        }
        // A title not in the menu fails the test here.
        throw new AssertionError("no menu item " + title);
    }

    /** Taps the menu item and returns the page it shows. */
    static View open(MenuActivity activity, String title) {
        item(activity, title).performClick();
        idle();
        // Pages are looked up by the tag "fragment".
        return activity.getSupportFragmentManager().findFragmentByTag("fragment").getView();
    }

    /** Taps row position of the list and returns the activity that it starts. */
    static Intent tapRow(Activity activity, ListView list, int position) {
        // Lays out the list's rows so that an item click can be performed.
        shadowOf(list).populateItems();
        // The clicked view is a fresh row from the adapter; the id passed is 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A row that starts nothing fails here.
        assertNotNull(next);
        return next;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** True when a shown text view below view reads text. */
    static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, so its children are not searched.
        if (view.getVisibility() != View.VISIBLE) return false;
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
