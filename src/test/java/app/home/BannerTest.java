/*
 * Checks the banner pagers and the sliding banner list on each of the three home variants. It runs
 * under Robolectric's paused main looper, whose clock moves only when idle is called. Each test
 * signs in through Harness.launch and starts MainActivity against the test server. It then drives
 * time, touches and taps, and reads back adapters, list positions, started intents and
 * HomeViewModel state. The variant number picks the view ids: PAGERS row home - 1 for the pagers,
 * and recyclerFollowUs in variant 1 or bannerRecycler in variants 2 and 3 for the sliding list.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Local banner pagers, sliding lists, pause on touch, taps that open a link or a menu. */
@RunWith(RobolectricTestRunner.class)
// Narrower than the default 320 dp, so that variant 1's follow-us list (four items of 80 dp) can slide.
@Config(qualifiers = "w240dp")
public class BannerTest extends Harness {
    /**
     * Pager ids for each home variant, indexed by variant minus one. Variants 2 and 3 share the
     * same four ids.
     */
    private static final int[][] PAGERS = {
            {R.id.viewPagerUsaha, R.id.viewPagerPr, R.id.viewPagerTopupOnline, R.id.viewPagerBillerPpob, R.id.viewPagerTagihan},
            {R.id.bannerPager1, R.id.bannerPager2, R.id.bannerPager3, R.id.bannerPager4},
            {R.id.bannerPager1, R.id.bannerPager2, R.id.bannerPager3, R.id.bannerPager4}};

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due.
     * This is how the five-second sliding steps and the three-second pause happen without real
     * waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The first item whose view lies wholly inside the list, so a partly scrolled item does not
     * count. LinearLayoutManager answers -1 when there is none.
     */
    private static int position(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private static ViewPager pager(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** A banner of the list, bound by the list's own adapter. */
    private static View banner(RecyclerView list, int position) {
        // Builds and binds a fresh view holder outside the list, so a banner at any position can
        // be clicked whether or not it is on screen. View type 0 is passed for every position.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * ViewModelProvider on the activity returns the activity-scoped instance. The tests read
     * autoScroll and selectedMenu from it, so they expect the home fragment to use that same
     * instance.
     */
    private static HomeViewModel homeViewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(HomeViewModel.class);
    }

    @Test
    public void eachPagerHoldsItsBannerAndTheFollowUsListItsFour() throws Exception {
        // Launches each variant in turn. Every pager listed for it must hold exactly one banner
        // page.
        for (int home = 1; home <= 3; home++) {
            MainActivity activity = launch(String.valueOf(home), "M0001").get();
            for (int id : PAGERS[home - 1]) {
                assertEquals(1, pager(activity, id).getAdapter().getCount());
            }
        }
        // Variant 1 is launched once more to read its follow-us list, which must hold four items.
        assertEquals(4, ((RecyclerView) launch("1", "M0001").get().findViewById(R.id.recyclerFollowUs))
                .getAdapter().getItemCount());
    }

    @Test
    public void theListStepsEveryFiveSecondsAndWrapsToTheFirst() throws Exception {
        for (int home = 1; home <= 3; home++) {
            RecyclerView list = launch(String.valueOf(home), "M0001").get()
                    .findViewById(home == 1 ? R.id.recyclerFollowUs : R.id.bannerRecycler);
            // Trace for variants 2 and 3: position 0 at start, 1 after 0.5 s, 2 at 5 s, and 0
            // again at 10 s. Variant 1 goes 0, then 1, then 0 at 5 s.
            assertEquals(0, position(list));
            idle(500);
            assertEquals(1, position(list));
            idle(4500);
            // The follow-us list shows its last item from position 1 on, so it wraps a step sooner.
            if (home > 1) {
                assertEquals(2, position(list));
                idle(5000);
            }
            assertEquals(0, position(list));
        }
    }

    @Test
    public void aTouchPausesSlidingForThreeSeconds() throws Exception {
        for (int home = 1; home <= 3; home++) {
            MainActivity activity = launch(String.valueOf(home), "M0001").get();
            RecyclerView list = activity.findViewById(home == 1 ? R.id.recyclerFollowUs : R.id.bannerRecycler);
            // After 4 s the list sits at position 1 and its next step is 1 s away. The 1.5 s wait
            // below would therefore cross that step if the touch did not pause sliding.
            idle(4000);
            int before = position(list);
            long now = SystemClock.uptimeMillis();
            // A down event at the item's local point (1, 1), sent straight to the item view as a
            // resting finger would be.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
            list.getLayoutManager().findViewByPosition(before).dispatchTouchEvent(down);
            // The touch must switch autoScroll off at once, before any time passes.
            assertEquals(Boolean.FALSE, homeViewModel(activity).getAutoScroll().getValue());
            idle(1500);
            assertEquals(before, position(list));
            idle(1500);
            // Three seconds after the touch, autoScroll is back on.
            assertEquals(Boolean.TRUE, homeViewModel(activity).getAutoScroll().getValue());
            // Only variants 2 and 3 check the next step, which must come within 3.5 s of resuming.
            // In variant 1 the step after position 1 wraps to 0, so before + 1 would not hold.
            if (home > 1) {
                idle(3500);
                assertEquals(before + 1, position(list));
            }
        }
    }

    /**
     * In variant 3 the first three banners cover the three tap routes: a menu screen, a link
     * opened in another app through ACTION_VIEW, and a link opened in WebViewActivity through its
     * target extra. In variant 1 the usaha banner opens its link, while the pr banner starts
     * nothing.
     */
    @Test
    public void aTapOpensTheBannersMenuOrLink() throws Exception {
        MainActivity activity = launch("3", "M0001").get();
        RecyclerView list = activity.findViewById(R.id.bannerRecycler);
        banner(list, 0).performClick();
        assertEquals(IsiPulsaActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        banner(list, 1).performClick();
        Intent outside = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://shop.example/promo-data", outside.getDataString());
        banner(list, 2).performClick();
        Intent web = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/promo-pln", web.getStringExtra("target"));

        // Variant 1's pagers are clicked through the first child of each pager's first page.
        activity = launch("1", "M0001").get();
        ((ViewGroup) pager(activity, R.id.viewPagerUsaha).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://sampleshop.example/download-banner-usaha", nextStarted(activity).getDataString());
        ((ViewGroup) pager(activity, R.id.viewPagerPr).getChildAt(0)).getChildAt(0).performClick();
        // A banner with no link starts no activity.
        assertNull(nextStarted(activity));
    }

    @Test
    public void anOpenMenuRequestOpensThatMenuOnce() throws Exception {
        for (int home = 1; home <= 3; home++) {
            ActivityController<MainActivity> controller = launch(String.valueOf(home), "M0001");
            MainActivity activity = controller.get();
            // Setting selectedMenu from outside must start that menu's screen and then reset the
            // request to "", so the request is used up.
            homeViewModel(activity).setSelectedMenu("5785");
            assertEquals(IsiPulsaActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            assertEquals("", homeViewModel(activity).getSelectedMenu().getValue());
            FragmentManager fragments = activity.getSupportFragmentManager();
            Fragment fragment = home(controller);
            // Detaching and attaching destroys and rebuilds the fragment's view, so its observers
            // subscribe again and receive the current value. Since that value is "", nothing may
            // open a second time.
            fragments.beginTransaction().detach(fragment).commitNow();
            fragments.beginTransaction().attach(fragment).commitNow();
            settle();
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void theSlidingEndsWithItsViewAndStartsAgainWithTheNext() throws Exception {
        ActivityController<MainActivity> controller = launch("3", "M0001");
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment fragment = home(controller);
        // With the fragment detached its view is gone. After 20 s of clock time the main looper
        // must have no task queued, so no sliding step may keep rescheduling itself without the
        // view.
        fragments.beginTransaction().detach(fragment).commitNow();
        idle(20000);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        fragments.beginTransaction().attach(fragment).commitNow();
        settle();
        RecyclerView list = controller.get().findViewById(R.id.bannerRecycler);
        // On the new view sliding starts again from position 0 and takes its first step within 0.5
        // s, as on a fresh launch.
        idle(500);
        assertEquals(1, position(list));
    }

    /**
     * An empty member id must leave every pager and the sliding list without an adapter, and the
     * server must have answered no request at all.
     */
    @Test
    public void withoutAMemberNoPagerGetsAnAdapter() throws Exception {
        for (int home = 1; home <= 3; home++) {
            MainActivity activity = launch(String.valueOf(home), "").get();
            for (int id : PAGERS[home - 1]) {
                assertNull(pager(activity, id).getAdapter());
            }
            assertNull(((RecyclerView) activity.findViewById(home == 1 ? R.id.recyclerFollowUs : R.id.bannerRecycler)).getAdapter());
        }
        assertEquals(0, server.answered());
    }
}
