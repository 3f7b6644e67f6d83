/*
 * Robolectric tests of the launcher screen, plus two helpers; BookkeepingTest also uses clickText.
 * openFromMore drives the 更多 dialog, checks which screen it starts and returns a set-up controller
 * for that screen. clickText searches a view tree depth-first for a TextView with exactly the
 * given text and clicks its nearest clickable view. Both helpers idle the main looper after
 * clicking, so posted work such as dismissing a dialog or recording a started activity is done
 * before the assertions run.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valbevio.rxpikw.rscybw.fragment.ArticleFragment;
import com.valbevio.rxpikw.rscybw.fragment.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Taps 更多 on the launcher, then the named item of its list; opens the screen that it starts. */
    static <T extends Activity> ActivityController<T> openFromMore(Class<T> screen, String item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.more).performClick();
        ShadowLooper.idleMainLooper();
        // The item has to exist in the latest dialog's window, and clicking it has to close that
        // dialog.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Robolectric records started intents instead of launching them; the recorded intent is
        // then built into a real activity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Clicks the clickable view holding the text (a dialog's menu item or action). */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs from the matching text to the first clickable view at or above it, because
            // list rows take the click rather than their labels. The match therefore needs a
            // clickable ancestor.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            ShadowLooper.idleMainLooper();
            return true;
        }
        // The loop runs only for ViewGroups and stops at the first child subtree that reports a
        // click.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launcherShowsFirstTabAndSwitchesTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Polls up to 100 times at 50 ms, about 5 s, because the list fills from work that does
        // not finish within one idle; each idle runs any results that have been posted.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ArticleFragment);
        // The first tab shows ArticleFragment, whose list is expected to hold 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Index 8 is the tab expected to show SetFragment, attached and visible after the idle.
        tabs.getTabAt(8).select();
        ShadowLooper.idleMainLooper();
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof SetFragment);
        assertTrue(shown.getView().isShown());
    }
}
