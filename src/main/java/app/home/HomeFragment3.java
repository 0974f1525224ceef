/*
 * Drives a home screen made of a header with balance, commission, points and a running text, a
 * server-filled banner carousel, four single-image banner pagers and a grid of menu tiles.
 * onCreate reads the member id and picks item sizes. onViewCreated builds icons, tiles and
 * observers, then, for a non-empty member id, runs CellRequestTask through ApiClient, whose reply
 * goes via postResponse to handleResponse on the UI thread. Sessions from AccountViewModel reach
 * bindSaldo, which keeps them in saldoData so onResume can redraw. All slide loops run on
 * uiHandler and move only while autoScrolling is true, a flag set by lifecycle callbacks and
 * HomeViewModel's auto-scroll value.
 */
package app.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinActivity;
import com.exlusoft.otoreport.library.ApiClient;
import com.exlusoft.otoreport.library.BannerSnapHelper;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.CipherHelper;
import com.exlusoft.otoreport.library.MenuItemHolder;
import com.exlusoft.otoreport.library.RequestUtils;
import com.exlusoft.otoreport.library.UserSession;
import com.exlusoft.otoreport.library.WrappedDrawable;
import com.exlusoft.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import databinding.HomeBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment3 extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and set to null in onDestroyView. bindSaldo also reads it, and bindSaldo
     * is only called from an observer tied to the view lifecycle, which stops delivering when the
     * view is destroyed.
     */
    private HomeBinding binding;

    private HomeViewModel viewModel;
    private AccountViewModel saldoViewModel;
    /**
     * Non-null only while a delayed resume of auto-scroll is pending. setAutoScroll checks for
     * null so that it never schedules a second resume on top of the first.
     */
    private Handler autoScrollHandler;
    /**
     * Main-thread handler created in onViewCreated. It carries every banner slide loop and the
     * one-off first recycler step, so clearing its queue in onDestroyView or onDestroy stops all
     * of them at once. It must exist before fetchHomeData or scheduleBannerSlide runs.
     */
    private Handler uiHandler;
    /**
     * Menu filter taken from the latest session. Before each RequestUtils.matchesFilter call it is
     * wrapped as "|" + filterKey + "|".
     */
    private String filterKey;
    /**
     * One MenuItemHolder per tile, filled in onViewCreated. bindSaldo and onResume walk this list to
     * hide or show tiles, so every tile must be added here to take part in filtering.
     */
    private ArrayList menuItems;
    LinearLayout menuContainer;
    /**
     * Display density cast to int, so a fractional density is truncated. At 2.625 it becomes 2,
     * and the 30*density bottom padding is 60 px rather than about 79.
     */
    int density;
    /**
     * Read by slideBanner and slideRecycler on every tick. It is false after onPause or onStop and
     * while setAutoScroll holds scrolling off, and true from onViewCreated, onResume and a true
     * auto-scroll value. The loops keep rescheduling while it is false and only skip the move.
     */
    boolean autoScrolling = false;
    /**
     * Tinted, fixed-size copies built in onViewCreated. Each pair has a normal icon and one used
     * while the value is masked. A pair stays null if either of its two drawables fails to load.
     */
    WrappedDrawable iconSaldo, iconSaldoHidden, iconKomisi, iconKomisiHidden,
            iconPoin, iconPoinHidden;
    private LinearLayout infoLayout;
    boolean dataLoaded = false;
    /**
     * Starts as an empty session and is replaced by every session with a non-empty member id that
     * reaches bindSaldo. onResume redraws the header from whatever is stored here.
     */
    UserSession saldoData = new UserSession();
    private TextView saldoText, komisiText, poinText, marqueeText;

    boolean showBanner=true;

    private int homeIndex;

    /**
     * Set in onCreate to the full screen width on a high-memory device, otherwise to half of it.
     */
    int screenWidth;

    /**
     * Width per item: half the screen width on a high-memory device, a quarter of it otherwise.
     */
    int itemWidth;

    /**
     * Scratch reference reused while the static pagers are built. Each list still keeps its own
     * map, because a new HashMap is assigned before every fill.
     */
    HashMap bannerItem;
    String pendingTitle = "", pendingText = "", pendingUrl = "";
    /**
     * Opens a menu by its code string. Every numbered tile handler and onAction go through it.
     */
    MenuNavigator actionLauncher;
    String lastValue = "";
    String lastLabel = "";
    String lastCode = "";

    String memberId = "";
    setting settings;

    /**
     * Writes the home index under "home" and the member id under "idmem". onCreate reads these same
     * keys back, so the names must stay in step.
     */
    public static HomeFragment3 newInstance(int homeIndex,String data) {
        HomeFragment3 f = new HomeFragment3();
        Bundle args = new Bundle();
        args.putInt("home", homeIndex);
        args.putString("idmem", data);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the queue ends the slide loops, which otherwise post themselves again after
        // every tick.
        autoScrolling = false;
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Tiles and buttons are wired with method references in onViewCreated, so this listener method
     * has nothing to do.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The slide loops hold this view's pagers and list; onViewCreated starts them again.
        uiHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // menuContainer is only assigned in onViewCreated, so a configuration change that arrives
        // before that is ignored. onViewCreated applies the same padding rules for the first
        // layout, so a change made here should be made there as well.
        if(menuContainer!=null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape mode
                // Update UI elements or layout for landscape
                int screenWidth = RequestUtils.getScreenWidth(requireActivity());
                // Hitung padding berdasarkan persentase dari lebar layar
                if (setting.showBottomButton.equals("yes")) {
                    int padding = screenWidth / 4; // Padding seperempat dari lebar layar
                    menuContainer.setPadding(padding, 0, padding, getResources().getDimensionPixelSize(R.dimen.padding_bottom));
                }else{
                    int padding = screenWidth / 4; // Padding seperempat dari lebar layar
                    menuContainer.setPadding(padding, 0, padding, 30*density);
                }
            } else {
                // Portrait mode
                // Update UI elements or layout for portrait
                if (setting.showBottomButton.equals("yes")) {
                    menuContainer.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.padding_bottom));
                }else{
                    menuContainer.setPadding(0, 0, 0, 30*density);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // homeIndex falls back to 0 when there are no arguments. Both keys match the ones written
        // by newInstance.
        homeIndex = getArguments() != null ? getArguments().getInt("home") : 0;
        memberId = getArguments().getString("idmem");

        // For a 1080 px width, a high-memory device keeps screenWidth at 1080 and gets itemWidth
        // 540. Otherwise screenWidth becomes 540 and itemWidth 270.
        screenWidth = RequestUtils.getScreenWidth(requireActivity());
        if (isHighMemoryDevice()) {
            itemWidth = screenWidth / 2; // setengah lebar layar
        } else {
            screenWidth = screenWidth / 2;
            itemWidth = screenWidth / 2; // seperempat lebar layar
        }
        // Scoped to the activity, so every fragment of that activity gets the same
        // AccountViewModel instance and the same session stream.
        saldoViewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);

    }

    /**
     * Builds and sends the banner request. It collects the member id, the stored registration
     * token and, when permitted, the serving GSM cell, then returns the reply from
     * RequestUtils.sendRequest. fetchHomeData runs it through ApiClient.executeAsync, and the
     * category string is passed on unchanged.
     */
    class CellRequestTask implements Callable<JSONObject> {
        private final String category;
        public CellRequestTask(String category) {
            this.category = category;
        }

        @Override
        public JSONObject call() {
            RequestUtils requestUtils = new RequestUtils();

            String mMember = memberId;
            // The token falls back to an empty string when no "regID" preference is stored.
            String mToken = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", "");

            // These defaults go out as "0" and empty strings in any of these cases: permission is
            // missing, the phone is not GSM, no operator is known or no usable cell is found.
            int cid = 0;
            int lac = 0;

            String mcc = "";
            String mnc = "";

            int permissionStatus1 = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionState = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE);

            // Both coarse location and phone state must be granted. With either one missing, the
            // cell lookup is skipped and the request still goes out with the defaults.
            if (permissionStatus1 == PackageManager.PERMISSION_GRANTED && permissionState == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);

                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (networkOperator != null && !networkOperator.isEmpty()) {
                        // From API 29 the full cell list is read. Older versions use
                        // GsmCellLocation from getCellLocation.
                        if (android.os.Build.VERSION.SDK_INT > 28) {
                            List<CellInfo> cells = telephonyManager.getAllCellInfo();
                            // The loop does not stop at the first match, so the last CellInfoGsm
                            // in the list with a known cid and lac supplies the values.
                            for (int i = 0; i < cells.size(); ++i) {
                                if (cells.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfogsm = (CellInfoGsm) cells.get(i);
                                    // CellIdentityGsm reports an unavailable cid or lac as
                                    // Integer.MAX_VALUE. Such cells are skipped, so their
                                    // placeholder values are never sent.
                                    if (cellInfogsm.getCellIdentity().getCid() != Integer.MAX_VALUE
                                            && cellInfogsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                        cid = cellInfogsm.getCellIdentity().getCid();
                                        lac = cellInfogsm.getCellIdentity().getLac();
                                        mnc = cellInfogsm.getCellIdentity().getMncString();
                                        mcc = cellInfogsm.getCellIdentity().getMccString();

                                        // getMncString and getMccString can return null. Replacing
                                        // null with an empty string keeps every request field
                                        // non-null.
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }
                        } else {
                            GsmCellLocation loc = (GsmCellLocation) telephonyManager.getCellLocation();
                            if (loc != null) {
                                cid = loc.getCid();
                                // The mask keeps only the low 16 bits, so a location that reports
                                // -1 is sent as 65535.
                                lac = loc.getLac() & 0xFFFF;
                                // The operator string is the three-digit mcc followed by the mnc.
                                // For example "12345" gives mcc "123" and mnc "45". A shorter
                                // string leaves both empty.
                                if (networkOperator.length() >= 3) {
                                    mcc = networkOperator.substring(0, 3);
                                    mnc = networkOperator.substring(3);
                                }
                            }
                        }
                    }
                }
            }
            // The category goes in its own slot, and the cell values follow as decimal strings in
            // the last four slots.
            return requestUtils.sendRequest(mMember,
                            mToken,
                            "sldr2",
                            "",
                            "",
                            category,
                            "",
                            Integer.toString(cid),
                            Integer.toString(lac),
                            mcc,
                            mnc
                    );
        }
    }

    /**
     * Chooses one of three outcomes from which top-level keys are present: a banner list for the
     * carousel, a dialog whose button opens this app's store page, or a dialog whose button logs
     * out. postResponse runs it on the UI thread. Any exception is logged and swallowed, including
     * a JSONException thrown by getString when a banner lacks a field, so a malformed reply leaves
     * the carousel empty.
     */
    private void handleResponse(JSONObject result, String layout, int itemSize, Boolean repeat, RecyclerView rv,int delay) {
        CipherHelper ch = new CipherHelper();
        try {
            // Banner branch: "0001" is present and "0102" is absent. "0101" is first read as a
            // string and checked with isJson, and only then parsed as an array.
            if((result!=null)&&
                    (!result.isNull("0001")&&(result.isNull("0102")))) {
                String status = result.getString("0101");

                if (new RequestUtils().isJson(status)) {
                    // A "1001" value of zero or less skips the carousel completely.
                    if (result.getInt("1001") > 0) {
                        ArrayList arrayList = new ArrayList();
                        JSONArray banners = result.getJSONArray("0101");
                        if (banners.length() > 0) {
                            for (int i = 0; i < banners.length(); i++) {
                                JSONObject bannerObj = banners.getJSONObject(i);
                                HashMap bannerItem = new HashMap<>();

                                bannerItem.put("gambar", bannerObj.getString("gambar"));
                                bannerItem.put("jenis", bannerObj.getString("jenis"));
                                // The server field "linkweb" is stored under "link", the same key
                                // the static pagers in onViewCreated use.
                                bannerItem.put("link", bannerObj.getString("linkweb"));

                                arrayList.add(bannerItem);
                            }
                        }

                        RecyclerBannerAdapter adapter2;
                        LinearLayoutManager layoutManager;
                        // Only "2" picks row_banner2 with a plain LinearLayoutManager. Any other
                        // value, including the "3" that onViewCreated passes, uses row_banner1
                        // with CenterZoomLayoutManager.
                        if (layout.equals("2")) {
                            // Horizontal scrolling banner
                            adapter2 = new RecyclerBannerAdapter(requireActivity(), arrayList, R.layout.row_banner2, itemSize,viewModel,repeat);
                            layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        } else {
                            // Default horizontal banner (with zoom layout)
                            adapter2 = new RecyclerBannerAdapter(requireActivity(), arrayList, R.layout.row_banner1, itemSize,viewModel,repeat);
                            layoutManager = new CenterZoomLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
                        }
                        if (rv != null) {
                            rv.setLayoutManager(layoutManager);
                            rv.setAdapter(adapter2);
                            BannerSnapHelper snapHelper = new BannerSnapHelper();
                            snapHelper.attachToRecyclerView(rv);
                            // One step always runs after 500 ms. The repeating slide loop starts
                            // only when repeat is true.
                            uiHandler.postDelayed(() -> advanceRecycler(rv, adapter2), 500L);
                            // The list gets its first step even without repeat. The
                            // self-rescheduling loop then continues at delay ms, 5000 ms for the
                            // call in onViewCreated.
                            if (repeat) {
                                scheduleRecyclerSlide(delay, adapter2, rv);
                            }
                        }
                    }
                }
            }else if((result!=null)&&(!result.isNull("0101")&&(!result.isNull("0102")&&(!result.isNull("0103"))))){
                String title = new String(ch.decrypt(result.getString("0101"),""));
                String msg = new String(ch.decrypt(result.getString("0102"),""));
                String txt = new String(ch.decrypt(result.getString("0103"),""));

                final SpannableString s = new SpannableString(msg);
                // Linkify turns web URLs in the message into spans. They only become tappable once
                // the LinkMovementMethod below is set on the message view.
                Linkify.addLinks(s, Linkify.WEB_URLS);

                AlertDialog al = new AlertDialog.Builder(requireActivity())
                        //set title
                        .setTitle(title)
                        //set message
                        .setMessage(s)
                        //set positive button
                        .setPositiveButton(txt, (dialogInterface, i) -> onMarketClick(dialogInterface,i)).create();
                al.show();
                // The message view is looked up only after show(), once the dialog has built its
                // content. Before that, findViewById would find nothing.
                final View message = al.findViewById(android.R.id.message);
                if (message instanceof  TextView) {
                    ((TextView)message).setTextIsSelectable(true);
                    ((TextView)message).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }else if ((result != null) && (!result.isNull("0001") && !result.isNull("0101") && !result.isNull("0102"))) {
                if (result.getString("0001").equals("04")) {
                    String title = new String(ch.decrypt(result.getString("0101"), ""));
                    String msg = new String(ch.decrypt(result.getString("0102"), ""));

                    final SpannableString s = new SpannableString(msg);
                    Linkify.addLinks(s, Linkify.WEB_URLS);

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle(title)
                            .setMessage(s)
                            .setPositiveButton(R.string.OK, (dialogInterface, i) -> onLogoutClick(dialogInterface, i));

                    AlertDialog al = builder.create();
                    al.show();

                    final View message = al.findViewById(android.R.id.message);
                    if (message instanceof TextView) {
                        ((TextView) message).setTextIsSelectable(true);
                        ((TextView) message).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }catch(Exception ex){
            android.util.Log.e("exxx","Gagal error",ex);
        }
    }

    /**
     * Moves to the UI thread before touching views. When the isAdded() check is false, the response is
     * dropped.
     */
    private void postResponse(String layout, int itemSize, Boolean repeat, RecyclerView rv, int delay,JSONObject result) {
        if(isAdded()){
            requireActivity().runOnUiThread(() -> handleResponse(result,layout,itemSize,repeat,rv,delay));
        }
    }



    /**
     * One tick of a pager loop: it moves to the next page and wraps to 0 past the end. Each static
     * pager here has one page, so the next index 1 is >= the count of 1 and the pager stays on
     * page 0. The method reschedules itself whether or not autoScrolling is true.
     */
    private void slideBanner(ViewPager pager, BannerAdapter adapter,int delay) {
        if (autoScrolling) {
            int nextIndex = pager.getCurrentItem() + 1;
            if (nextIndex >= adapter.getCount()) {
                pager.setCurrentItem(0);
            } else {
                pager.setCurrentItem(nextIndex);
            }
        }
        scheduleBannerSlide(delay,pager, adapter);
    }

    /**
     * Posts the next tick on uiHandler after delay ms. The loop only ends when uiHandler's queue
     * is cleared.
     */
    private void scheduleBannerSlide(int delay, ViewPager pager, BannerAdapter adapter) {

        uiHandler.postDelayed(() -> {
            slideBanner(pager, adapter,delay);
        }, delay);
    }


    /**
     * Scrolls one item past the last completely visible one while that is below the last index,
     * and back to 0 when it is the last index. Any other value leaves the list where it is. The
     * loop continues as long as rv is non-null.
     */
    private void slideRecycler(RecyclerView rv, RecyclerBannerAdapter adapter2,int delay) {
        if (autoScrolling&&rv!=null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            if (layoutManager != null) {
                // Example with 5 items: if item 2 is the last fully visible one, the list scrolls
                // to 3; if it is item 4, the list scrolls back to 0. A result of -1, meaning no
                // item is fully visible, also scrolls to 0 because -1 is below 4.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter2.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter2.getItemCount() - 1) {
                    layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
                }
            }
        }
        // The loop reschedules even while autoScrolling is false, so a pause only skips moves and
        // never ends the loop.
        if(rv!=null) {
            scheduleRecyclerSlide(delay, adapter2, rv);
        }
    }

    private void scheduleRecyclerSlide(int delay, RecyclerBannerAdapter adapter2, RecyclerView rv) {
        uiHandler.postDelayed(() -> {
            slideRecycler(rv, adapter2,delay);
        }, delay);
    }

    /**
     * A single step with the same rules as slideRecycler but without the autoScrolling check.
     * handleResponse runs it once, 500 ms after the adapter is attached. The cast holds because
     * both layout managers chosen in handleResponse are LinearLayoutManager types.
     */
    private static void advanceRecycler(RecyclerView rv, RecyclerBannerAdapter adapter2) {
        if (rv.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter2.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter2.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
            }
        }
    }


    /**
     * Each call uses a new ApiClient.
     */
    private void fetchHomeData(String category, RecyclerView rv, String layout, Boolean repeat, int delay, int itemSize) {
        // Runs CellRequestTask for the category and passes the reply to postResponse. The other
        // parameters are only carried through to handleResponse to set up the list.
        new ApiClient().executeAsync(new CellRequestTask(category),response -> postResponse(layout,itemSize,repeat,rv,delay,response));
    }

    /**
     * Each numbered tile handler opens the menu whose code matches the MenuItemHolder registered
     * for that tile in onViewCreated. For example, menu8500 opens "8500".
     */
    private void onItem8500Click(View v) {
        actionLauncher.openMenu("8500");
    }

    private void onItem460205Click(View v) {
        actionLauncher.openMenu("460205");
    }

    private void onItem430411Click(View v) {
        actionLauncher.openMenu("430411");
    }

    private void onItem389077Click(View v) {
        actionLauncher.openMenu("389077");
    }

    private void onItem389078Click(View v) {
        actionLauncher.openMenu("389078");
    }

    private void onItem389562Click(View v) {
        actionLauncher.openMenu("389562");
    }

    private void onItem430304Click(View v) {
        actionLauncher.openMenu("430304");
    }

    private void onItem326676Click(View v) {
        actionLauncher.openMenu("326676");
    }

    private void onItem431440Click(View v) {
        actionLauncher.openMenu("431440");
    }

    private void onItem430461Click(View v) {
        actionLauncher.openMenu("430461");
    }

    /**
     * Starts TukarKomisiActivity directly rather than through MenuNavigator.
     */
    private void onTukarKomisiClick(View v) {
        startActivity(new Intent(requireActivity(), TukarKomisiActivity.class));
    }

    private void onItem341376Click(View v) {
        actionLauncher.openMenu("341376");
    }

    private void onItem321106Click(View v) {
        actionLauncher.openMenu("321106");
    }

    private void onItem279462Click(View v) {
        actionLauncher.openMenu("279462");
    }

    private void onItem389081Click(View v) {
        actionLauncher.openMenu("389081");
    }

    private void onItem418763Click(View v) {
        actionLauncher.openMenu("418763");
    }

    private void onItem418764Click(View v) {
        actionLauncher.openMenu("418764");
    }

    private void onItem8517Click(View v) {
        actionLauncher.openMenu("8517");
    }

    private void onItem215924Click(View v) {
        actionLauncher.openMenu("215924");
    }

    private void onItem430784Click(View v) {
        actionLauncher.openMenu("430784");
    }

    private void onItem431132Click(View v) {
        actionLauncher.openMenu("431132");
    }

    /**
     * Starts TiketDepositActivity directly rather than through MenuNavigator.
     */
    private void onTiketDepositClick(View v) {
        startActivity(new Intent(requireActivity(), TiketDepositActivity.class));
    }

    private void onItem8520Click(View v) {
        actionLauncher.openMenu("8520");
    }

    /**
     * Resets the selection to an empty value before opening the menu, so the same code is not
     * acted on again when the observer next receives the stored value. That empty value is then
     * skipped by the check above.
     */
    private void onAction(String value) {
        if ((value != null) && (!value.isEmpty())) {
            viewModel.setSelectedMenu("");
            actionLauncher.openMenu(value);
        }
    }

    /**
     * Sets the view model value rather than the local flag, so the change comes back through the
     * auto-scroll observer as setAutoScroll(true).
     */
    private void resumeAutoScroll() {
        viewModel.setAutoScroll(Boolean.TRUE);
    }

    /**
     * Pauses or resumes slide movement and owns the delayed automatic resume. A false value stops
     * movement for at least 3000 ms, and a true value resumes it at once.
     */
    private void setAutoScroll(Boolean shouldScroll) {
        if(shouldScroll){
            autoScrolling = true;
            // Cancels a pending delayed resume, because scrolling is already back on.
            if(autoScrollHandler != null){
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler = null;
            }
        }else{
            autoScrolling = false;
            // Only the first false schedules a resume. Further false values within the 3000 ms do
            // not restart the timer, so scrolling resumes 3 s after the first pause request.
            if(autoScrollHandler == null) {
                autoScrollHandler = new Handler(Looper.getMainLooper());
                autoScrollHandler.postDelayed(()->
                {
                    resumeAutoScroll();
                },3000);
            }
        }
    }

    /**
     * Starts TukarPoinActivity directly rather than through MenuNavigator.
     */
    private void onTukarPoinClick(View v) {
        startActivity(new Intent(requireActivity(), TukarPoinActivity.class));
    }

    private void onItem97249Click(View v) {
        actionLauncher.openMenu("97249");
    }

    private void onItem5785Click(View v) {
        actionLauncher.openMenu("5785");
    }

    private void onItem5786Click(View v) {
        actionLauncher.openMenu("5786");
    }

    private void onItem5789Click(View v) {
        actionLauncher.openMenu("5789");
    }

    private void onItem5787Click(View v) {
        actionLauncher.openMenu("5787");
    }

    /**
     * Applies a session to the header, the tiles and the running text. A session with an empty
     * member id is ignored entirely, so the screen keeps the last real values. The session
     * replaces saldoData, which is what onResume redraws from.
     */
    private void bindSaldo(View v, SessionViewModel sessionViewModel, UserSession session) {
        if (!session.getMemberId().isEmpty()) {

            // Filter lama disimpan supaya perubahan filter menu bisa dideteksi
            String oldFilter = saldoData.getMenuFilter();
            // oldFilter is read before saldoData is replaced, so the comparison below is against
            // the previous session.
            saldoData = session;
            filterKey = session.getMenuFilter();
            // Tiles are walked again only when the filter text changes. A filter of "5785|8500" is
            // tested as "|5785|8500|" against each tile code, and a tile is hidden when
            // matchesFilter reports a match.
            if(!oldFilter.equals(session.getMenuFilter())) {
                if(!menuItems.isEmpty()) {
                    for(int x=0;x<menuItems.size();x++){
                        MenuItemHolder holder = (MenuItemHolder) menuItems.get(x);
                        if(RequestUtils.matchesFilter(holder.getCode(),"|"+filterKey+"|")) {
                            holder.getView().setVisibility(View.GONE);
                        }else{
                            holder.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // All five of these views are tested with an empty code against the same filter, so
            // they are always hidden or shown together.
            if(RequestUtils.matchesFilter("","|"+filterKey+"|")) {
                v.findViewById(R.id.promo2).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.promo2).setVisibility(View.VISIBLE);
            }

            if(RequestUtils.matchesFilter("","|"+filterKey+"|")) {
                v.findViewById(R.id.bukalapak).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.bukalapak).setVisibility(View.VISIBLE);
            }

            if(RequestUtils.matchesFilter("","|"+filterKey+"|")) {
                v.findViewById(R.id.ovo).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.ovo).setVisibility(View.VISIBLE);
            }

            if(RequestUtils.matchesFilter("","|"+filterKey+"|")) {
                v.findViewById(R.id.dana).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.dana).setVisibility(View.VISIBLE);
            }

            if(RequestUtils.matchesFilter("","|"+filterKey+"|")) {
                v.findViewById(R.id.gopay).setVisibility(View.GONE);
            }else{
                v.findViewById(R.id.gopay).setVisibility(View.VISIBLE);
            }

            saldoText.setText(session.getBalance());

            // A masked balance is the literal "******", which selects the hidden icon; any other
            // text selects the normal icon. When the balance is not toggleable, no icon is shown.
            if (session.isBalanceToggleable()) {
                if (!session.getBalance().equals("******")) {
                    saldoText.setCompoundDrawablesWithIntrinsicBounds(
                            iconSaldo, null, null, null);
                    saldoText.setCompoundDrawablePadding(20);
                } else {
                    saldoText.setCompoundDrawablesWithIntrinsicBounds(
                            iconSaldoHidden, null, null, null);
                    saldoText.setCompoundDrawablePadding(20);
                }
            } else {
                saldoText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
            }
            // The listener uses the session captured by this call, and each newer session installs
            // a new listener. The icons are null-checked here because onViewCreated leaves them
            // null when a drawable fails to load.
            saldoText.setOnClickListener(view -> {
                saldoText.setText(session.getBalance());
                if (session.isBalanceToggleable()) {
                    sessionViewModel.toggleBalance();
                    if ((iconSaldo != null) && (iconSaldoHidden != null)) {

                        if (!session.getBalance().equals("******")) {
                            saldoText.setCompoundDrawablesWithIntrinsicBounds(
                                    iconSaldo, null, null, null);
                            saldoText.setCompoundDrawablePadding(20);

                        } else {
                            saldoText.setCompoundDrawablesWithIntrinsicBounds(
                                    iconSaldoHidden, null, null, null);
                            saldoText.setCompoundDrawablePadding(20);
                        }
                    }
                } else {
                    saldoText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null);
                }
            });
            // Commission and points are written as plain text, with no icon or masking.
            komisiText.setText(session.getCommission());
            poinText.setText(session.getPoints());

            // onResume also writes through this field.
            marqueeText = binding.runningText;

            if (!session.getRunningText().isEmpty()) {

                String template = session.getRunningText();

                // Every token includes its closing bracket, so "[saldoewallet]" does not touch
                // "[saldoewallet2]". For example, "ID [idmember] [saldo]" with id A1 and balance
                // 10.000 becomes "ID A1 10.000".
                String finalText = template
                        .replace("[idmember]", session.getMemberId())
                        .replace("[saldo]", session.getBalance())
                        .replace("[saldoewallet]", session.getEwalletBalance())
                        .replace("[saldoewallet2]", session.getEwalletBalance2())
                        .replace("[saldoewallet3]", session.getEwalletBalance3())
                        .replace("[saldoewallet4]", session.getEwalletBalance4())
                        .replace("[saldoewallet5]", session.getEwalletBalance5())
                        .replace("[komisi]", session.getCommission())
                        .replace("[poin]", session.getPoints())
                        .replace("[nama]", session.getName());

                marqueeText.setText(finalText);
                // A TextView set to marquee only scrolls while it is selected or focused.
                marqueeText.setSelected(true);

                if (!session.getMenuFilter().isEmpty()) {
                    filterKey = session.getMenuFilter();
                }

            }



        }
    }

    @Override
    public void onPause() {
        super.onPause();
        autoScrolling = false;

    }

    /**
     * True only when the system does not flag the device as low-RAM and the per-app heap limit is
     * at least 128 MB. A limit of 192 MB passes; 96 MB or a low-RAM flag fails. It calls
     * requireActivity, so the fragment must be attached.
     */
    boolean isHighMemoryDevice() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);

        boolean isLowRam = am.isLowRamDevice();
        int classMb       = am.getMemoryClass();             // heap limit

        return !isLowRam && classMb >= 128;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts movement in the loops, which kept ticking while paused.
        autoScrolling = true;

        // Rebuilds the running text from the last stored session, so a value that arrived while
        // paused is shown. [poin] is replaced last here instead of before [nama], which gives the
        // same text because no token contains another.
        if(!saldoData.getRunningText().isEmpty()){
            String template = saldoData.getRunningText();

            String finalText = template
                    .replace("[idmember]", saldoData.getMemberId())
                    .replace("[saldo]", saldoData.getBalance())
                    .replace("[saldoewallet]", saldoData.getEwalletBalance())
                    .replace("[saldoewallet2]", saldoData.getEwalletBalance2())
                    .replace("[saldoewallet3]", saldoData.getEwalletBalance3())
                    .replace("[saldoewallet4]", saldoData.getEwalletBalance4())
                    .replace("[saldoewallet5]", saldoData.getEwalletBalance5())
                    .replace("[komisi]", saldoData.getCommission())
                    .replace("[nama]", saldoData.getName()).
                            replace("[poin]",saldoData.getPoints());

            marqueeText.setText(finalText);
            marqueeText.setSelected(true);
            marqueeText.setText(finalText);
            marqueeText.setSelected(true);
            if(!saldoData.getMenuFilter().isEmpty()) {
                filterKey = saldoData.getMenuFilter();
            }
        }

        // Draws the header the same way bindSaldo does, but installs no click listener.
        if (!saldoData.getMemberId().isEmpty()) {
            saldoText.setText(saldoData.getBalance());

            if (saldoData.isBalanceToggleable()) {
                if (!saldoData.getBalance().equals("******")) {
                    saldoText.setCompoundDrawablesWithIntrinsicBounds(
                            iconSaldo, null, null, null);
                    saldoText.setCompoundDrawablePadding(20);
                } else {
                    saldoText.setCompoundDrawablesWithIntrinsicBounds(
                            iconSaldoHidden, null, null, null);
                    saldoText.setCompoundDrawablePadding(20);
                }
            } else {
                saldoText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
            }
            komisiText.setText(saldoData.getCommission());
            poinText.setText(saldoData.getPoints());
        }

        // Unlike bindSaldo, the tile walk here runs for any non-empty filter, whether or not it
        // changed, so tile visibility is applied again on every resume.
        if(!saldoData.getMenuFilter().isEmpty()) {
            filterKey = saldoData.getMenuFilter();
            for(int x=0;x<menuItems.size();x++){
                MenuItemHolder holder = (MenuItemHolder) menuItems.get(x);
                if(RequestUtils.matchesFilter(holder.getCode(),"|"+filterKey+"|")) {
                    holder.getView().setVisibility(View.GONE);
                }else{
                    holder.getView().setVisibility(View.VISIBLE);
                }
            }
        }



    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops movement; the loops keep posting until the view or fragment is destroyed.
        autoScrolling = false;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        settings = new setting(requireActivity());
        // Setup order matters. uiHandler and menuItems must exist before the banner fetch, the
        // pager loops and the tile registration below, and the observers at the end can fire at
        // once with stored values.
        autoScrolling = true;
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        uiHandler = new Handler(Looper.getMainLooper());
        // MenuNavigator gets the session object held at this moment. bindSaldo later assigns a
        // different object to saldoData, and that assignment does not change the reference passed
        // here.
        actionLauncher = new MenuNavigator(requireActivity(), saldoData);
        menuItems = new ArrayList();
        menuContainer = binding.menuContainer;
        density = (int) Resources.getSystem().getDisplayMetrics().density;

        // Same padding rules as onConfigurationChanged, applied here for the first layout.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode
            // Update UI elements or layout for landscape
            int screenWidth = RequestUtils.getScreenWidth(requireActivity());
            // Hitung padding berdasarkan persentase dari lebar layar
            int padding;
            if (setting.showBottomButton.equals("yes")) {
                padding = screenWidth / 4; // Padding seperempat dari lebar layar
                menuContainer.setPadding(padding, 0, padding, getResources().getDimensionPixelSize(R.dimen.padding_bottom));
            } else {
                padding = screenWidth / 4; // Padding seperempat dari lebar layar
                menuContainer.setPadding(padding, 0, padding, 30*density);
            }
        } else {
            // Portrait mode
            // Update UI elements or layout for portrait
            if (setting.showBottomButton.equals("yes")) {
                menuContainer.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.padding_bottom));
            }else{
                menuContainer.setPadding(0, 0, 0, 30*density);
            }
        }

        // Ambil drawable asli
        Drawable iconSaldoOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo, null);
        Drawable iconSaldoHiddenOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo_hidden, null);

        Drawable iconKomisiOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo, null);
        Drawable iconKomisiHiddenOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo_hidden, null);

        Drawable iconPoinOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo, null);
        Drawable iconPoinHiddenOriginal = ResourcesCompat.getDrawable(getResources(), R.drawable.saldo_hidden, null);

        // mutate() gives each drawable its own state, so the tint below does not spread to other
        // users of the same resource. All three pairs load the same two resources and differ only
        // in tint colour.
        if ((iconSaldoOriginal != null) && (iconSaldoHiddenOriginal != null)) {
            // Clone drawable supaya tidak konflik tint colour
            Drawable iconSaldoClone = iconSaldoOriginal.mutate();
            Drawable iconSaldoHiddenClone = iconSaldoHiddenOriginal.mutate();

            DrawableCompat.setTint(iconSaldoClone, getResources().getColor(R.color.saldo));
            DrawableCompat.setTint(iconSaldoHiddenClone, getResources().getColor(R.color.saldo));

            iconSaldo = new WrappedDrawable(iconSaldoClone);
            iconSaldoHidden = new WrappedDrawable(iconSaldoHiddenClone);
            // Bounds are set to the mdp size in both directions, so the compound drawables keep a
            // fixed square size.
            iconSaldo.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
            iconSaldoHidden.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
        }

        if ((iconKomisiOriginal != null) && (iconKomisiHiddenOriginal != null)) {
            // Clone drawable supaya tidak konflik tint colour
            Drawable iconSaldoClone = iconKomisiOriginal.mutate();
            Drawable iconSaldoHiddenClone = iconKomisiHiddenOriginal.mutate();

            DrawableCompat.setTint(iconSaldoClone, getResources().getColor(R.color.komisi));
            DrawableCompat.setTint(iconSaldoHiddenClone, getResources().getColor(R.color.komisi));

            iconKomisi = new WrappedDrawable(iconSaldoClone);
            iconKomisiHidden = new WrappedDrawable(iconSaldoHiddenClone);
            iconKomisi.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
            iconKomisiHidden.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
        }

        if ((iconPoinOriginal != null) && (iconPoinHiddenOriginal != null)) {
            // Clone drawable supaya tidak konflik tint colour
            Drawable iconSaldoClone = iconPoinOriginal.mutate();
            Drawable iconSaldoHiddenClone = iconPoinHiddenOriginal.mutate();

            DrawableCompat.setTint(iconSaldoClone, getResources().getColor(R.color.deposit));
            DrawableCompat.setTint(iconSaldoHiddenClone, getResources().getColor(R.color.deposit));

            iconPoin = new WrappedDrawable(iconSaldoClone);
            iconPoinHidden = new WrappedDrawable(iconSaldoHiddenClone);
            iconPoin.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
            iconPoinHidden.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.mdp),
                    getResources().getDimensionPixelSize(R.dimen.mdp));
        }

        SessionViewModel sessionViewModel = new ViewModelProvider(requireActivity()).get(SessionViewModel.class);
        saldoText = binding.txtSaldo;
        infoLayout = binding.infoLayout;
        komisiText = binding.txtKomisi;
        poinText = binding.txtPoin;

        // Each session from the activity-scoped AccountViewModel goes to bindSaldo together with
        // this root view. The observer stops with the view lifecycle.
        saldoViewModel.getSession().observe(getViewLifecycleOwner(), session -> bindSaldo(v,sessionViewModel,session));

        // Banners are set up only for a non-empty member id. Otherwise the carousel and the four
        // pagers get no adapters and no loops.
        if (!memberId.isEmpty()) {
            RecyclerView recyclerView = binding.bannerRecycler;
            if (recyclerView != null) {
                // Category "1", layout "3" (the zoom layout), repeating every 5000 ms, with item
                // size 170.
                fetchHomeData("1", recyclerView, "3", true, 5000, 170);
            }

            ViewPager viewPager = binding.bannerPager1;
            ArrayList arrayList = new ArrayList();

            // Static pager banners store the drawable resource id as a decimal string under
            // "gambar", with "jenis" set to "1" and an empty link.
            bannerItem = new HashMap();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            arrayList.add(bannerItem);

            BannerAdapter adapter2 = new BannerAdapter(requireActivity(), arrayList, 50, viewModel);
            viewPager.setAdapter(adapter2);
            viewPager.setCurrentItem(0);
            // Each pager gets its own 5000 ms loop on uiHandler, so four pager loops run alongside
            // the recycler loop.
            scheduleBannerSlide(5000, viewPager, adapter2);


            ViewPager viewPager2 = binding.bannerPager2;
            ArrayList arrayList2 = new ArrayList();

            bannerItem = new HashMap();
            bannerItem.put("gambar", String.valueOf(R.drawable.bannerctv));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            arrayList2.add(bannerItem);

            BannerAdapter adapter3 = new BannerAdapter(requireActivity(), arrayList2, 50, viewModel);
            viewPager2.setAdapter(adapter3);
            viewPager2.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager2, adapter3);


            ViewPager viewPager3 = binding.bannerPager3;
            ArrayList arrayList3 = new ArrayList();

            bannerItem = new HashMap();
            bannerItem.put("gambar", String.valueOf(R.drawable.bannermobile));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            arrayList3.add(bannerItem);

            BannerAdapter adapter4 = new BannerAdapter(requireActivity(), arrayList3, 50, viewModel);
            viewPager3.setAdapter(adapter4);
            viewPager3.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager3, adapter4);


            ViewPager viewPager4 = binding.bannerPager4;
            ArrayList arrayList4 = new ArrayList();

            bannerItem = new HashMap();
            bannerItem.put("gambar", String.valueOf(R.drawable.banneroto));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            arrayList4.add(bannerItem);

            BannerAdapter adapter5 = new BannerAdapter(requireActivity(), arrayList4, 50, viewModel);
            viewPager4.setAdapter(adapter5);
            viewPager4.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager4, adapter5);




        }

        binding.btnTukarKomisi.setOnClickListener(this::onTukarKomisiClick);
        binding.btnTiketDeposit.setOnClickListener(this::onTiketDepositClick);
        binding.btnTukarPoin.setOnClickListener(this::onTukarPoinClick);
        // Every tile follows the same three steps: Glide loads its icon, its click handler is
        // wired, and a MenuItemHolder with its code is registered so filtering can hide it. Most
        // icons are decoded at 144x144 px; tiles without override load at the size of the target
        // view.
        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupaketmurah_9295)
                .override(144, 144)
                .into(binding.icon97249);
        binding.menu97249.setOnClickListener(this::onItem97249Click);
        menuItems.add(new MenuItemHolder("97249","",binding.menu97249));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuppob_5785)
                .override(144, 144)
                .into(binding.icon5785);
        binding.menu5785.setOnClickListener(this::onItem5785Click);
        menuItems.add(new MenuItemHolder("5785","",binding.menu5785));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menudepo_gold_5786)
                .override(144, 144)
                .into(binding.icon5786);
        binding.menu5786.setOnClickListener(this::onItem5786Click);
        menuItems.add(new MenuItemHolder("5786","",binding.menu5786));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menudepoforbsml_5789)
                .override(144, 144)
                .into(binding.icon5789);
        binding.menu5789.setOnClickListener(this::onItem5789Click);
        menuItems.add(new MenuItemHolder("5789","",binding.menu5789));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuprepaidregional_5787)
                .override(144, 144)
                .into(binding.icon5787);
        binding.menu5787.setOnClickListener(this::onItem5787Click);
        menuItems.add(new MenuItemHolder("5787","",binding.menu5787));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menutukarkomisi_8500)
                .override(144, 144)
                .into(binding.icon8500);
        binding.menu8500.setOnClickListener(this::onItem8500Click);
        menuItems.add(new MenuItemHolder("8500","",binding.menu8500));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuinfoharga_460205)
                .override(144, 144)
                .into(binding.icon460205);
        binding.menu460205.setOnClickListener(this::onItem460205Click);
        menuItems.add(new MenuItemHolder("460205","",binding.menu460205));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuproduksimcpanel_430411)
                .override(144, 144)
                .into(binding.icon430411);
        binding.menu430411.setOnClickListener(this::onItem430411Click);
        menuItems.add(new MenuItemHolder("430411","",binding.menu430411));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuwa_389077)
        .into(binding.icon389077);
        binding.menu389077.setOnClickListener(this::onItem389077Click);
        menuItems.add(new MenuItemHolder("389077","",binding.menu389077));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuemail_389078)
        .into(binding.icon389078);
        binding.menu389078.setOnClickListener(this::onItem389078Click);
        menuItems.add(new MenuItemHolder("389078","",binding.menu389078));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menutelegram_389562)
        .into(binding.icon389562);
        binding.menu389562.setOnClickListener(this::onItem389562Click);
        menuItems.add(new MenuItemHolder("389562","",binding.menu389562));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuphone_430304)
        .into(binding.icon430304);
        binding.menu430304.setOnClickListener(this::onItem430304Click);
        menuItems.add(new MenuItemHolder("430304","",binding.menu430304));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuinfopln_326676)
                .override(144, 144)
                .into(binding.icon326676);
        binding.menu326676.setOnClickListener(this::onItem326676Click);
        menuItems.add(new MenuItemHolder("326676","",binding.menu326676));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menukonsultasialhikmah_431440)
                .override(144, 144)
                .into(binding.icon431440);
        binding.menu431440.setOnClickListener(this::onItem431440Click);
        menuItems.add(new MenuItemHolder("431440","",binding.menu431440));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupost_430461)
                .override(144, 144)
                .into(binding.icon430461);
        binding.menu430461.setOnClickListener(this::onItem430461Click);
        menuItems.add(new MenuItemHolder("430461","",binding.menu430461));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuinfogempa_341376)
                .override(144, 144)
                .into(binding.icon341376);
        binding.menu341376.setOnClickListener(this::onItem341376Click);
        menuItems.add(new MenuItemHolder("341376","",binding.menu341376));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menutripschedule_321106)
                .override(144, 144)
                .into(binding.icon321106);
        binding.menu321106.setOnClickListener(this::onItem321106Click);
        menuItems.add(new MenuItemHolder("321106","",binding.menu321106));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuinvestasi_279462)
                .override(144, 144)
                .into(binding.icon279462);
        binding.menu279462.setOnClickListener(this::onItem279462Click);
        menuItems.add(new MenuItemHolder("279462","",binding.menu279462));

        // This tile is decoded at 500x200 px, a wide shape unlike the square icons.
        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuaset_281295)
                .override(500, 200)
        .into(binding.icon389081);
        binding.menu389081.setOnClickListener(this::onItem389081Click);

        menuItems.add(new MenuItemHolder("389081","",binding.menu389081));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupln_418763)
                .override(144, 144)
                .into(binding.icon418763);
        binding.menu418763.setOnClickListener(this::onItem418763Click);
        menuItems.add(new MenuItemHolder("418763","",binding.menu418763));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupam_418764)
                .override(144, 144)
                .into(binding.icon418764);
        binding.menu418764.setOnClickListener(this::onItem418764Click);
        menuItems.add(new MenuItemHolder("418764","",binding.menu418764));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupayerpay_8517)
                .override(144, 144)
                .into(binding.icon8517);
        binding.menu8517.setOnClickListener(this::onItem8517Click);
        menuItems.add(new MenuItemHolder("8517","",binding.menu8517));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuradiologienb_215924)
                .override(144, 144)
                .into(binding.icon215924);
        binding.menu215924.setOnClickListener(this::onItem215924Click);
        menuItems.add(new MenuItemHolder("215924","",binding.menu215924));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuadsozb_430784)
                .override(144, 144)
                .into(binding.icon430784);
        binding.menu430784.setOnClickListener(this::onItem430784Click);
        menuItems.add(new MenuItemHolder("430784","",binding.menu430784));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menuvoucherpubgmglobal_431132)
                .override(144, 144)
                .into(binding.icon431132);
        binding.menu431132.setOnClickListener(this::onItem431132Click);
        menuItems.add(new MenuItemHolder("431132","",binding.menu431132));

        Glide.with(requireActivity())
                .load(R.drawable.adsmenu_menupopper_8520)
                .override(144, 144)
                .into(binding.icon8520);
        binding.menu8520.setOnClickListener(this::onItem8520Click);
        menuItems.add(new MenuItemHolder("8520","",binding.menu8520));


        // Receives a menu code chosen elsewhere through HomeViewModel. onAction ignores empty
        // values.
        viewModel.getSelectedMenu().observe(getViewLifecycleOwner(), this::onAction);

        // Closes the pause and resume cycle: setAutoScroll(false) schedules resumeAutoScroll, which
        // posts TRUE back through this observer.
        viewModel.getAutoScroll().observe(getViewLifecycleOwner(), this::setAutoScroll);


    }

    /**
     * Closes the dialog, then opens this app's page through the market scheme. If no app handles
     * that scheme, startActivity throws ActivityNotFoundException and the web store page is opened
     * instead.
     */
    private void onMarketClick(DialogInterface dialog, int x) {
        dialog.cancel();
        final String packageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Closes the dialog and hands logout to MainActivity through the boolean "logout" extra.
     */
    private void onLogoutClick(DialogInterface dialog, int x) {
        dialog.cancel();
        Intent i = new Intent(requireActivity(), MainActivity.class);
        i.putExtra("logout",true);
        startActivity(i);
    }

}
