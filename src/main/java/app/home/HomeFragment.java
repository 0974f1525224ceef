/*
 * Builds a home screen: a set of menu buttons that each open a fixed menu id, a scrolling balance
 * line filled from the member session and, when a member id was passed in, several auto-advancing
 * banner pagers plus a horizontal banner list. Arguments from newInstance are read in onCreate,
 * which also fetches the activity-scoped account ViewModel that onViewCreated later observes.
 * onViewCreated wires every button, records it in menuItems for role filtering, starts timed slide
 * loops on mainHandler, and observes the home ViewModel for menu selections and auto-scroll
 * changes. Every loop reads the shared autoScrollEnabled flag, which lifecycle callbacks and the
 * auto-scroll observer toggle, and the loops keep rescheduling until onDestroyView or onDestroy
 * clears mainHandler.
 */
package app.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.BannerSnapHelper;
import com.exlusoft.otoreport.library.WrappedDrawable;
import com.exlusoft.otoreport.library.UserSession;
import com.exlusoft.otoreport.library.MenuItemHolder;
import com.exlusoft.otoreport.library.RequestUtils;
import com.exlusoft.otoreport.library.setting;
import databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Meant to be created through newInstance so that onCreate finds its arguments, and onCreate must
 * run before onViewCreated because the latter observes accountViewModel, which is only assigned in
 * onCreate.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Each openPage method ignores the clicked view and passes one fixed id string to
     * MenuNavigator.openMenu; onViewCreated binds each of the twenty to exactly one button and
     * registers a MenuItemHolder under the same id string.
     */
    private static void openPage5803(MenuNavigator navigator, View view) {
        navigator.openMenu("5803");
    }
    private static void openPage35564(MenuNavigator navigator, View view) {
        navigator.openMenu("35564");
    }
    private static void openPage35561(MenuNavigator navigator, View view) {
        navigator.openMenu("35561");
    }
    private static void openPage453373(MenuNavigator navigator, View view) {
        navigator.openMenu("453373");
    }
    private static void openPage5805(MenuNavigator navigator, View view) {
        navigator.openMenu("5805");
    }
    private static void openPage5801(MenuNavigator navigator, View view) {
        navigator.openMenu("5801");
    }
    private static void openPage5807(MenuNavigator navigator, View view) {
        navigator.openMenu("5807");
    }
    private static void openPage5804(MenuNavigator navigator, View view) {
        navigator.openMenu("5804");
    }
    private static void openPage5808(MenuNavigator navigator, View view) {
        navigator.openMenu("5808");
    }
    private static void openPage16938(MenuNavigator navigator, View view) {
        navigator.openMenu("16938");
    }
    /**
     * Observer callback for the account session: re-filters the menu buttons when the member's
     * level changes, toggles six home sections, and rebuilds the balance line from the session's
     * running-text template.
     */
    private void showMemberInfo(View view, UserSession memberInfo) {
        // A session with an empty member id is ignored entirely, so member, userRole and the
        // balance line keep their previous values.
        if (!memberInfo.getMemberId().isEmpty()) {
            userRole = memberInfo.getLevelId();
            // Compares against the previous session still held in member, so the menu filter pass
            // runs only when the level actually changed and only once buttons have been registered
            // in onViewCreated.
            if (!member.getLevelId().equals(memberInfo.getLevelId()) && !menuItems.isEmpty()) {
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuItemHolder menuItem = menuItems.get(i);
                    // The role is wrapped in pipes before the search, so for level "3" the token
                    // is "|3|"; a matching filter hides the button with GONE, which also frees its
                    // layout space, and any other filter shows it.
                    if (RequestUtils.containsToken(menuItem.getFilter(), "|" + userRole + "|")) {
                        menuItem.getView().setVisibility(View.GONE);
                    } else {
                        menuItem.getView().setVisibility(View.VISIBLE);
                    }
                }
            }
            // Must come after the level comparison above, because that comparison reads the
            // previous session from this field; onResume later rebuilds the balance text from
            // whatever is stored here.
            member = memberInfo;
            // Each of the six sections below builds the same pipe-wrapped role token but searches
            // an empty filter string, so all six end up with the same visibility for a given role.
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutRiwayatJual).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutRiwayatJual).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutRiwayatSaldo).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutRiwayatSaldo).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutPPOB).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutPPOB).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutPOP).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutPOP).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutPembayaranTagihan).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutPembayaranTagihan).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("", "|" + userRole + "|")) {
                view.findViewById(R.id.linearLayoutTopUp).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.linearLayoutTopUp).setVisibility(View.VISIBLE);
            }

            // Kept in a field so onResume can rewrite the same view from the stored member without
            // waiting for a new session.
            balanceText = binding.textBalance;
            // An empty template leaves the balance line untouched, so it keeps whatever text it
            // last showed.
            if (!memberInfo.getRunningText().isEmpty()) {
                // Placeholders are plain text substitutions, for example template "ID [idmember]
                // bal [saldo]" with id "A1" and balance "500" gives "ID A1 bal 500";
                // "[saldoewallet]" includes its closing bracket, so it never matches inside
                // "[saldoewallet2]" and the replacement order does not matter.
                String sfsaldo = memberInfo.getRunningText()
                        .replace("[idmember]",memberInfo.getMemberId())
                        .replace("[saldo]",memberInfo.getBalance())
                        .replace("[saldoewallet]",memberInfo.getEwalletBalance())
                        .replace("[saldoewallet2]",memberInfo.getEwalletBalance2())
                        .replace("[saldoewallet3]",memberInfo.getEwalletBalance3())
                        .replace("[saldoewallet4]",memberInfo.getEwalletBalance4())
                        .replace("[saldoewallet5]",memberInfo.getEwalletBalance5())
                        .replace("[komisi]",memberInfo.getCommission())
                        .replace("[poin]",memberInfo.getPoints())
                        .replace("[nama]",memberInfo.getName());
                balanceText.setText(sfsaldo);
                // A TextView only runs its marquee scrolling while selected, so this is what
                // starts the long balance line moving.
                balanceText.setSelected(true);

                // Repeats the assignment made on entry, so userRole already holds this level even
                // when the running text is empty.
                if (!memberInfo.getLevelId().isEmpty()) {
                    userRole = memberInfo.getLevelId();
                }
            }
        }
    }
    private static void openPage335659(MenuNavigator navigator, View view) {
        navigator.openMenu("335659");
    }
    private static void openPage289253(MenuNavigator navigator, View view) {
        navigator.openMenu("289253");
    }
    private static void openPage68609(MenuNavigator navigator, View view) {
        navigator.openMenu("68609");
    }
    private static void openPage68610(MenuNavigator navigator, View view) {
        navigator.openMenu("68610");
    }
    private static void openPage118874(MenuNavigator navigator, View view) {
        navigator.openMenu("118874");
    }
    private static void openPage35560(MenuNavigator navigator, View view) {
        navigator.openMenu("35560");
    }
    private static void openPage470569(MenuNavigator navigator, View view) {
        navigator.openMenu("470569");
    }
    /**
     * One-off advance of the follow-us list. With four items and item 1 as the last fully visible,
     * it scrolls to 2; when item 3 is the last fully visible it wraps to 0.
     */
    private void advanceRecyclerPage(LinearLayoutManager layoutManager, RecyclerBannerAdapter promoAdapter, RecyclerView recyclerView) {
        if (autoScrollEnabled) {
            // When no item is fully visible the layout manager reports NO_POSITION (-1), which is
            // below the last index, so the list scrolls to position 0.
            if (layoutManager.findLastCompletelyVisibleItemPosition() < promoAdapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == promoAdapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
            }
        }
    }
    /**
     * Observer for the home ViewModel's selected menu; null and empty values are ignored, which is
     * what makes the reset below harmless when it comes back through this observer.
     */
    private void handleNavigation(MenuNavigator navigator, String href) {
        if (href != null && !href.equals("")) {
            // Clears the selection before opening, so a later delivery of the stored value, for
            // example to the observer registered when the view is recreated, sees an empty string
            // instead of opening the same menu again.
            homeViewModel.setSelectedMenu("");
            navigator.openMenu(href);
        }
    }
    private void resumeAutoScroll() {
        homeViewModel.setAutoScroll(true);
    }
    /**
     * Observer for the home ViewModel's auto-scroll value. True enables the loops immediately and
     * cancels any pending resume; false pauses them and schedules resumeAutoScroll, which feeds
     * true back through the ViewModel into this method.
     */
    private void setAutoScrollEnabled(Boolean value) {
        if (value) {
            autoScrollEnabled = true;
            if (resumeHandler != null) {
                // Dropping the pending resume and nulling the handler lets the next pause schedule
                // a fresh delay.
                resumeHandler.removeCallbacksAndMessages(null);
                resumeHandler = null;
            }
        } else {
            autoScrollEnabled = false;
            // A second pause while a resume is still pending does not restart the timer, so
            // scrolling resumes three seconds after the first pause, not the last one.
            if (resumeHandler == null) {
                // Turn auto scrolling back on after a short pause
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(() -> resumeAutoScroll(), 3000);
            }
        }

    }
    private static void openPage335253(MenuNavigator navigator, View view) {
        navigator.openMenu("335253");
    }
    private static void openPage16937(MenuNavigator navigator, View view) {
        navigator.openMenu("16937");
    }
    private static void openPage5812(MenuNavigator navigator, View view) {
        navigator.openMenu("5812");
    }

    /**
     * The arguments are read back in onCreate: "home" into homeType and "idmem" into memberId,
     * where a non-empty id enables the banners.
     */
    public static HomeFragment newInstance(int home,String idmem) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", idmem);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Posts a single tick on mainHandler; slideBanner posts the next one with the same time, so
     * the pager advances every time milliseconds for as long as the handler keeps its callbacks.
     */
    private void scheduleBannerSlide(int time, final ViewPager viewPager, final BannerAdapter adapter) {
        mainHandler.postDelayed(() -> {
            slideBanner(viewPager, adapter, time);
        }, time);
    }
    /**
     * Same self-rescheduling pattern as scheduleBannerSlide, but for the horizontal RecyclerView
     * list through scrollRecycler.
     */
    private void scheduleRecyclerScroll(int time, final RecyclerBannerAdapter adapter, final RecyclerView recyclerView) {
        mainHandler.postDelayed(() -> {
            scrollRecycler(recyclerView, adapter, time);
        }, time);
    }
    /**
     * Repeating counterpart of advanceRecyclerPage: moves one item forward or wraps to position 0
     * using the same last-fully-visible rule, and skips the move when auto-scroll is off or the
     * list has no LinearLayoutManager.
     */
    private void scrollRecycler(RecyclerView recyclerView, RecyclerBannerAdapter promoAdapter, int time) {
        if (autoScrollEnabled && recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager.findLastCompletelyVisibleItemPosition() < promoAdapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == promoAdapter.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
        // Rescheduling depends only on the view being non-null, not on the flag, so a paused list
        // keeps ticking and resumes on the next tick after the flag turns true.
        if (recyclerView != null) {
            scheduleRecyclerScroll(time, promoAdapter, recyclerView);
        }
    }

    /**
     * Wraps to page 0 after the last page, so a single-page adapter stays on page 0 (next 1 >=
     * count 1). Reschedules itself whether or not auto-scroll is on. A paused pager keeps ticking
     * and only the flag decides whether it moves; the loop ends only when onDestroyView or
     * onDestroy clears mainHandler.
     */
    private void slideBanner(ViewPager viewPager, BannerAdapter bannerAdapter, int time) {
        if (autoScrollEnabled) {
            // For a three-page adapter showing page 2, nextPage is 3, which is not below the
            // count, so the pager jumps back to page 0.
            int nextPage = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(nextPage >= bannerAdapter.getCount() ? 0 : nextPage);
        }
        scheduleBannerSlide(time, viewPager, bannerAdapter);
    }

    /**
     * Shared run switch for every slide and scroll loop, written by lifecycle callbacks and the
     * auto-scroll observer and read on each tick; the loops themselves keep running while it is
     * false.
     */
    private boolean autoScrollEnabled = false;
    /**
     * Main-thread handler that carries every banner slide, list scroll and one-off advance
     * callback; it is created in onViewCreated and emptied in onDestroyView and onDestroy.
     */
    private Handler mainHandler;
    /**
     * Non-null only while a delayed resume of auto-scrolling is pending; setAutoScrollEnabled uses
     * that to avoid stacking resume callbacks.
     */
    private Handler resumeHandler;
    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null.
     */
    private FragmentHomeBinding binding;
    HashMap extras = new HashMap();
    WrappedDrawable indicatorOn, indicatorOff;
    WrappedDrawable secondaryIndicatorOn, secondaryIndicatorOff;
    WrappedDrawable tertiaryIndicatorOn, tertiaryIndicatorOff;
    private HomeViewModel homeViewModel;
    private AccountViewModel accountViewModel;
    int currentPage = 0;
    HashMap bannerItem;
    /**
     * Level id of the current member, used to build the "|level|" token matched against menu
     * filters.
     */
    private String userRole;
    /**
     * density is truncated to an int, so a device density of 2.75 gives 2 and the 30 * density
     * bottom padding becomes 60 pixels.
     */
    int density, screenWidth, halfScreenWidth;
    private int homeType;
    LinearLayout contentLayout;
    boolean pendingRefresh = false;
    /**
     * Holds the last session shown; starts as an empty session and is compared with each incoming
     * session before being replaced.
     */
    UserSession member = new UserSession();
    String promoTextOne = "";
    String promoTextTwo = "";
    String promoTextThree = "";
    String promoTextFour = "";
    String promoTextFive = "";
    String promoTextSix = "";
    /**
     * Every menu button with its id and filter string, rebuilt on each onViewCreated;
     * showMemberInfo and onResume walk it to show or hide buttons by role.
     */
    private ArrayList<MenuItemHolder> menuItems;
    /**
     * Copied from the "idmem" argument in onCreate; when empty, onViewCreated sets up no banners
     * and starts no slide loops.
     */
    String memberId = "";
    /**
     * Set by showMemberInfo, so onResume can only rewrite the balance line once a session with a
     * member id has been delivered.
     */
    private TextView balanceText;
    setting settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the loops without removing their callbacks; ticks keep arriving but leave the
        // pagers and list where they are until onResume sets the flag again.
        autoScrollEnabled = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loops hold this view's pagers and lists; onViewCreated starts them again.
        mainHandler.removeCallbacksAndMessages(null);
        // Nulled after the view is gone so the fragment does not keep the old view hierarchy alive
        // between view creations.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the flag again in case it was set back to true after onPause.
        autoScrollEnabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables every loop that is still scheduled; nothing is rescheduled here because the
        // loops keep ticking while paused.
        autoScrollEnabled = true;
        // Rebuilds the balance line from the stored member with the same placeholder substitution
        // as showMemberInfo, so the text reflects the latest session after returning to the
        // screen.
        if (!member.getRunningText().isEmpty()) {
            String sfsaldo = member.getRunningText()
                    .replace("[idmember]",member.getMemberId())
                    .replace("[saldo]",member.getBalance())
                    .replace("[saldoewallet]",member.getEwalletBalance())
                    .replace("[saldoewallet2]",member.getEwalletBalance2())
                    .replace("[saldoewallet3]",member.getEwalletBalance3())
                    .replace("[saldoewallet4]",member.getEwalletBalance4())
                    .replace("[saldoewallet5]",member.getEwalletBalance5())
                    .replace("[komisi]",member.getCommission())
                    .replace("[nama]",member.getName())
                    .replace("[poin]",member.getPoints());
            balanceText.setText(sfsaldo);
            balanceText.setSelected(true);
            balanceText.setText(sfsaldo);
            balanceText.setSelected(true);
            if (!member.getLevelId().isEmpty()) {
                userRole = member.getLevelId();
            }
        }
        if (!member.getMemberId().isEmpty()) {
        }
        // Unlike showMemberInfo, this pass runs whenever a level is known, whether or not it
        // changed, and it needs menuItems as built in onViewCreated.
        if (!member.getLevelId().isEmpty()) {
            userRole = member.getLevelId();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItemHolder menuItem = menuItems.get(i);
                if (RequestUtils.containsToken(menuItem.getFilter(), "|" + userRole + "|")) {
                    menuItem.getView().setVisibility(View.GONE);
                } else {
                    menuItem.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending slide, scroll and advance callback posted on mainHandler, as
        // onDestroyView does too. mainHandler is created in onViewCreated, so this assumes the
        // view was created at least once.
        autoScrollEnabled = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View homeView, Bundle savedInstanceState) {
        // Reads setting.showBottomButton below as a static field, so this instance is not what
        // decides the padding.
        settings = new setting(requireActivity());
        // Enables the loops before they are started further down, so the first scheduled tick
        // already moves the banners.
        autoScrollEnabled = true;
        // Scoped to the activity, so the banner adapters that receive it and this fragment share
        // the same selected-menu and auto-scroll values.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Bound to the main looper so slide and scroll callbacks touch views on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        MenuNavigator menuNavigator = new MenuNavigator(requireActivity(), member);
        // A fresh list per view, so buttons from a destroyed view are not filtered again after the
        // view is recreated.
        menuItems = new ArrayList<>();
        contentLayout = binding.layoutContent;
        // Uses system display metrics rather than this context's resources, and truncates the
        // density to a whole number.
        density = (int) Resources.getSystem().getDisplayMetrics().density;
        // In landscape a quarter of the screen width is padded on each side, so on a
        // 2400-pixel-wide screen 600 pixels go on each side and the content keeps the middle 1200;
        // onConfigurationChanged repeats the same rules.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This local screenWidth shadows the field of the same name, which onCreate may
            // already have halved.
            int screenWidth = RequestUtils.getScreenWidth(requireActivity());
            // Reserves room for the bottom button bar when it is shown, otherwise a fixed 30
            // density-scaled pixels.
            if (setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.btnHeight));
            }else {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, 30 * density);
            }
        } else {
            if (setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.btnHeight));
            }else {
                contentLayout.setPadding(0, 0, 0, 30 * density);
            }
        }
        // Each indicator set loads its own drawables so the three sets can carry different tints.
        Drawable indicatorOnDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_full, null);
        Drawable indicatorOffDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_empty, null);

        Drawable secondaryIndicatorOnDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_full, null);
        Drawable secondaryIndicatorOffDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_empty, null);

        Drawable tertiaryIndicatorOnDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_full, null);
        Drawable tertiaryIndicatorOffDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_indicator_empty, null);

        if (indicatorOnDrawable != null && indicatorOffDrawable != null) {
            // mutate gives this drawable its own state, so tinting it does not recolor other users
            // of the same drawable resource.
            DrawableCompat.setTint(indicatorOnDrawable.mutate(), getResources().getColor(R.color.indicator_primary));
            DrawableCompat.setTint(indicatorOffDrawable.mutate(), getResources().getColor(R.color.indicator_primary));
            indicatorOn = new WrappedDrawable(indicatorOnDrawable);
            indicatorOff = new WrappedDrawable(indicatorOffDrawable);
            // On and off indicators get the same square bounds of indicatorW pixels so they occupy
            // identical space when swapped.
            indicatorOn.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
            indicatorOff.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
        }
        if (secondaryIndicatorOnDrawable != null && secondaryIndicatorOffDrawable != null) {
            DrawableCompat.setTint(secondaryIndicatorOnDrawable.mutate(), getResources().getColor(R.color.indicator_secondary));
            DrawableCompat.setTint(secondaryIndicatorOffDrawable.mutate(), getResources().getColor(R.color.indicator_secondary));
            secondaryIndicatorOn = new WrappedDrawable(secondaryIndicatorOnDrawable);
            secondaryIndicatorOff = new WrappedDrawable(secondaryIndicatorOffDrawable);
            secondaryIndicatorOn.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
            secondaryIndicatorOff.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
        }
        if (tertiaryIndicatorOnDrawable != null && tertiaryIndicatorOffDrawable != null) {
            DrawableCompat.setTint(tertiaryIndicatorOnDrawable.mutate(), getResources().getColor(R.color.indicator_tertiary));
            DrawableCompat.setTint(tertiaryIndicatorOffDrawable.mutate(), getResources().getColor(R.color.indicator_tertiary));
            tertiaryIndicatorOn = new WrappedDrawable(tertiaryIndicatorOnDrawable);
            tertiaryIndicatorOff = new WrappedDrawable(tertiaryIndicatorOffDrawable);
            tertiaryIndicatorOn.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
            tertiaryIndicatorOff.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.indicatorW), getResources().getDimensionPixelSize(R.dimen.indicatorW));
        }

        SessionViewModel sessionViewModel = new ViewModelProvider(requireActivity()).get(SessionViewModel.class);

        // Target size in pixels for every menu icon decoded by Glide, so large icon resources are
        // scaled down before display.
        int ww = 144;
        int hh = 144;

        String idhu = "335253";
        final ImageView imageMenu45 = binding.imageMenuBanner;
        // The wide menu banner is decoded at 500 by 200 pixels instead of the square icon size.
        Glide.with(requireActivity()).load(R.drawable.menu_banner)
                .override(500, 200)
                .into(imageMenu45);
        LinearLayout menuButton45 = binding.menuBanner;
        menuButton45.setOnClickListener(v -> openPage335253(menuNavigator, v));
        // The holder pairs the button with the id its click opens and an empty filter string,
        // which is what the role filter passes search.
        menuItems.add(new MenuItemHolder(idhu, "", menuButton45));

        String idls = "16937";
        final ImageView imageMenu46 = binding.imageCs;
        Glide.with(requireActivity()).load(R.drawable.ic_cs)
                .override(ww, hh)
                .into(imageMenu46);
        LinearLayout menuButton46 = binding.menuCs;
        menuButton46.setOnClickListener(v -> openPage16937(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idls, "", menuButton46));

        String idop = "16938";
        final ImageView imageMenu47 = binding.imageWithdrawal;
        Glide.with(requireActivity()).load(R.drawable.ic_withdrawal)
                .override(ww, hh)
                .into(imageMenu47);
        LinearLayout menuButton47 = binding.menuWithdrawal;
        menuButton47.setOnClickListener(v -> openPage16938(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idop, "", menuButton47));

        String idpr = "335659";
        final ImageView imageMenu48 = binding.imagePpob;
        Glide.with(requireActivity()).load(R.drawable.ic_ppob)
                .override(ww, hh)
                .into(imageMenu48);
        LinearLayout menuButton48 = binding.menuPpob;
        menuButton48.setOnClickListener(v -> openPage335659(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idpr, "", menuButton48));

        String idpo = "289253";
        final ImageView imageMenu49 = binding.imagePop;
        Glide.with(requireActivity()).load(R.drawable.ic_pop)
                .override(ww, hh)
                .into(imageMenu49);
        LinearLayout menuButton49 = binding.menuPop;
        menuButton49.setOnClickListener(v -> openPage289253(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idpo, "", menuButton49));

        String idfb = "68609";
        final ImageView imageMenu50 = binding.imageFb;
        Glide.with(requireActivity()).load(R.drawable.ic_fb)
                .override(ww, hh)
                .into(imageMenu50);
        LinearLayout menuButton50 = binding.menuFb;
        menuButton50.setOnClickListener(v -> openPage68609(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idfb, "", menuButton50));

        String idin = "68610";
        final ImageView imageMenu51 = binding.imageIg;
        Glide.with(requireActivity()).load(R.drawable.ic_ig)
                .override(ww, hh)
                .into(imageMenu51);
        LinearLayout menuButton51 = binding.menuIg;
        menuButton51.setOnClickListener(v -> openPage68610(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idin, "", menuButton51));

        String idpu = "118874";
        final ImageView imageMenu52 = binding.imagePenarikan;
        Glide.with(requireActivity()).load(R.drawable.ic_penarikan)
                .override(ww, hh)
                .into(imageMenu52);
        LinearLayout menuButton52 = binding.menuPenarikan;
        menuButton52.setOnClickListener(v -> openPage118874(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idpu, "", menuButton52));

        String idpl = "35560";
        final ImageView imageMenu53 = binding.imageToko;
        Glide.with(requireActivity()).load(R.drawable.ic_toko)
                .override(ww, hh)
                .into(imageMenu53);
        LinearLayout menuButton53 = binding.menuToko;
        menuButton53.setOnClickListener(v -> openPage35560(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idpl, "", menuButton53));

        String idkh = "470569";
        final ImageView imageMenu54 = binding.imageKontrabon;
        Glide.with(requireActivity()).load(R.drawable.ic_kontrabon)
                .override(ww, hh)
                .into(imageMenu54);
        LinearLayout menuButton54 = binding.menuKontrabon;
        menuButton54.setOnClickListener(v -> openPage470569(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idkh, "", menuButton54));

        String idpt = "5812";
        final ImageView imageMenu55 = binding.imagePt;
        Glide.with(requireActivity()).load(R.drawable.ic_pt)
                .override(ww, hh)
                .into(imageMenu55);
        LinearLayout menuButton55 = binding.menuPt;
        menuButton55.setOnClickListener(v -> openPage5812(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idpt, "", menuButton55));

        final ImageView imageMenu56 = binding.imageWd;
        Glide.with(requireActivity()).load(R.drawable.ic_wd)
                .override(ww, hh)
                .into(imageMenu56);
        LinearLayout menuButton56 = binding.menuWd;
        menuButton56.setOnClickListener(v -> openPage5803(menuNavigator, v));
        // Registered with the literal id that openPage5803 opens, keeping the holder and the click
        // handler on the same id.
        menuItems.add(new MenuItemHolder("5803", "", menuButton56));

        String idih = "35564";
        final ImageView imageMenu57 = binding.imageTopupOnline;
        Glide.with(requireActivity()).load(R.drawable.ic_topuponline)
                .override(ww, hh)
                .into(imageMenu57);
        LinearLayout menuButton57 = binding.menuTopupOnline;
        menuButton57.setOnClickListener(v -> openPage35564(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idih, "", menuButton57));

        String idtu = "35561";
        final ImageView imageMenu58 = binding.imageTopup;
        Glide.with(requireActivity()).load(R.drawable.ic_topup)
                .override(ww, hh)
                .into(imageMenu58);
        LinearLayout menuButton58 = binding.menuTopup;
        menuButton58.setOnClickListener(v -> openPage35561(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idtu, "", menuButton58));

        String idtv = "453373";
        final ImageView imageMenu59 = binding.imageTv;
        Glide.with(requireActivity()).load(R.drawable.ic_tv)
                .override(ww, hh)
                .into(imageMenu59);
        LinearLayout menuButton59 = binding.menuTv;
        menuButton59.setOnClickListener(v -> openPage453373(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idtv, "", menuButton59));

        String idrs = "5805";
        final ImageView imageMenu60 = binding.imageRiwayatSaldo;
        Glide.with(requireActivity()).load(R.drawable.ic_riwayatsaldo)
                .override(ww, hh)
                .into(imageMenu60);
        LinearLayout menuButton60 = binding.menuRiwayatSaldo;
        menuButton60.setOnClickListener(v -> openPage5805(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idrs, "", menuButton60));

        String idrpp = "5801";
        final ImageView imageMenu61 = binding.imageRiwayatPpob;
        Glide.with(requireActivity()).load(R.drawable.ic_riwayatppob)
                .override(ww, hh)
                .into(imageMenu61);
        LinearLayout menuButton61 = binding.menuRiwayatPpob;
        menuButton61.setOnClickListener(v -> openPage5801(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idrpp, "", menuButton61));

        String idrp = "5807";
        final ImageView imageMenu62 = binding.imageRiwayatPop;
        Glide.with(requireActivity()).load(R.drawable.ic_riwayatpop)
                .override(ww, hh)
                .into(imageMenu62);
        LinearLayout menuButton62 = binding.menuRiwayatPop;
        menuButton62.setOnClickListener(v -> openPage5807(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idrp, "", menuButton62));

        String idrt = "5804";
        final ImageView imageMenu63 = binding.imageRiwayatTopup;
        Glide.with(requireActivity()).load(R.drawable.ic_riwayattopup)
                .override(ww, hh)
                .into(imageMenu63);
        LinearLayout menuButton63 = binding.menuRiwayatTopup;
        menuButton63.setOnClickListener(v -> openPage5804(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idrt, "", menuButton63));

        String idra = "5808";
        final ImageView imageMenu64 = binding.imageRiwayatPenarikan;
        Glide.with(requireActivity()).load(R.drawable.ic_riwayatpenarikan)
                .override(ww, hh)
                .into(imageMenu64);
        LinearLayout menuButton64 = binding.menuRiwayatPenarikan;
        menuButton64.setOnClickListener(v -> openPage5808(menuNavigator, v));
        menuItems.add(new MenuItemHolder(idra, "", menuButton64));

        // Attached after every button is registered, so each session delivery filters the full
        // menuItems list; tying it to the view lifecycle stops delivery once this view is
        // destroyed.
        accountViewModel.getSession().observe(getViewLifecycleOwner(), memberInfo -> showMemberInfo(homeView, memberInfo));
        // Banners and their slide loops are set up only for a non-empty member id; otherwise
        // mainHandler gets no slide or scroll callbacks.
        if (!memberId.isEmpty()) {
            ArrayList bannerContainer;
            BannerAdapter bannerAdapter;
            ViewPager viewPager;
            ViewPager viewPager2;
            ViewPager viewPager3;
            ViewPager viewPager4;
            ViewPager viewPager5;
            viewPager = binding.viewPagerUsaha;
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            // Each banner entry is a map with "gambar", "jenis" and "link" keys; the image is
            // stored as the decimal string of its drawable resource id.
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_usaha));
            bannerItem.put("jenis", "2");
            bannerItem.put("link", "https://sampleshop.example/download-banner-usaha");
            bannerContainer.add(bannerItem);
            bannerAdapter = new BannerAdapter(requireActivity(), bannerContainer, 200, homeViewModel);
            viewPager.setAdapter(bannerAdapter);
            viewPager.setCurrentItem(0);
            // The first tick fires after 5000 ms and the loop then repeats every 5000 ms; with a
            // single page the pager stays on page 0.
            scheduleBannerSlide(5000, viewPager, bannerAdapter);

            viewPager2 = binding.viewPagerPr;
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_pr));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerContainer.add(bannerItem);
            bannerAdapter = new BannerAdapter(requireActivity(), bannerContainer, 50, homeViewModel);
            viewPager2.setAdapter(bannerAdapter);
            viewPager2.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager2, bannerAdapter);

            viewPager3 = binding.viewPagerTopupOnline;
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_topuponline));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerContainer.add(bannerItem);
            bannerAdapter = new BannerAdapter(requireActivity(), bannerContainer, 50, homeViewModel);
            viewPager3.setAdapter(bannerAdapter);
            viewPager3.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager3, bannerAdapter);

            RecyclerView recycler;
            // The follow-us list gets four entries, so it is the only banner here that actually
            // cycles between items.
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_fb));
            bannerItem.put("jenis", "2");
            bannerItem.put("link", "https://www.facebook.com/sampleshop.page");
            bannerContainer.add(bannerItem);
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_tiktok));
            bannerItem.put("jenis", "2");
            bannerItem.put("link", "https://www.tiktok.com/@sampleshop.official");
            bannerContainer.add(bannerItem);
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_instagram));
            bannerItem.put("jenis", "2");
            bannerItem.put("link", "https://www.instagram.com/sampleshop/");
            bannerContainer.add(bannerItem);
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_website));
            bannerItem.put("jenis", "3");
            bannerItem.put("link", "https://sampleshop.example/");
            bannerContainer.add(bannerItem);
            recycler = binding.recyclerFollowUs;
            if (recycler != null) {
                LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                RecyclerBannerAdapter promoAdapter = new RecyclerBannerAdapter(requireActivity(), bannerContainer, R.layout.banner_item, 80, homeViewModel, true);
                recycler.setLayoutManager(recyclerLayoutManager);
                recycler.setAdapter(promoAdapter);
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
                // OnFlingListener, so any existing one is cleared first.
                recycler.setOnFlingListener(null);
                new BannerSnapHelper().attachToRecyclerView(recycler);
                // A one-off advance after 500 ms nudges the list early, while the repeating scroll
                // below first fires after 5000 ms.
                mainHandler.postDelayed(() -> advanceRecyclerPage(recyclerLayoutManager, promoAdapter, recycler), 500);
                scheduleRecyclerScroll(5000, promoAdapter, recycler);
            }

            viewPager4 = binding.viewPagerBillerPpob;
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_billerppob));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerContainer.add(bannerItem);
            bannerAdapter = new BannerAdapter(requireActivity(), bannerContainer, 50, homeViewModel);
            viewPager4.setAdapter(bannerAdapter);
            viewPager4.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager4, bannerAdapter);

            viewPager5 = binding.viewPagerTagihan;
            bannerContainer = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_tagihan));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerContainer.add(bannerItem);
            bannerAdapter = new BannerAdapter(requireActivity(), bannerContainer, 50, homeViewModel);
            viewPager5.setAdapter(bannerAdapter);
            viewPager5.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager5, bannerAdapter);
        }
        // Registered last, so a stored selection delivered to this observer can be handled with
        // every button and banner already in place.
        homeViewModel.getSelectedMenu().observe(getViewLifecycleOwner(), href -> handleNavigation(menuNavigator, href));
        // Routes auto-scroll changes from the shared ViewModel into setAutoScrollEnabled for this
        // view's lifetime.
        homeViewModel.getAutoScroll().observe(getViewLifecycleOwner(), this::setAutoScrollEnabled);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returns early before the first onViewCreated, when there is no content layout to pad
        // yet.
        if (contentLayout == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = RequestUtils.getScreenWidth(requireActivity());
            if (setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.btnHeight));
            }else {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, 30 * density);
            }
        } else {
            if (setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.btnHeight));
            }else {
                contentLayout.setPadding(0, 0, 0, 30 * density);
            }
        }
    }

    /**
     * Returns false on a device flagged as low-RAM or whose per-app memory class is below 128, and
     * true otherwise.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        if (am.isLowRamDevice()) {
            return false;
        }
        // getMemoryClass reports the per-app heap limit in megabytes.
        int limit = am.getMemoryClass();
        if (limit < 128) {
            return false;
        }
        return (true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; without them getArguments returns null and this
        // call throws.
        homeType = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");
        screenWidth = RequestUtils.getScreenWidth(requireActivity());
        // halfScreenWidth is derived here: a 1080-pixel screen gives 540 on a device with enough
        // memory.
        if (hasEnoughMemory()) {
            halfScreenWidth = (screenWidth / 2);
        } else {
            // On a device with less memory, the compound assignment also halves the screenWidth
            // field itself, so 1080 leaves screenWidth at 540 and halfScreenWidth at 270.
            halfScreenWidth = ((screenWidth /= 2) / 2);
        }
        // Assigned here because onViewCreated observes its session without creating it, so this
        // must run first.
        accountViewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
    }
}
