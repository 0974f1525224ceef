/*
 * Inflates R.layout.home2 and looks up its views once, so the fragment reads them through final
 * fields and does not search the hierarchy again. inflate is the only way to create an instance.
 * It builds the root view, optionally attaches it, and passes it to the private constructor, which
 * fills every field. getRoot then hands the same view to whoever places it on screen. Most fields
 * come in pairs: a LinearLayout tile named Menu and the ImageView Icon inside it.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.R;

/**
 * View binding for R.layout.home2 (HomeFragment2.java), written by hand in the form that Android's
 * view-binding generator gives: one field for each view that the fragment uses.
 */
public final class HomeBinding {
    /**
     * The inflated layout root; each field below is a view found somewhere beneath it.
     */
    private final View root;
    /**
     * Each Icon field has a matching Menu field, and the constructor assigns both from identically
     * named ids. Adding a tile means adding two fields and two lookups.
     */
    public final ImageView baganReferalIcon;
    public final LinearLayout baganReferalMenu;
    public final ImageView balance2Icon;
    public final LinearLayout balance2Menu;
    public final ImageView balanceIcon;
    public final LinearLayout balanceMenu;
    public final TextView balanceText;
    /**
     * Four ViewPager slots, so each can hold a PagerAdapter such as BannerAdapter, which builds
     * its pages in code.
     */
    public final ViewPager bannerPager1;
    public final ViewPager bannerPager2;
    public final ViewPager bannerPager3;
    public final ViewPager bannerPager4;
    /**
     * A RecyclerView, so it can take RecyclerBannerAdapter and a layout manager such as
     * CenterZoomLayoutManager.
     */
    public final RecyclerView bannerRecycler;
    /**
     * Buttons and text views next to the tiles, for the commission, point and deposit actions and
     * values.
     */
    public final Button commissionExchangeButton;
    public final TextView commissionText;
    public final LinearLayout contentLayout;
    public final ImageView creditIcon;
    public final LinearLayout creditMenu;
    public final ImageView ewalletIcon;
    public final LinearLayout ewalletMenu;
    public final ImageView fileIcon;
    public final LinearLayout fileMenu;
    public final ImageView filesIcon;
    public final LinearLayout filesMenu;
    public final ImageView historyIcon;
    public final LinearLayout historyMenu;
    public final LinearLayout infoLayout;
    public final ImageView invoiceIcon;
    public final LinearLayout invoiceMenu;
    public final ImageView mutasiEwalletIcon;
    public final LinearLayout mutasiEwalletMenu;
    public final ImageView mutasiKomisiIcon;
    public final LinearLayout mutasiKomisiMenu;
    public final ImageView mutasiPoinIcon;
    public final LinearLayout mutasiPoinMenu;
    public final ImageView notifIcon;
    public final LinearLayout notifMenu;
    public final ImageView pembayaranIcon;
    public final LinearLayout pembayaranMenu;
    public final Button pointExchangeButton;
    public final TextView pointText;
    public final ImageView rph2Icon;
    public final LinearLayout rph2Menu;
    public final ImageView rphIcon;
    public final LinearLayout rphMenu;
    /**
     * A plain TextView, with no behaviour of its own in this class.
     */
    public final TextView runningText;
    public final ImageView sandiIcon;
    public final LinearLayout sandiMenu;
    public final ImageView sejarahLoginIcon;
    public final LinearLayout sejarahLoginMenu;
    public final ImageView smsIcon;
    public final LinearLayout smsMenu;
    public final Button ticketDepositButton;
    public final ImageView transferIcon;
    public final LinearLayout transferMenu;
    public final ImageView upLevelIcon;
    public final LinearLayout upLevelMenu;
    public final ImageView voidPkbIcon;
    public final LinearLayout voidPkbMenu;
    public final ImageView walletSaldoIcon;
    public final LinearLayout walletSaldoMenu;

    /**
     * Private so that instances only come from inflate, which guarantees the root came from home2.
     * Because every field is final, Java forces each one to be assigned here exactly once.
     */
    private HomeBinding(View root) {
        this.root = root;
        // findViewById searches the whole subtree of root, so nesting depth in the layout does not
        // matter. An id missing from home2 leaves its field null rather than failing here.
        baganReferalIcon = root.findViewById(R.id.baganReferalIcon);
        baganReferalMenu = root.findViewById(R.id.baganReferalMenu);
        balance2Icon = root.findViewById(R.id.balance2Icon);
        balance2Menu = root.findViewById(R.id.balance2Menu);
        balanceIcon = root.findViewById(R.id.balanceIcon);
        balanceMenu = root.findViewById(R.id.balanceMenu);
        balanceText = root.findViewById(R.id.balanceText);
        bannerPager1 = root.findViewById(R.id.bannerPager1);
        bannerPager2 = root.findViewById(R.id.bannerPager2);
        bannerPager3 = root.findViewById(R.id.bannerPager3);
        bannerPager4 = root.findViewById(R.id.bannerPager4);
        bannerRecycler = root.findViewById(R.id.bannerRecycler);
        commissionExchangeButton = root.findViewById(R.id.commissionExchangeButton);
        commissionText = root.findViewById(R.id.commissionText);
        contentLayout = root.findViewById(R.id.contentLayout);
        creditIcon = root.findViewById(R.id.creditIcon);
        creditMenu = root.findViewById(R.id.creditMenu);
        ewalletIcon = root.findViewById(R.id.ewalletIcon);
        ewalletMenu = root.findViewById(R.id.ewalletMenu);
        fileIcon = root.findViewById(R.id.fileIcon);
        fileMenu = root.findViewById(R.id.fileMenu);
        filesIcon = root.findViewById(R.id.filesIcon);
        filesMenu = root.findViewById(R.id.filesMenu);
        historyIcon = root.findViewById(R.id.historyIcon);
        historyMenu = root.findViewById(R.id.historyMenu);
        infoLayout = root.findViewById(R.id.infoLayout);
        invoiceIcon = root.findViewById(R.id.invoiceIcon);
        invoiceMenu = root.findViewById(R.id.invoiceMenu);
        mutasiEwalletIcon = root.findViewById(R.id.mutasiEwalletIcon);
        mutasiEwalletMenu = root.findViewById(R.id.mutasiEwalletMenu);
        mutasiKomisiIcon = root.findViewById(R.id.mutasiKomisiIcon);
        mutasiKomisiMenu = root.findViewById(R.id.mutasiKomisiMenu);
        mutasiPoinIcon = root.findViewById(R.id.mutasiPoinIcon);
        mutasiPoinMenu = root.findViewById(R.id.mutasiPoinMenu);
        notifIcon = root.findViewById(R.id.notifIcon);
        notifMenu = root.findViewById(R.id.notifMenu);
        pembayaranIcon = root.findViewById(R.id.pembayaranIcon);
        pembayaranMenu = root.findViewById(R.id.pembayaranMenu);
        pointExchangeButton = root.findViewById(R.id.pointExchangeButton);
        pointText = root.findViewById(R.id.pointText);
        rph2Icon = root.findViewById(R.id.rph2Icon);
        rph2Menu = root.findViewById(R.id.rph2Menu);
        rphIcon = root.findViewById(R.id.rphIcon);
        rphMenu = root.findViewById(R.id.rphMenu);
        runningText = root.findViewById(R.id.runningText);
        sandiIcon = root.findViewById(R.id.sandiIcon);
        sandiMenu = root.findViewById(R.id.sandiMenu);
        sejarahLoginIcon = root.findViewById(R.id.sejarahLoginIcon);
        sejarahLoginMenu = root.findViewById(R.id.sejarahLoginMenu);
        smsIcon = root.findViewById(R.id.smsIcon);
        smsMenu = root.findViewById(R.id.smsMenu);
        ticketDepositButton = root.findViewById(R.id.ticketDepositButton);
        transferIcon = root.findViewById(R.id.transferIcon);
        transferMenu = root.findViewById(R.id.transferMenu);
        upLevelIcon = root.findViewById(R.id.upLevelIcon);
        upLevelMenu = root.findViewById(R.id.upLevelMenu);
        voidPkbIcon = root.findViewById(R.id.voidPkbIcon);
        voidPkbMenu = root.findViewById(R.id.voidPkbMenu);
        walletSaldoIcon = root.findViewById(R.id.walletSaldoIcon);
        walletSaldoMenu = root.findViewById(R.id.walletSaldoMenu);
    }

    /**
     * Mirrors the generated binding signature. A true attachToParent needs a non-null parent,
     * because the root is added to it explicitly.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the call returns the layout's own root and
        // not the parent. Passing the parent still gives that root correctly typed layout params.
        View root = inflater.inflate(R.layout.home2, parent, false);
        if (attachToParent) {
            // Attaching here rather than in inflate keeps root pointing at the home2 view in both
            // cases.
            parent.addView(root);
        }
        return new HomeBinding(root);
    }

    /**
     * Returns the view created by inflate, whether or not it was attached.
     */
    public View getRoot() {
        return root;
    }
}
