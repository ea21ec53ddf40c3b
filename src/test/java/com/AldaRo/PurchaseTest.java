/*
 * Robolectric tests of the paid sections: a tap on a locked item must show the purchase dialog,
 * unlocking while nothing is bought must end in an error alert and a locked restart, and an item
 * marked bought on IabHelper, found on restore or at start, must be consumed, stored in the
 * InAppPurchase preference and leave a restarted menu unlocked. Each test sets the stored flag
 * through Screens.menu first.
 */
package com.AldaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.AldaRo.util.IabHelper;
import com.AldaRo.util.IabResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: the paid sections behind the in-app purchase. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static boolean paid(MenuActivity menu) {
        // The flag stored once a purchase is consumed; false when it was never written.
        return PreferenceManager.getDefaultSharedPreferences(menu).getBoolean("InAppPurchase", false);
    }

    private static Dialog tapLocked(MenuActivity menu, String title) {
        Screens.item(menu, title).performClick();
        // The most recent dialog shown is taken as the one the tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The purchase was consumed and stored, and MenuActivity restarted in a new task without locks. */
    private static void assertUnlocked(MenuActivity menu) {
        assertTrue(paid(menu));
        assertTrue(menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The restart intent is built into a fresh menu, whose paid items must show no lock and
        // whose Fitness item must now open the Fitness page.
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        for (String title : MenuActivityTest.PAID) {
            assertFalse(title, MenuActivityTest.locked(Screens.item(again, title)));
        }
        Screens.item(again, "Fitness").performClick();
        Screens.idle();
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("fragment") instanceof Fitness);
    }

    @Test
    public void lockedItemOpensPurchaseDialogThatCancelCloses() {
        MenuActivity menu = Screens.menu(false);
        Dialog dialog = tapLocked(menu, "Healing & Treatment");
        assertTrue(dialog.findViewById(R.id.tvUnlock).isShown());
        assertTrue(dialog.findViewById(R.id.tvRestore).isShown());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves the first page in place.
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("fragment") instanceof AldaRo);
    }

    @Test
    public void unlockWhileUnpaidShowsErrorAlertWhoseOkRestartsMenuStillLocked() {
        MenuActivity menu = Screens.menu(false);
        tapLocked(menu, "Stretching").findViewById(R.id.tvUnlock).performClick();
        // Runs posted work so the alert exists before it is read.
        Screens.idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("Error: "));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // Still false after the error, so the rebuilt menu must keep Stretching locked.
        assertFalse(paid(menu));
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        assertTrue(MenuActivityTest.locked(Screens.item(again, "Stretching")));
    }

    @Test
    public void restoreOfBoughtItemConsumesItAndUnlocksTheSections() {
        MenuActivity menu = Screens.menu(false);
        // Marked bought before the restore tap, so restoring finds it.
        IabHelper.setBoughtForTest(MenuActivity.SKU_REMOVEADS);
        tapLocked(menu, "Exercises").findViewById(R.id.tvRestore).performClick();
        Screens.idle();
        assertUnlocked(menu);
    }

    @Test
    public void boughtItemFoundAtStartIsConsumedAndUnlocksTheSections() {
        // Marked before the menu starts, so the check at start finds it with no tap.
        IabHelper.setBoughtForTest(MenuActivity.SKU_REMOVEADS);
        assertUnlocked(Screens.menu(false));
    }

    @Test
    public void failedConsumeStoresUnpaidAndShowsErrorToast() {
        MenuActivity menu = Screens.menu(true);
        // The listener is called directly with a failing result and no purchase.
        menu.mConsumeFinishedListener.onConsumeFinished(null, new IabResult(8, "Item not owned"));
        assertFalse(paid(menu));
        assertEquals("Error Occured while Purchasing Product. Please try after Sometime.",
                ShadowToast.getTextOfLatestToast());
        // A failed consume must not restart the menu.
        assertFalse(menu.isFinishing());
    }
}
