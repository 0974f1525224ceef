/*
 * Gives the home fragment typed access to the views of the fragment_home layout. inflate builds
 * the view tree, adds it to the parent only when asked, and passes the root to the private
 * constructor. The constructor looks up each view by id once and keeps it in a public final field.
 * Callers then reach views through those fields and put the tree on screen through getRoot. A
 * binding holds only the root and the views found in it, so each inflated tree needs its own
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.R;

/**
 * View binding for R.layout.fragment_home (HomeFragment.java), written by hand in the form that Android's
 * view-binding generator gives: one field for each view that the fragment uses.
 */
public final class FragmentHomeBinding {
    /**
     * The top view of the inflated layout. Every field below is a view found inside it, and
     * getRoot hands it out.
     */
    private final View root;
    /**
     * The image fields share their suffixes with the menu tile fields below, one icon view for
     * each tile name.
     */
    public final ImageView imageCs;
    public final ImageView imageFb;
    public final ImageView imageIg;
    public final ImageView imageKontrabon;
    public final ImageView imageMenuBanner;
    public final ImageView imagePenarikan;
    public final ImageView imagePop;
    public final ImageView imagePpob;
    public final ImageView imagePt;
    public final ImageView imageRiwayatPenarikan;
    public final ImageView imageRiwayatPop;
    public final ImageView imageRiwayatPpob;
    public final ImageView imageRiwayatSaldo;
    public final ImageView imageRiwayatTopup;
    public final ImageView imageToko;
    public final ImageView imageTopup;
    public final ImageView imageTopupOnline;
    public final ImageView imageTv;
    public final ImageView imageWd;
    public final ImageView imageWithdrawal;
    /**
     * The content view whose padding NavigationTest checks for variant 1. It gets side padding in
     * landscape, and its bottom padding follows the bottom button bar setting.
     */
    public final LinearLayout layoutContent;
    /**
     * Clickable tiles. In the tests each one starts the same intent that MenuNavigator.openMenu
     * builds for the menu id paired with it in NavigationTest.TILES.
     */
    public final LinearLayout menuBanner;
    public final LinearLayout menuCs;
    public final LinearLayout menuFb;
    public final LinearLayout menuIg;
    public final LinearLayout menuKontrabon;
    public final LinearLayout menuPenarikan;
    public final LinearLayout menuPop;
    public final LinearLayout menuPpob;
    public final LinearLayout menuPt;
    public final LinearLayout menuRiwayatPenarikan;
    public final LinearLayout menuRiwayatPop;
    public final LinearLayout menuRiwayatPpob;
    public final LinearLayout menuRiwayatSaldo;
    public final LinearLayout menuRiwayatTopup;
    public final LinearLayout menuToko;
    public final LinearLayout menuTopup;
    public final LinearLayout menuTopupOnline;
    public final LinearLayout menuTv;
    public final LinearLayout menuWd;
    public final LinearLayout menuWithdrawal;
    /**
     * The follow-us list, which slides one item every five seconds and pauses for three seconds
     * after a touch. At 240 dp wide its four items do not all fit, so it wraps a step sooner than
     * the banner list.
     */
    public final RecyclerView recyclerFollowUs;
    public final TextView textBalance;
    /**
     * Banner pagers. With a signed-in member each holds one banner page; with no member they get
     * no adapter.
     */
    public final ViewPager viewPagerBillerPpob;
    public final ViewPager viewPagerPr;
    public final ViewPager viewPagerTagihan;
    public final ViewPager viewPagerTopupOnline;
    public final ViewPager viewPagerUsaha;

    /**
     * Private, so a binding only comes from inflate and root is always a fragment_home tree
     * holding the ids below.
     */
    private FragmentHomeBinding(View root) {
        this.root = root;
        // findViewById searches root and its descendants. An id the layout lacks leaves its field
        // null instead of failing here, so the fault shows up as a NullPointerException where the
        // field is first used.
        imageCs = root.findViewById(R.id.imageCs);
        imageFb = root.findViewById(R.id.imageFb);
        imageIg = root.findViewById(R.id.imageIg);
        imageKontrabon = root.findViewById(R.id.imageKontrabon);
        imageMenuBanner = root.findViewById(R.id.imageMenuBanner);
        imagePenarikan = root.findViewById(R.id.imagePenarikan);
        imagePop = root.findViewById(R.id.imagePop);
        imagePpob = root.findViewById(R.id.imagePpob);
        imagePt = root.findViewById(R.id.imagePt);
        imageRiwayatPenarikan = root.findViewById(R.id.imageRiwayatPenarikan);
        imageRiwayatPop = root.findViewById(R.id.imageRiwayatPop);
        imageRiwayatPpob = root.findViewById(R.id.imageRiwayatPpob);
        imageRiwayatSaldo = root.findViewById(R.id.imageRiwayatSaldo);
        imageRiwayatTopup = root.findViewById(R.id.imageRiwayatTopup);
        imageToko = root.findViewById(R.id.imageToko);
        imageTopup = root.findViewById(R.id.imageTopup);
        imageTopupOnline = root.findViewById(R.id.imageTopupOnline);
        imageTv = root.findViewById(R.id.imageTv);
        imageWd = root.findViewById(R.id.imageWd);
        imageWithdrawal = root.findViewById(R.id.imageWithdrawal);
        layoutContent = root.findViewById(R.id.layoutContent);
        menuBanner = root.findViewById(R.id.menuBanner);
        menuCs = root.findViewById(R.id.menuCs);
        menuFb = root.findViewById(R.id.menuFb);
        menuIg = root.findViewById(R.id.menuIg);
        menuKontrabon = root.findViewById(R.id.menuKontrabon);
        menuPenarikan = root.findViewById(R.id.menuPenarikan);
        menuPop = root.findViewById(R.id.menuPop);
        menuPpob = root.findViewById(R.id.menuPpob);
        menuPt = root.findViewById(R.id.menuPt);
        menuRiwayatPenarikan = root.findViewById(R.id.menuRiwayatPenarikan);
        menuRiwayatPop = root.findViewById(R.id.menuRiwayatPop);
        menuRiwayatPpob = root.findViewById(R.id.menuRiwayatPpob);
        menuRiwayatSaldo = root.findViewById(R.id.menuRiwayatSaldo);
        menuRiwayatTopup = root.findViewById(R.id.menuRiwayatTopup);
        menuToko = root.findViewById(R.id.menuToko);
        menuTopup = root.findViewById(R.id.menuTopup);
        menuTopupOnline = root.findViewById(R.id.menuTopupOnline);
        menuTv = root.findViewById(R.id.menuTv);
        menuWd = root.findViewById(R.id.menuWd);
        menuWithdrawal = root.findViewById(R.id.menuWithdrawal);
        recyclerFollowUs = root.findViewById(R.id.recyclerFollowUs);
        textBalance = root.findViewById(R.id.textBalance);
        viewPagerBillerPpob = root.findViewById(R.id.viewPagerBillerPpob);
        viewPagerPr = root.findViewById(R.id.viewPagerPr);
        viewPagerTagihan = root.findViewById(R.id.viewPagerTagihan);
        viewPagerTopupOnline = root.findViewById(R.id.viewPagerTopupOnline);
        viewPagerUsaha = root.findViewById(R.id.viewPagerUsaha);
    }

    /**
     * Has the same calling form as a generated binding's inflate, so a fragment can call it from
     * onCreateView with its container and false.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from the parent's layout type. Whether to attach is left to the next step.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding(root);
    }

    /**
     * Returns the same root for the whole life of the binding.
     */
    public View getRoot() {
        return root;
    }
}
