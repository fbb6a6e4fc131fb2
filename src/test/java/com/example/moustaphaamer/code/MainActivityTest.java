/*
 * Each test launches MainActivity and then moves the pager with page, which settles the main
 * looper and returns the RecyclerView of the fragment at that position. The touch tests go through
 * tapOn and tap. These send a down and an up event to the list itself, so the row listener and the
 * row's buttons both see the touch. Pending work then runs before the asserts read the clipboard,
 * the latest toast or the next started activity.
 */
package com.example.moustaphaamer.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app from its launcher entry and works its pages with real touches. Native graphics
 * measure text for real, so rows have the height they have on a phone.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void startFromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the app's launcher entry no longer resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives create, start and resume, so the pager and its first fragments exist before
        // any test runs.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    @Test
    public void startShowsBrandTabsAndSamsungListOnce() {
        // The pager's first child is its tab strip. On page 0 the strip's first title view is the
        // empty previous slot, so children 1 and 2 hold the current and next titles.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        assertEquals("Samsung", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("Apple", ((TextView) strip.getChildAt(2)).getText().toString());
        assertEquals(62, page(0).getAdapter().getItemCount());
        // Jumping to the last page lets the state adapter drop Samsung's fragment, so the next
        // call rebuilds it. The count must still be 62, not a doubled list.
        page(5);
        assertEquals(62, page(0).getAdapter().getItemCount());
        Fragment samsung = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // Detaching and reattaching the same fragment rebuilds its view without making a new
        // fragment, which again must leave exactly 62 rows.
        activity.getSupportFragmentManager().beginTransaction().detach(samsung).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(samsung).commitNow();
        assertEquals(62, page(0).getAdapter().getItemCount());
    }

    @Test
    public void eachBrandPageListsItsRowsWithCodeAndTitle() {
        // Expected row counts and first visible codes, in the same order as BRANDS.
        int[] rows = {62, 20, 10, 13, 6, 16};
        String[] firstCodes = {"#7465625*638*#", "*#31#", "*#06#", "*#06#", "*#06#", "*#06#"};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView list = page(i);
            assertEquals(rows[i], list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            assertEquals(firstCodes[i], ((TextView) row.findViewById(R.id.textCode)).getText().toString());
            // The loop only checks that some title is shown. The exact title text is checked for
            // the Samsung page alone, after the loop.
            assertTrue(((TextView) row.findViewById(R.id.textTitle)).getText().length() > 0);
        }
        assertEquals("Insert network lock keycode",
                ((TextView) page(0).getChildAt(0).findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void copyButtonPutsThatRowsTitleOnClipboard() {
        RecyclerView list = page(0);
        // Taps the copy button of the third visible row. The row listener sees the tap too, but
        // the expected clipboard text is that row's title.
        tapOn(list, list.getChildAt(2).findViewById(R.id.buttonCopied));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Display IMEI number", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsButtonOpensMessagingWithCodeAndTitle() {
        RecyclerView list = page(1);
        // Taps the fourth row on the Apple page. The expected body joins that row's code and title
        // with " : ".
        tapOn(list, list.getChildAt(3).findViewById(R.id.buttonSmsMesage));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertEquals("*331* : Turn call barring on", sms.getStringExtra("sms_body"));
    }

    @Test
    public void tapBelowTheLastRowDoesNothing() {
        RecyclerView list = page(4);
        View last = list.getChildAt(list.getChildCount() - 1);
        // Confirms the setup first: Motorola's six rows must end above the list's last pixel row,
        // so the tap below lands on empty space.
        assertTrue(last.getBottom() < list.getHeight() - 1);
        tap(list, list.getWidth() / 2f, list.getHeight() - 1);
        // With no child under the point, no callback or button runs, so nothing is started, copied
        // or toasted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNull(clipboard.getPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    private RecyclerView page(int position) {
        pager.setCurrentItem(position, false);
        // Idling the main looper lets the pager finish pending layout and fragment transactions
        // before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Here instantiateItem hands back the fragment the adapter already holds for this page,
        // not a new one.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private void tapOn(RecyclerView list, View view) {
        Rect bounds = new Rect();
        // getDrawingRect gives the view's bounds in its own coordinates, and the offset moves them
        // into the list's coordinates. This way the tap lands on the view's center as the list
        // sees it.
        view.getDrawingRect(bounds);
        list.offsetDescendantRectToMyCoords(view, bounds);
        tap(list, bounds.exactCenterX(), bounds.exactCenterY());
    }

    private void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well short of the long-press timeout, so the
        // detector reports a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click, copy, toast and activity start that the touch posted, before the asserts
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
