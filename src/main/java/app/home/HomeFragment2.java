/*
 * Runs the member home screen: a grid of menu tiles, the member's balance, commission and points
 * taken from a shared session, and several banners that advance on timers. onCreate reads the
 * arguments and the account view model, and onViewCreated wires tiles, eye icons, observers and
 * banner loops on slideHandler. Each session the account view model emits goes to applyWalletInfo,
 * which caches it in walletInfo so onResume can apply it again. A remote banner list is fetched by
 * CellRequestTask through ApiClient, moved to the UI thread by handleResponseOnUi, and then shown
 * as a list or turned into a dialog by showResponse. The autoScroll flag is shared by every banner
 * loop and is set or cleared by lifecycle callbacks and by the view model's auto-scroll value.
 */
package app.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;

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
import android.os.Build;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.databinding.HomeBinding;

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
import com.exlusoft.otoreport.library.WrappedDrawable;
import com.exlusoft.otoreport.library.MenuItemHolder;
import com.exlusoft.otoreport.library.RequestUtils;
import com.exlusoft.otoreport.library.UserSession;
import com.exlusoft.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Some fields are set once in onCreate (homeMode, memberKey, the widths, walletViewModel) and
 * outlive view recreation. binding, slideHandler, menuItems and the view references are rebuilt in
 * each onViewCreated.
 */
public class HomeFragment2 extends Fragment implements View.OnClickListener {
    private HomeBinding binding;
    /**
     * A main-looper handler that carries every banner slide and scroll loop. It is created in
     * onViewCreated, so it must exist before any scheduling call, and it is emptied in
     * onDestroyView and onDestroy.
     */
    private Handler slideHandler;
    /**
     * screenDensity is the display density truncated to an int. screenWidth and halfWidth are
     * derived in onCreate from the screen width and hasEnoughMemory.
     */
    int screenWidth, screenDensity, halfWidth;
    LinearLayout contentLayout;
    /**
     * Three pairs of eye icons with different tints. eyeIcon and eyeOffIcon (black_87) are used by
     * applyWalletInfo and toggleBalanceVisibility, coloredIcon and coloredOffIcon (white_fix) by
     * onResume, and the accent pair is tinted with accent. A pair stays null when either of its
     * drawables fails to load.
     */
    WrappedDrawable eyeIcon, eyeOffIcon, coloredIcon, coloredOffIcon, accentIcon, accentOffIcon;
    /**
     * balanceInfoText is assigned only in applyWalletInfo, not in onViewCreated. onResume writes
     * to it only when the cached session has running text, which requires that applyWalletInfo has
     * already run.
     */
    private TextView balanceText, commissionText, pointText, balanceInfoText;
    private LinearLayout infoLayout;
    private AccountViewModel walletViewModel;
    /**
     * The level id of the current session. Tiles whose filter matches this id, wrapped in pipes,
     * are hidden.
     */
    private String activeLevelId;
    /**
     * A raw list whose entries are always cast back to MenuItemHolder when levels are applied, so
     * it may only hold MenuItemHolder objects.
     */
    private ArrayList menuItems;
    private int homeMode;
    setting appSetting;
    private Handler resumeHandler;
    /**
     * A scratch map reassigned for each static banner built in onViewCreated.
     */
    HashMap bannerItem;
    private HomeViewModel mainViewModel;
    int counter = 0;
    HashMap extras = new HashMap<String, HashMap<String,Object>>();
    /**
     * Every banner tick reads autoScroll. onViewCreated, onResume and a true view-model value set
     * it; onPause, onStop, onDestroy and a false value clear it.
     */
    boolean autoScroll = false,refreshing = false;
    /**
     * The last session handed to applyWalletInfo. Until the first observer callback it is a
     * freshly constructed UserSession.
     */
    UserSession walletInfo = new UserSession();
    String pendingTitle="", pendingMessage="", pendingLabel="";
    String pendingUrl="", pendingExtra="", pendingNote="";
    /**
     * The member id from the arguments. When it is empty, onViewCreated requests no remote banners
     * and starts no pager loops.
     */
    String memberKey="";

    /**
     * This method and slideBanner form a loop in which every tick posts the next one, whether or
     * not autoScroll is set. Clearing autoScroll only skips the page change. The loop ends only
     * when onDestroyView or onDestroy removes all slideHandler callbacks.
     */
    private void scheduleSlide(int time, ViewPager pager, BannerAdapter adapter) {
        slideHandler.postDelayed(() -> {
            slideBanner(pager, adapter, time);
        }, time);
    }

    /**
     * The RecyclerView counterpart of scheduleSlide. Each posted tick calls scrollRecyclerNext,
     * which posts the next tick, so the loop runs until slideHandler is emptied.
     */
    private void  scheduleScroll(int time,RecyclerBannerAdapter adapter,RecyclerView recyclerView){
        slideHandler.postDelayed(() -> {
            scrollRecyclerNext(recyclerView, adapter,time);
        }, time);
    }

    /**
     * Fetches the banner list for a section through CellRequestTask and passes the JSON to
     * handleResponseOnUi. The call passes Repeattime in the scrollEvery slot and scrollEvery in
     * the Repeattime slot. So with the call in onViewCreated (scrollEvery 5000, Repeattime 170),
     * the adapter receives 170 and the scroll loop ticks every 5000 ms.
     */
    private void requestBanner(String section,RecyclerView recyclerView,String layout,
                               Boolean repeat,int scrollEvery,int Repeattime){
        new ApiClient().executeAsync(
                new CellRequestTask(section),
                v -> handleResponseOnUi(layout,Repeattime,repeat,recyclerView,scrollEvery,v));
    }

    /**
     * One tick of the list loop. It advances only while autoScroll is set but reschedules whenever
     * the list is non-null, so a paused loop keeps polling at the same period.
     */
    private void scrollRecyclerNext(RecyclerView recyclerView ,RecyclerBannerAdapter adapter,int time) {
        if(autoScroll && recyclerView!=null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // When the last completely visible item is below the last index, the list scrolls
                // one item on. When it is the last index, it scrolls back to 0. Any other value leaves the list
                // where it is.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < (adapter.getItemCount() - 1)) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == (adapter.getItemCount() - 1)) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
        // A null list ends the loop here, because no further tick is posted.
        if(recyclerView!=null){
            scheduleScroll(time,adapter,recyclerView);
        }
    }

    private void slideBanner(ViewPager pager, BannerAdapter adapter,int time) {
        if(autoScroll) {
            int currentItem = pager.getCurrentItem();
            int nextItem = currentItem + 1;

            // Wraps to the first page. With the single-banner adapters built in onViewCreated,
            // nextItem is 1, which equals getCount(), so it resets to 0 and the page does not
            // move.
            if (nextItem >= adapter.getCount()) {
                nextItem = 0;
            }
            pager.setCurrentItem(nextItem);
        }
        scheduleSlide(time,pager,adapter);
    }

    /**
     * A single nudge that uses the same rule as scrollRecyclerNext but does not check autoScroll
     * or reschedule. showResponse runs it 500 ms after binding the list. The cast requires the
     * list's layout manager to be a LinearLayoutManager.
     */
    private static void scrollRecyclerOnce(RecyclerView rv,RecyclerBannerAdapter adapter) {
        if (rv.getLayoutManager() != null){
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            // With 5 items, a last fully visible position of 2 scrolls to 3, and a position of 4
            // scrolls back to 0. A value of -1, reported when no item is fully visible, leaves the
            // list still.
            if(layoutManager.findLastCompletelyVisibleItemPosition()< (adapter.getItemCount()-1)){
                layoutManager.smoothScrollToPosition(rv,new RecyclerView.State(),layoutManager.findLastCompletelyVisibleItemPosition()+1);
            }else if (layoutManager.findLastCompletelyVisibleItemPosition()== (adapter.getItemCount()-1)){
                layoutManager.smoothScrollToPosition(rv,new RecyclerView.State(),0);
            }
        }
    }

    /**
     * Dialog button handler: it closes the dialog and opens this app's store listing. The market:
     * URI needs a store app; if nothing handles it, the ActivityNotFoundException leads to the
     * https listing page instead.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.cancel();
        final String appPackageName = requireActivity().getPackageName();
        try  {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        }
        catch (ActivityNotFoundException anfe) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }

    /**
     * Dialog button handler: it closes the dialog and starts MainActivity with the boolean extra
     * "logout" set to true. This method does not touch the session itself.
     */
    private void goToMainAfterLogout(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent mainIntent = new Intent(requireActivity(), MainActivity.class);
        mainIntent.putExtra("logout",true);
        startActivity(mainIntent);

    }


    /**
     * Interprets the banner response by which keys are non-null, checked in order: a JSON banner
     * list, a three-field dialog whose button opens the store, or a two-field dialog whose button
     * logs out. A null response, or one that matches none of these, does nothing. Any exception,
     * such as a JSONException from a missing key, is logged and swallowed, so steps already
     * applied stay applied.
     */
    private void showResponse(JSONObject response,String layout,int scrollEvery,Boolean repeat,
                              RecyclerView recyclerView,int Repeattime){
        // The decryption helper is used only by the two dialog branches.
        CipherHelper cph = new CipherHelper();
        try{
            // Branch one needs 0001 present and 0102 null. The 0101 string must pass isJson before
            // it is read again as an array, and 1001 must be above zero.
            if(response != null && (!response.isNull("0001")  && response.isNull("0102")) ){
                String judul = response.getString("0101");
                RequestUtils requestUtils = new RequestUtils();
                if(requestUtils.isJson(judul) ){
                    if(response.getInt("1001") > 0){
                        ArrayList<HashMap<String,String>> cmpList = new ArrayList<>();
                        RecyclerView.LayoutManager layoutManager = null;
                        RecyclerBannerAdapter adapter = null;
                        // Each element must carry gambar, jenis and linkweb; a missing one throws
                        // and drops the whole list. linkweb is stored under the key link, the same
                        // key the static banners in onViewCreated use.
                        JSONArray eventListArray = response.getJSONArray("0101");
                        if(eventListArray.length() > 0){
                            for (int i=0; i < eventListArray.length(); i++) {
                                JSONObject eventObj =  eventListArray.getJSONObject(i);
                                HashMap<String,String> bannerItem = new HashMap<String, String>();
                                bannerItem.put("gambar",eventObj.getString("gambar"));
                                bannerItem.put("jenis",eventObj.getString("jenis"));
                                bannerItem.put("link",eventObj.getString("linkweb"));
                                cmpList.add(bannerItem);
                            }
                        }
                        // Layout code "2" gives a plain horizontal list with support_layout. Every
                        // other code, including the "3" sent from onViewCreated, gets the
                        // centre-zoom manager with vertical_support_layout.
                        if (layout.equals("2")){
                            adapter = new RecyclerBannerAdapter(requireActivity(),cmpList,R.layout.support_layout,
                                    scrollEvery,mainViewModel,repeat);
                            layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        }else{
                            adapter = new RecyclerBannerAdapter(requireActivity(),cmpList,R.layout.vertical_support_layout,
                                    scrollEvery,mainViewModel,repeat);
                            layoutManager = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                        }
                        // With a null list, the adapter is built but never attached and no loop
                        // starts.
                        if(recyclerView!=null){
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                            new BannerSnapHelper().attachToRecyclerView(recyclerView);
                            // A local copy that the delayed lambda can capture; adapter itself is
                            // assigned in two branches and so is not effectively final.
                            RecyclerBannerAdapter finalAdapter = adapter;
                            // The 500 ms delay gives the list time to lay out. Before layout no
                            // item is completely visible, which reads as -1 and would not scroll.
                            slideHandler.postDelayed(() -> {
                                scrollRecyclerOnce(recyclerView, finalAdapter);
                            }, 500);
                            // Each call starts a separate loop on slideHandler. Only onDestroyView
                            // and onDestroy clear these loops.
                            if(repeat){
                                scheduleScroll(Repeattime,adapter,recyclerView);
                            }
                        }
                    }
                }
            }else if(response != null && (!response.isNull("0101")  &&
                    !response.isNull("0102") && !response.isNull("0103")) ){
                // The title, message and button label arrive encrypted and are decrypted before
                // display.
                String judul = new String(cph.decrypt(response.getString("0101"),""));
                String message = new String(cph.decrypt(response.getString("0102"),""));
                String tombol = new String(cph.decrypt(response.getString("0103"),""));
                SpannableString s = new SpannableString(message);
                // Linkify turns web URLs in the message into clickable spans. The movement method
                // set after show() makes taps on those spans work.
                Linkify.addLinks(s, Linkify.WEB_URLS);
                AlertDialog alert = new AlertDialog.Builder(requireActivity())
                        .setTitle(judul)
                        .setMessage(s)
                        .setPositiveButton(tombol, this::openPlayStore)
                        .create();
                // The message TextView exists only once the dialog is shown, so the lookup must
                // come after show(). The instanceof test also rejects a null result.
                alert.show();
                View messageView = alert.findViewById(android.R.id.message);
                if(messageView instanceof TextView) {
                    TextView textView = (TextView) messageView;
                    textView.setTextIsSelectable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if(response != null && (!response.isNull("0001")  &&
                    !response.isNull("0101") && !response.isNull("0102")) ){
                if(response.getString("0001").equals("04")) {
                    String judul = new String(cph.decrypt(response.getString("0101"), ""));
                    String message = new String(cph.decrypt(response.getString("0102"), ""));
                    // The button label comes from the local OK string resource, not from the
                    // response.
                    String tombol = getResources().getString(R.string.OK);
                    SpannableString s = new SpannableString(message);
                    Linkify.addLinks(s, Linkify.WEB_URLS);
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    AlertDialog alert = builder.setTitle(judul)
                            .setMessage(s)
                            .setPositiveButton(tombol, this::goToMainAfterLogout)
                            .create();
                    alert.show();
                    View messageView = alert.findViewById(android.R.id.message);
                    if (messageView instanceof TextView) {
                        TextView textView = (TextView) messageView;
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("exxx","Gagal error",e);
        }
    }

    /**
     * Drops the response when the fragment is no longer added, because showResponse calls
     * requireActivity. Otherwise it hands the response to the UI thread, where the list and the
     * dialogs are built.
     */
    private void handleResponseOnUi(String layout,int scrollEvery,Boolean repeat,
                                    RecyclerView recyclerView,int Repeattime,JSONObject responsePayload) {
        if (this.isAdded()) {
            requireActivity().runOnUiThread(() -> showResponse(responsePayload,layout,scrollEvery,repeat,
                    recyclerView,Repeattime));
        }
    }

    /**
     * Stores the home mode under "home" and the member id under "idmem". onCreate reads both back,
     * so the fragment has to be created through this factory or be given the same arguments.
     */
    public static HomeFragment2 newInstance(int homemode,String idmember) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putInt("home",homemode);
        args.putString("idmem",idmember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is cleared in onDestroyView, so any view taken from it must not be used
        // after that.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Stops every pending slide and scroll callback. onDestroyView removes them too; no other code does.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        autoScroll = false;
        slideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loops hold this view's pagers and list; onViewCreated starts them again.
        slideHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    /**
     * True only on a device that is not flagged low-RAM and whose per-app memory class is at least
     * 128 MB. For example, a class of 256 passes and a class of 96 fails.
     */
    boolean hasEnoughMemory() {
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !activityManager.isLowRamDevice() && activityManager.getMemoryClass() >= 128;
    }

    /**
     * Pausing only clears the flag. The timed loops keep ticking until onDestroyView.
     */
    @Override
    public void onPause(){
        super.onPause();
        autoScroll = false;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Applies the last session stored by applyWalletInfo again and re-arms autoScroll for the
        // still-running banner loops.
        autoScroll = true;
        if(!walletInfo.getRunningText().isEmpty()){
            // Each square-bracket placeholder is replaced with the matching session value, so "Hi
            // [nama], [saldo]" becomes the name and the balance. The tags are distinct strings, so
            // "[saldoewallet]" does not match inside "[saldoewallet2]".
            String bawah = walletInfo.getRunningText().replace("[idmember]", walletInfo.getMemberId()).replace("[saldo]", walletInfo.getBalance());
            bawah = bawah.replace("[saldoewallet]", walletInfo.getEwalletBalance());
            bawah = bawah.replace("[saldoewallet2]", walletInfo.getEwalletBalance2());
            bawah = bawah.replace("[saldoewallet3]", walletInfo.getEwalletBalance3());
            bawah = bawah.replace("[saldoewallet4]", walletInfo.getEwalletBalance4());
            bawah = bawah.replace("[saldoewallet5]", walletInfo.getEwalletBalance5());
            bawah = bawah.replace("[komisi]", walletInfo.getCommission());
            bawah = bawah.replace("[nama]", walletInfo.getName());
            bawah = bawah.replace("[poin]", walletInfo.getPoints());
            balanceInfoText.setText(bawah);
            // Setting the view selected is what lets a marquee-ellipsized TextView start
            // scrolling.
            balanceInfoText.setSelected(true);
            balanceInfoText.setText(bawah);
            balanceInfoText.setSelected(true);
            if(!walletInfo.getLevelId().isEmpty()){
                activeLevelId = walletInfo.getLevelId();
            }
        }
        if(!walletInfo.getMemberId().isEmpty()) {
            balanceText.setText(walletInfo.getBalance());
            // onResume uses the white-tinted pair, while applyWalletInfo and
            // toggleBalanceVisibility use the black_87 pair. A balance of exactly "******" gets
            // the off icon.
            if (walletInfo.isBalanceToggleable()) {
                if (!walletInfo.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(coloredIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(coloredOffIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            } else {
                balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            commissionText.setText(walletInfo.getCommission());
            pointText.setText(walletInfo.getPoints());
        }
        // Unlike the loop in applyWalletInfo, this one runs on every resume, not only when the
        // level changes.
        if(!walletInfo.getLevelId().isEmpty()){
            activeLevelId = walletInfo.getLevelId();
            for (int i=0;i<menuItems.size();i++){
                MenuItemHolder itemHolder = (MenuItemHolder) menuItems.get(i);
                    // The search token is the level between pipes, so level 7 gives "|7|". A tile
                    // is hidden when its filter contains that token and shown otherwise.
                    if(RequestUtils.containsToken(itemHolder.getFilter(),"|"+activeLevelId+"|")){
                        itemHolder.getView().setVisibility(View.GONE);
                    } else {
                        itemHolder.getView().setVisibility(View.VISIBLE);
                    }
                }
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        autoScroll = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        appSetting = new setting(requireActivity());
        autoScroll = true;
        // The view model is scoped to the activity, so it outlives this view and keeps its last
        // selected-menu and auto-scroll values across view recreation.
        mainViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Must be created before any scheduleSlide or requestBanner call below. Each view
        // recreation replaces the handler with a new one.
        slideHandler = new Handler(Looper.getMainLooper());
        // The period in ms for each static pager loop.
        int slideDelay = 5000;
        MenuNavigator menuNavigator = new MenuNavigator(requireActivity(),walletInfo);
        menuItems = new ArrayList<>();
        contentLayout = binding.contentLayout;
        // The cast truncates, so a density of 2.75 becomes 2 and the non-menu bottom padding of 30
        // * screenDensity becomes 60 px.
        screenDensity = (int) (Resources.getSystem().getDisplayMetrics().density);
        // In landscape each side gets a quarter of the screen width, leaving the middle half for
        // content. For example, a width of 2400 gives 600 px left, 600 px right and 1200 px of
        // content. The bottom padding keeps content clear of the bottom menu when
        // setting.showBottomButton is "yes".
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            int ukuran = RequestUtils.getScreenWidth(requireActivity());
            if(setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding((ukuran/4),0,
                        (ukuran/4),getResources().getDimensionPixelSize(R.dimen.bottom_menu));
            } else{
                contentLayout.setPadding((ukuran/4),0,
                        (ukuran/4), (30 * screenDensity));
            }
        } else {
            if(setting.showBottomButton.equals("yes")) {
                contentLayout.setPadding(0,0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_menu));
            } else {
                contentLayout.setPadding(0, 0, 0,(30 * screenDensity));
            }
        }
        Drawable eye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye, null);
        Drawable eye_off = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye_off, null);
        Drawable coloredEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye, null);
        Drawable coloredEyeOff = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye_off, null);
        Drawable accentEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye, null);
        Drawable accentEyeOff = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_eye_off, null);
        // mutate() gives each drawable its own state, so tinting one does not recolour the other
        // drawables loaded from the same icon. If a resource fails to load, the null check leaves
        // that pair null instead of crashing.
        if (eye != null && eye_off != null) {
            DrawableCompat.setTint(eye.mutate(), getResources().getColor(R.color.black_87));
            DrawableCompat.setTint(eye_off.mutate(), getResources().getColor(R.color.black_87));
            eyeIcon = new WrappedDrawable(eye);
            eyeOffIcon = new WrappedDrawable(eye_off);
            eyeIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            eyeOffIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
        }
        if (coloredEye != null && coloredEyeOff != null) {
            DrawableCompat.setTint(coloredEye.mutate(), getResources().getColor(R.color.white_fix));
            DrawableCompat.setTint(coloredEyeOff.mutate(), getResources().getColor(R.color.white_fix));
            coloredIcon = new WrappedDrawable(coloredEye);
            coloredOffIcon = new WrappedDrawable(coloredEyeOff);
            coloredIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            coloredOffIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
        }
        if (accentEye != null && accentEyeOff != null) {
            DrawableCompat.setTint(accentEye.mutate(), getResources().getColor(R.color.accent));
            DrawableCompat.setTint(accentEyeOff.mutate(), getResources().getColor(R.color.accent));
            accentIcon = new WrappedDrawable(accentEye);
            accentOffIcon = new WrappedDrawable(accentEyeOff);
            accentIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
            accentOffIcon.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.icon_size_small), getResources().getDimensionPixelSize(R.dimen.icon_size_small));
        }
        // Passed into the balance click listener, whose toggle goes through this view model.
        SessionViewModel sessionViewModel = new ViewModelProvider(requireActivity()).get(SessionViewModel.class);


        // Every tile repeats three steps. Glide loads its icon at 144 x 144 px, a click calls the
        // Item method that carries the same code, and a MenuItemHolder with an empty filter
        // records the tile for level-based hiding.
        Glide.with(requireActivity())
                .load(R.drawable.credit_icon)
                .override(144,144)
                .into(binding.creditIcon);
        binding.creditMenu.setOnClickListener(view1 -> Item430506(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430506","",binding.creditMenu));

        Glide.with(requireActivity())
                .load(R.drawable.walletsaldo)
                .override(144,144)
                .into(binding.walletSaldoIcon);
        binding.walletSaldoMenu.setOnClickListener(view1 -> Item430507(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430507","",binding.walletSaldoMenu));

        Glide.with(requireActivity())
                .load(R.drawable.mutasi5ewallet)
                .override(144,144)
                .into(binding.mutasiEwalletIcon);
        binding.mutasiEwalletMenu.setOnClickListener(view1 -> Item430508(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430508","",binding.mutasiEwalletMenu));

        Glide.with(requireActivity())
                .load(R.drawable.history)
                .override(144,144)
                .into(binding.historyIcon);
        binding.historyMenu.setOnClickListener(view1 -> Item430509(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430509","",binding.historyMenu));

        Glide.with(requireActivity())
                .load(R.drawable.mutasi_komisi)
                .override(144,144)
                .into(binding.mutasiKomisiIcon);
        binding.mutasiKomisiMenu.setOnClickListener(view1 -> Item430510(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430510","",binding.mutasiKomisiMenu));

        Glide.with(requireActivity())
                .load(R.drawable.mutasi_poin)
                .override(144,144)
                .into(binding.mutasiPoinIcon);
        binding.mutasiPoinMenu.setOnClickListener(view1 -> Item430512(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430512","",binding.mutasiPoinMenu));

        Glide.with(requireActivity())
                .load(R.drawable.invoice)
                .override(144,144)
                .into(binding.invoiceIcon);
        binding.invoiceMenu.setOnClickListener(view1 -> Item430513(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430513","",binding.invoiceMenu));

        Glide.with(requireActivity())
                .load(R.drawable.pembayaran)
                .override(144,144)
                .into(binding.pembayaranIcon);
        binding.pembayaranMenu.setOnClickListener(view1 -> Item430514(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430514","",binding.pembayaranMenu));

        Glide.with(requireActivity())
                .load(R.drawable.sms)
                .override(144,144)
                .into(binding.smsIcon);
        binding.smsMenu.setOnClickListener(view1 -> Item430576(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430576","",binding.smsMenu));

        Glide.with(requireActivity())
                .load(R.drawable.ewallet)
                .override(144,144)
                .into(binding.ewalletIcon);
        binding.ewalletMenu.setOnClickListener(view1 -> Item430577(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430577","",binding.ewalletMenu));

        Glide.with(requireActivity())
                .load(R.drawable.sejarahlogin)
                .override(144,144)
                .into(binding.sejarahLoginIcon);
        binding.sejarahLoginMenu.setOnClickListener(view1 -> Item430578(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430578","",binding.sejarahLoginMenu));

        Glide.with(requireActivity())
                .load(R.drawable.baganreferal)
                .override(144,144)
                .into(binding.baganReferalIcon);
        binding.baganReferalMenu.setOnClickListener(view1 -> Item430580(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430580","",binding.baganReferalMenu));

        Glide.with(requireActivity())
                .load(R.drawable.sandi)
                .override(144,144)
                .into(binding.sandiIcon);
        binding.sandiMenu.setOnClickListener(view1 -> Item430582(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430582","",binding.sandiMenu));

        Glide.with(requireActivity())
                .load(R.drawable.uplvl)
                .override(144,144)
                .into(binding.upLevelIcon);
        binding.upLevelMenu.setOnClickListener(view1 -> Item430583(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430583","",binding.upLevelMenu));

        Glide.with(requireActivity())
                .load(R.drawable.notif)
                .override(144,144)
                .into(binding.notifIcon);
        binding.notifMenu.setOnClickListener(view1 -> Item430584(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430584","",binding.notifMenu));

        Glide.with(requireActivity())
                .load(R.drawable.transfer_icon)
                .override(144,144)
                .into(binding.transferIcon);
        binding.transferMenu.setOnClickListener(view1 -> Item430586(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430586","",binding.transferMenu));

        Glide.with(requireActivity())
                .load(R.drawable.files_icon)
                .override(144,144)
                .into(binding.filesIcon);
        binding.filesMenu.setOnClickListener(view1 -> Item430592(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430592","",binding.filesMenu));

        Glide.with(requireActivity())
                .load(R.drawable.rph)
                .override(144,144)
                .into(binding.rphIcon);
        binding.rphMenu.setOnClickListener(view1 -> Item430593(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430593","",binding.rphMenu));

        Glide.with(requireActivity())
                .load(R.drawable.file_icon)
                .override(144,144)
                .into(binding.fileIcon);
        binding.fileMenu.setOnClickListener(view1 -> Item430594(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430594","",binding.fileMenu));

        Glide.with(requireActivity())
                .load(R.drawable.rph_icon)
                .override(144,144)
                .into(binding.rph2Icon);
        binding.rph2Menu.setOnClickListener(view1 -> Item430595(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("430595","",binding.rph2Menu));

        Glide.with(requireActivity())
                .load(R.drawable.void_pkb)
                .override(144,144)
                .into(binding.voidPkbIcon);
        binding.voidPkbMenu.setOnClickListener(view1 -> Item459075(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("459075","",binding.voidPkbMenu));

        Glide.with(requireActivity())
                .load(R.drawable.balance_icon)
                .override(144,144)
                .into(binding.balanceIcon);
        binding.balanceMenu.setOnClickListener(view1 -> Item431453(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("431453","",binding.balanceMenu));

        Glide.with(requireActivity())
                .load(R.drawable.balance_icon2)
                .override(144,144)
                .into(binding.balance2Icon);
        binding.balance2Menu.setOnClickListener(view1 -> Item431454(menuNavigator,view1));
        menuItems.add(new MenuItemHolder("431454","",binding.balance2Menu));


        // These are bound before the session observer is registered, because applyWalletInfo
        // writes to them.
        balanceText = binding.balanceText;
        infoLayout = binding.infoLayout;
        commissionText = binding.commissionText;
        pointText = binding.pointText;

        // The observer is tied to the view lifecycle. It receives sessions while the view is at
        // least started and is removed with the view.
        walletViewModel.getSession().observe(getViewLifecycleOwner(),(walletData1) -> applyWalletInfo(view,sessionViewModel, walletData1));
        // Remote and static banners are set up only when a member id was passed in.
        if(!memberKey.isEmpty()) {
            RecyclerView recyclerView = binding.bannerRecycler;
            if (recyclerView != null) {
                // Requests section "1" with layout "3", repeat on, 5000 and 170; see requestBanner
                // for how these two numbers arrive in showResponse.
                requestBanner("1", recyclerView, "3", true, 5000,170);
            }
            ViewPager viewPager1 = binding.bannerPager1;
            ArrayList<HashMap<String, String>> bannerList = new ArrayList<>();
            bannerItem = new HashMap<String, String>();
            // Here gambar holds a drawable resource id as text, while showResponse fills it from
            // the response's gambar field.
            bannerItem.put("gambar", String.valueOf(R.drawable.banner));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList.add(bannerItem);
            BannerAdapter adapter1 = new BannerAdapter(requireActivity(), bannerList, 50, mainViewModel);
            viewPager1.setAdapter(adapter1);
            viewPager1.setCurrentItem(0);
            // Each of the four pagers gets its own loop on slideHandler, so four ticks fire every
            // 5000 ms. With one banner each, a tick leaves the page at 0.
            scheduleSlide(slideDelay, viewPager1, adapter1);
            ViewPager viewPager2 = binding.bannerPager2;
            bannerList = new ArrayList<>();
            bannerItem = new HashMap<String, String>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_virtualaccount));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList.add(bannerItem);
            BannerAdapter adapter2 = new BannerAdapter(requireActivity(), bannerList, 50, mainViewModel);
            viewPager2.setAdapter(adapter2);
            viewPager2.setCurrentItem(0);
            scheduleSlide(slideDelay, viewPager2, adapter2);
            ViewPager viewPager3 = binding.bannerPager3;
            bannerList = new ArrayList<>();
            bannerItem = new HashMap<String, String>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_virtualaccount2));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList.add(bannerItem);
            BannerAdapter adapter3 = new BannerAdapter(requireActivity(), bannerList, 50, mainViewModel);
            viewPager3.setAdapter(adapter3);
            viewPager3.setCurrentItem(0);
            scheduleSlide(slideDelay, viewPager3, adapter3);
            ViewPager viewPager4 = binding.bannerPager4;
            bannerList = new ArrayList<>();
            bannerItem = new HashMap<String, String>();
            bannerItem.put("gambar", String.valueOf(R.drawable.banner_paketdata));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList.add(bannerItem);
            BannerAdapter adapter4 = new BannerAdapter(requireActivity(), bannerList, 50, mainViewModel);
            viewPager4.setAdapter(adapter4);
            viewPager4.setCurrentItem(0);
            scheduleSlide(slideDelay, viewPager4, adapter4);
        }
        binding.commissionExchangeButton.setOnClickListener(this::openCommissionExchange);
        binding.ticketDepositButton.setOnClickListener(this::openTicketDeposit);
        binding.pointExchangeButton.setOnClickListener(this::openPointExchange);

        // LiveData hands a new observer its last value, so the reset to "" in handleNavigation
        // keeps a recreated view from opening the previous menu again.
        mainViewModel.getSelectedMenu().observe(getViewLifecycleOwner()
                ,s -> handleNavigation(menuNavigator, s));
        // Every value posted to the shared auto-scroll LiveData reaches setAutoScroll, which
        // pauses or resumes all banner loops together.
        mainViewModel.getAutoScroll().observe(getViewLifecycleOwner()
                  , this::setAutoScroll);
    }

    /**
     * Each Item method ignores the clicked view and opens, through MenuNavigator, the menu whose
     * code matches its name.
     */
    private static void Item430506(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430506");
    }
    private static void Item430507(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430507");
    }
    private static void Item430508(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430508");
    }

    private static void Item430509(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430509");
    }
    private static void Item430510(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430510");
    }
    private static void Item430512(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430512");
    }
    private static void Item430513(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430513");
    }
    private static void Item430514(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430514");
    }
    private static void Item430576(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430576");
    }
    private static void Item430577(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430577");
    }
    private static void Item430578(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430578");
    }
    private static void Item430580(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430580");
    }
    private static void Item430582(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430582");
    }
    private static void Item430583(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430583");
    }
    private static void Item430584(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430584");
    }
    private static void Item430586(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430586");
    }
    private static void Item430592(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430592");
    }
    private static void Item430593(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430593");
    }
    private static void Item430594(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430594");
    }
    private static void Item430595(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("430595");
    }
    private static void Item459075(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("459075");
    }
    private static void Item431453(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("431453");
    }
    private static void Item431454(MenuNavigator menuNavigator, View view) {
        menuNavigator.openMenu("431454");
    }

    /**
     * Click handler on the balance text. walletData is the session captured when applyWalletInfo
     * installed the listener, so the text and the icon come from that session even after
     * sessionViewModel.toggleBalance() runs. The eye icon shows when the balance differs from
     * "******" and eye-off when it equals it. A session that is not toggleable gets no icon and no
     * toggle call.
     */
    private void toggleBalanceVisibility(UserSession walletData , SessionViewModel sessionViewModel, View view) {
        balanceText.setText(walletData.getBalance());
        if (walletData.isBalanceToggleable()) {
            sessionViewModel.toggleBalance();
            if(eyeIcon!=null && eyeOffIcon!=null) {
                if (!walletData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeOffIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            }
        }else{
            balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Observer target for the account session; a session with an empty member id is ignored.
     * Otherwise the level sets tile and button visibility, walletInfo is replaced, and the
     * balance, commission, points and running text are filled. A new balance click listener that
     * captures this session is then installed.
     */
    private void applyWalletInfo(View view,SessionViewModel sessionViewModel,UserSession walletData) {
        if(!walletData.getMemberId().isEmpty()) {
            activeLevelId = walletData.getLevelId();
            // The comparison reads the previous walletInfo, which is why walletInfo is replaced
            // only afterwards. Tiles are recomputed only when the level actually changes.
            if(!walletInfo.getLevelId().equals(walletData.getLevelId()) && !menuItems.isEmpty()) {
                for (int i=0;i<menuItems.size();i++){
                    MenuItemHolder itemHolder = (MenuItemHolder) menuItems.get(i);
                    if(RequestUtils.containsToken(itemHolder.getFilter(),"|"+activeLevelId+"|")){
                        itemHolder.getView().setVisibility(View.GONE);
                    } else {
                        itemHolder.getView().setVisibility(View.VISIBLE);
                    }
                }
            }
            // From here on, onResume applies this session again.
            walletInfo = walletData;
            // Five action buttons are found by id in the fragment view and shown or hidden with
            // the same level-token test the tiles use.
            if (RequestUtils.containsToken("","|"+activeLevelId+"|")){
                view.findViewById(R.id.ibCashback).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.ibCashback).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("","|"+activeLevelId+"|")){
                view.findViewById(R.id.btInputPpn).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.btInputPpn).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("","|"+activeLevelId+"|")){
                view.findViewById(R.id.ibGroupChat).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.ibGroupChat).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("","|"+activeLevelId+"|")){
                view.findViewById(R.id.ibAdCam).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.ibAdCam).setVisibility(View.VISIBLE);
            }
            if (RequestUtils.containsToken("","|"+activeLevelId+"|")){
                view.findViewById(R.id.ibTestCall).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.ibTestCall).setVisibility(View.VISIBLE);
            }
            balanceText.setText(walletData.getBalance());
            if (walletData.isBalanceToggleable()) {
                if (!walletData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(eyeOffIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            }else{
                balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The listener is replaced on every session, so a click always works with the newest
            // session.
            balanceText.setOnClickListener((view1) -> toggleBalanceVisibility(walletData,sessionViewModel,view1));
            commissionText.setText(walletData.getCommission());
            pointText.setText(walletData.getPoints());
            // The running-text view is looked up here rather than in onViewCreated. onResume can
            // use it only after a session with a member id has arrived.
            balanceInfoText = binding.runningText;
            if(!walletData.getRunningText().isEmpty()) {
                String bawah = walletData.getRunningText().replace("[idmember]", walletData.getMemberId()).replace("[saldo]", walletData.getBalance());
                bawah = bawah.replace("[saldoewallet]", walletData.getEwalletBalance());
                bawah = bawah.replace("[saldoewallet2]", walletData.getEwalletBalance2());
                bawah = bawah.replace("[saldoewallet3]", walletData.getEwalletBalance3());
                bawah = bawah.replace("[saldoewallet4]", walletData.getEwalletBalance4());
                bawah = bawah.replace("[saldoewallet5]", walletData.getEwalletBalance5());
                bawah = bawah.replace("[komisi]", walletData.getCommission());
                bawah = bawah.replace("[poin]", walletData.getPoints());
                bawah = bawah.replace("[nama]", walletData.getName());
                balanceInfoText.setText(bawah);
                balanceInfoText.setSelected(true);
                if(!walletData.getLevelId().isEmpty()){
                    activeLevelId = walletData.getLevelId();
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Opens the commission exchange screen without extras.
     */
    private void openCommissionExchange(View view){
        Intent intent = new Intent(requireActivity(), TukarKomisiActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the deposit ticket screen without extras.
     */
    private void openTicketDeposit(View view){
        Intent intent = new Intent(requireActivity(), TiketDepositActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the point exchange screen without extras.
     */
    private void openPointExchange(View view){
        Intent intent = new Intent(requireActivity(), TukarPoinActivity.class);
        startActivity(intent);
    }

    /**
     * Ignores null and empty codes. Clearing the selection first makes the LiveData emit "", which
     * this same guard ignores, and then the menu opens.
     */
    private void handleNavigation(MenuNavigator menuNavigator, String kdmenu){
        if(kdmenu!=null && !kdmenu.equals("")) {
            mainViewModel.setSelectedMenu("");
            menuNavigator.openMenu(kdmenu);
        }
    }

    /**
     * Called by the 3000 ms timer in setAutoScroll. Going through the view model lets the observer
     * set the flag and release resumeHandler.
     */
    private void resumeAutoScroll() {
        mainViewModel.setAutoScroll(true);
    }

    /**
     * A false value pauses scrolling and arms a single 3000 ms timer. The timer calls
     * resumeAutoScroll, which posts true back through the view model, so a pause lasts at most 3 s.
     * Further false values while the timer is armed do not restart it. A true value before then
     * cancels the timer.
     */
    private void setAutoScroll(Boolean val){
        if(val==true){
            autoScroll = true;
            if(resumeHandler!=null) {
                resumeHandler.removeCallbacksAndMessages(null);
                resumeHandler = null;
            }
        }else{
            autoScroll = false;
            if(resumeHandler==null) {
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(this::resumeAutoScroll, 3000);
            }
        }
    }

    /**
     * Applies the same padding rules as onViewCreated for the new orientation. Before the view
     * exists contentLayout is null and nothing changes. Android calls this only when the activity
     * handles configuration changes itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(contentLayout!=null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int ukuran = RequestUtils.getScreenWidth(requireActivity());
                if (setting.showBottomButton.equals("yes")) {
                    contentLayout.setPadding((ukuran / 4), 0,
                            (ukuran / 4), getResources().getDimensionPixelSize(R.dimen.bottom_menu));
                } else {
                    contentLayout.setPadding((ukuran / 4), 0,
                            (ukuran / 4), (30 * screenDensity));
                }
            } else {
                if (setting.showBottomButton.equals("yes")) {
                    contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_menu));
                } else {
                    contentLayout.setPadding(0, 0, 0, (30 * screenDensity));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; without a bundle this line throws.
        homeMode = getArguments().getInt("home");
        memberKey = getArguments().getString("idmem");
        // On a device that passes hasEnoughMemory, a 1080 px width keeps screenWidth at 1080 and
        // sets halfWidth to 540. On any other device screenWidth becomes 540 and halfWidth 270.
        screenWidth = RequestUtils.getScreenWidth(requireActivity());
        if (hasEnoughMemory()) {
            halfWidth = screenWidth / 2;
        }else{
            screenWidth = screenWidth/2;
            halfWidth = screenWidth/2;
        }
        // Fetched here so that onViewCreated, which always runs after onCreate, can observe its
        // session.
        walletViewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
    }

    // Collects the serving GSM cell (cid, lac, mcc, mnc) and sends it with the banner request.
    class CellRequestTask implements Callable<JSONObject> {
        /**
         * The section code, sent as the request type.
         */
        private final String requestType;
        public CellRequestTask(String section) {
            this.requestType = section;
        }
        /**
         * Builds and sends the banner request. It calls requireActivity, so the fragment must
         * still be attached when it runs. The cell values stay 0 and "" unless both the location
         * and phone-state permissions are granted and the phone is GSM with a non-empty operator
         * code.
         */
        @Override
        public JSONObject call() {
            RequestUtils reqUtils = new RequestUtils();
            String mcc = "";
            String mnc = "";
            int cid = 0;
            int lac = 0;
            int permissionLocation = ContextCompat.checkSelfPermission(requireActivity(), ACCESS_COARSE_LOCATION);
            // The stored registration id, or "" when none has been saved.
            String regid = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("regID", "");
            int permission_phone = ContextCompat.checkSelfPermission(requireActivity(), READ_PHONE_STATE);
            if(permissionLocation == (PackageManager.PERMISSION_GRANTED)
                    && permission_phone==(PackageManager.PERMISSION_GRANTED)) {
                TelephonyManager telephonyManager = (TelephonyManager)requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                if(telephonyManager.getPhoneType()==TelephonyManager.PHONE_TYPE_GSM) {
                    String carrierCode = telephonyManager.getNetworkOperator();
                    if(carrierCode!=null && !carrierCode.isEmpty()) {
                        // Above Android 9 (API 28) the full cell list is scanned; older versions
                        // use getCellLocation.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
                            // Later valid GSM entries overwrite earlier ones, so the last valid
                            // GSM cell in the list is the one sent.
                            for (int i = 0; i < cellInfos.size(); i++) {

                                if (cellInfos.get(i) instanceof CellInfoGsm) {
                                    CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfos.get(i);
                                    // Integer.MAX_VALUE is the platform's marker for an
                                    // unavailable cid or lac, so such cells are skipped.
                                    if (cellInfoGsm.getCellIdentity().getCid() != Integer.MAX_VALUE
                                            && cellInfoGsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                        cid = cellInfoGsm.getCellIdentity().getCid();
                                        lac = cellInfoGsm.getCellIdentity().getLac();
                                        mnc = cellInfoGsm.getCellIdentity().getMncString();
                                        if (mnc == null) {
                                            mnc = "";
                                        }
                                        mcc = cellInfoGsm.getCellIdentity().getMccString();
                                        if (mcc == null) {
                                            mcc = "";
                                        }
                                    }
                                }
                            }

                        } else {
                            GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                            if (cellLocation != null) {
                                cid = cellLocation.getCid();
                                // Masking keeps the low 16 bits, so a value of -1 becomes 65535.
                                lac = cellLocation.getLac() & 0xffff;
                                // The operator string holds the MCC in its first three digits and
                                // the MNC after them, so "12345" gives "123" and "45". A shorter
                                // string leaves both empty.
                                if(carrierCode.length()>=3){
                                    mcc = carrierCode.substring(0, 3);
                                    mnc = carrierCode.substring(3);
                                }
                            }
                        }
                    }
                }
            }
            // Sends the member key, registration id, the fixed code "sldr2", the section and the
            // cell values. The returned JSON goes to the callback set in requestBanner.
            return reqUtils.sendRequest(memberKey,regid,"sldr2","","",requestType,"",
                    Integer.toString(cid),Integer.toString(lac),mcc,mnc);
        }
    }
}
