/*
 * Robolectric tests that drive the app from its real launch intent. launch() finds the launcher
 * activity, and open() taps a launcher button by its text and then starts the intent MainActivity
 * recorded. page() moves the ViewPager and reads the title strip and the visible fragment's
 * picture. The SCREENS table drives the first and third tests: toolbar, page count, first and last
 * pages, banner, one analytics hit per screen, Up parent, and the back fade.
 */
package com.calderel.khelaiyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // launcher button, screen view name, pages, first and last page title and picture, banner ad
    private static final Object[][] SCREENS = {
            {"Tantali", "Tan Tali", 6, "Step 1 Start", "Step 3 End",
                    R.drawable.tan_taali_step1, R.drawable.tan_tali_step3_end, false},
            {"6 Steps", "Six Steps", 6, "Step 1", "Step 6",
                    R.drawable.dodhiya_sixsteps_step_1, R.drawable.dodhiya_sixsteps_step_6, false},
            {"8 Steps", "Eight Steps", 8, "Step 1", "Step 8",
                    R.drawable.dodhiya_eightsteps_step_1, R.drawable.dodhiya_eightsteps_step_8, true},
            {"9 Steps", "Nine Steps", 9, "Step 1", "Step 9",
                    R.drawable.dodhiya_ninesteps_step_1, R.drawable.dodhiya_ninesteps_step_9, false},
            {"12 Steps", "Twelve Steps", 12, "Step 1", "Step 12",
                    R.drawable.dodhiya_twelvesteps_step_1, R.drawable.dodhiya_twelvesteps_step_12, false},
            {"14 Steps", "Fourteen Steps", 14, "Step 1", "Step 14",
                    R.drawable.dodhiya_fourteensteps_step_1, R.drawable.dodhiya_fourteensteps_step_14, false},
            {"15 Steps", "Fifteen Steps", 17, "Step 1", "Step 15",
                    R.drawable.dodhiya_fifteensteps_step_1, R.drawable.dodhiya_fifteensteps_step_15, true},
    };

    /**
     * Uses the package manager's launch intent, so the test follows whatever activity the manifest
     * marks as launcher instead of naming MainActivity.
     */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /**
     * Robolectric starts no activity by itself, so the intent's component class is loaded and
     * built. setup() runs it through create, start and resume. asSubclass throws
     * ClassCastException if the class is not an Activity.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Depth-first search returning the first view of the given type whose text matches, or null. A
     * non-null text assumes the type is a TextView kind, otherwise the cast throws.
     */
    private static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the launcher's button for the screen and starts what it asked for. */
    private static AppCompatActivity open(String button) throws Exception {
        Activity main = launch();
        // A missing button makes find return null and this line throw NullPointerException. The
        // click only records the intent in the shadow, and the next line builds it.
        find(main.getWindow().getDecorView(), TextView.class, button).performClick();
        // Cast to AppCompatActivity because the tests read the support toolbar and the support
        // fragment manager.
        return (AppCompatActivity) start(shadowOf(main).getNextStartedActivity());
    }

    /** Swipes to the page; gives its title in the strip and the picture it shows. */
    private static Object[] page(AppCompatActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.pager_layout);
        // Jumps without a smooth scroll, then idles the main looper so the pending layout and
        // fragment work is done before the views are read.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // PagerTitleStrip holds previous, current and next title views in that order, so child 1
        // is the current page's title.
        PagerTitleStrip strip = (PagerTitleStrip) find(pager, PagerTitleStrip.class, null);
        int picture = 0;
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // The pager adapter marks only the primary page's fragment as user-visible, so the
            // picture comes from the page just selected. If none is marked, picture stays 0 and
            // the comparison fails.
            if (fragment.getUserVisibleHint()) {
                picture = shadowOf(((ImageView) fragment.getView()).getDrawable()).getCreatedFromResId();
            }
        }
        return new Object[] {((TextView) strip.getChildAt(1)).getText().toString(), picture};
    }

    @Test
    public void eachStepScreenOpensFromTheLauncherWithItsPagesAndSendsOneScreenView() throws Exception {
        for (Object[] s : SCREENS) {
            // Cleared per screen so that the count below covers only this pass, which includes the
            // launcher and the step screen. Exactly one hit therefore means the launcher sends
            // none.
            ShadowLog.clear();
            AppCompatActivity screen = open((String) s[0]);
            Toolbar toolbar = screen.findViewById(R.id.toolbar_layout);
            assertEquals(s[0], toolbar.getTitle());
            assertNotNull("Up arrow", toolbar.getNavigationIcon());
            ViewPager pager = screen.findViewById(R.id.pager_layout);
            assertEquals(s[2], pager.getAdapter().getCount());
            assertEquals(List.of(s[3], s[5]), List.of(page(screen, 0)));
            // Last page index is the count minus one; for 15 Steps that is 17 - 1 = 16, titled
            // "Step 15".
            assertEquals(List.of(s[4], s[6]), List.of(page(screen, (Integer) s[2] - 1)));
            // A zero height would mean the toolbar or the ad area took all the space from the
            // pager.
            assertTrue("pictures have room", pager.getHeight() > 0);
            LinearLayout adlayout = screen.findViewById(R.id.adlayout);
            assertEquals(s[7], adlayout.getChildCount() > 0 && adlayout.getChildAt(0) instanceof AdView);

            List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Analytics");
            assertEquals(1, hits.size());
            assertTrue(hits.get(0).msg, hits.get(0).msg.contains("screenName=" + s[1]));
        }
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Two calls must give the very same object, which MyApp's per-name cache provides.
        assertSame(app.getTracker(MyApp.TrackerName.APP_TRACKER), app.getTracker(MyApp.TrackerName.APP_TRACKER));
    }

    @Test
    public void fifteenStepsSplitsStepNineInThree() throws Exception {
        AppCompatActivity screen = open("15 Steps");
        assertEquals(List.of("Step 9 A", R.drawable.dodhiya_fifteensteps_step_9_a), List.of(page(screen, 8)));
        assertEquals(List.of("Step 9 B", R.drawable.dodhiya_fifteensteps_step_9_b), List.of(page(screen, 9)));
        assertEquals(List.of("Step 9 C", R.drawable.dodhiya_fifteensteps_step_9_c), List.of(page(screen, 10)));
        assertEquals(List.of("Step 10", R.drawable.dodhiya_fifteensteps_step_10), List.of(page(screen, 11)));
    }

    @Test
    public void backFinishesWithAFadeAndUpLeadsToTheLauncher() throws Exception {
        for (Object[] s : SCREENS) {
            AppCompatActivity screen = open((String) s[0]);
            // Only the parent intent is checked below; the home click itself is asserted to do
            // nothing here.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertEquals(MainActivity.class.getName(),
                    NavUtils.getParentActivityIntent(screen).getComponent().getClassName());

            // Both down and up are sent because Activity handles back on key up; a down alone
            // would not finish the screen.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
            assertEquals(R.anim.fade_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void launcherListShowsARowPerEntryAndToastsOnTap() throws Exception {
        Activity main = launch();
        RecyclerView list = (RecyclerView) find(main.getWindow().getDecorView(), RecyclerView.class, null);
        String[] rows = main.getResources().getStringArray(R.array.betali_rows);
        // RecyclerView counts only its laid-out children, so this assumes every row fits on
        // screen.
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.txtView)).getText().toString());
            row.performClick();
            assertEquals("clicked", ShadowToast.getTextOfLatestToast());
            // Reset so that the next row's assertion cannot pass on this row's toast.
            ShadowToast.reset();
        }
    }
}
