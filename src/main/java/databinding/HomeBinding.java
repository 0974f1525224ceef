/*
 * Gives typed access to the views of the home3 layout: the home screen whose tiles are the menuN
 * views, variant 3 in the tests. inflate builds the tree, adds it to the parent only on request,
 * and passes the root to the private constructor. The constructor looks up each view by id once
 * and keeps it in a public final field. The fragment works through these fields and returns
 * getRoot as its view. Each binding belongs to one inflated tree and must be rebuilt with it.
 */
package databinding;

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
 * View binding for R.layout.home3 (HomeFragment3.java), written by hand in the form that Android's
 * view-binding generator gives: one field for each view that the fragment uses.
 */
public final class HomeBinding {
    /**
     * The top view of the inflated tree. Every field below is a view found inside it.
     */
    private final View root;
    /**
     * The four banner pagers. With a signed-in member each shows one banner page; without one they
     * get no adapter.
     */
    public final ViewPager bannerPager1;
    public final ViewPager bannerPager2;
    public final ViewPager bannerPager3;
    public final ViewPager bannerPager4;
    /**
     * The sliding banner list. It steps one item every five seconds, wraps to the start, and
     * pauses for three seconds after a touch. Its banners open a menu, an outside link or an
     * in-app web page when tapped.
     */
    public final RecyclerView bannerRecycler;
    /**
     * In the tests these three buttons open TiketDepositActivity, TukarKomisiActivity and
     * TukarPoinActivity.
     */
    public final Button btnTiketDeposit;
    public final Button btnTukarKomisi;
    public final Button btnTukarPoin;
    /**
     * Each iconN field shares its number with a menuN tile field further down.
     */
    public final ImageView icon215924;
    public final ImageView icon279462;
    public final ImageView icon321106;
    public final ImageView icon326676;
    public final ImageView icon341376;
    public final ImageView icon389077;
    public final ImageView icon389078;
    public final ImageView icon389081;
    public final ImageView icon389562;
    public final ImageView icon418763;
    public final ImageView icon418764;
    public final ImageView icon430304;
    public final ImageView icon430411;
    public final ImageView icon430461;
    public final ImageView icon430784;
    public final ImageView icon431132;
    public final ImageView icon431440;
    public final ImageView icon460205;
    public final ImageView icon5785;
    public final ImageView icon5786;
    public final ImageView icon5787;
    public final ImageView icon5789;
    public final ImageView icon8500;
    public final ImageView icon8517;
    public final ImageView icon8520;
    public final ImageView icon97249;
    public final LinearLayout infoLayout;
    /**
     * Each menuN tile opens what MenuNavigator.openMenu opens for the id N. NavigationTest pairs
     * R.id.menu5785 with "5785", and that id starts IsiPulsaActivity.
     */
    public final LinearLayout menu215924;
    public final LinearLayout menu279462;
    public final LinearLayout menu321106;
    public final LinearLayout menu326676;
    public final LinearLayout menu341376;
    public final LinearLayout menu389077;
    public final LinearLayout menu389078;
    public final LinearLayout menu389081;
    public final LinearLayout menu389562;
    public final LinearLayout menu418763;
    public final LinearLayout menu418764;
    public final LinearLayout menu430304;
    public final LinearLayout menu430411;
    public final LinearLayout menu430461;
    public final LinearLayout menu430784;
    public final LinearLayout menu431132;
    public final LinearLayout menu431440;
    public final LinearLayout menu460205;
    public final LinearLayout menu5785;
    public final LinearLayout menu5786;
    public final LinearLayout menu5787;
    public final LinearLayout menu5789;
    public final LinearLayout menu8500;
    public final LinearLayout menu8517;
    public final LinearLayout menu8520;
    public final LinearLayout menu97249;
    /**
     * The view that NavigationTest checks for side padding in landscape and for bottom padding
     * that follows the bottom bar setting.
     */
    public final LinearLayout menuContainer;
    public final TextView runningText;
    public final TextView txtKomisi;
    public final TextView txtPoin;
    public final TextView txtSaldo;

    /**
     * Private, so bindings come only from inflate and root is always a home3 tree.
     */
    private HomeBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks. A missing view therefore shows up
        // as a null field at its first use, not here.
        bannerPager1 = root.findViewById(R.id.bannerPager1);
        bannerPager2 = root.findViewById(R.id.bannerPager2);
        bannerPager3 = root.findViewById(R.id.bannerPager3);
        bannerPager4 = root.findViewById(R.id.bannerPager4);
        bannerRecycler = root.findViewById(R.id.bannerRecycler);
        btnTiketDeposit = root.findViewById(R.id.btnTiketDeposit);
        btnTukarKomisi = root.findViewById(R.id.btnTukarKomisi);
        btnTukarPoin = root.findViewById(R.id.btnTukarPoin);
        icon215924 = root.findViewById(R.id.icon215924);
        icon279462 = root.findViewById(R.id.icon279462);
        icon321106 = root.findViewById(R.id.icon321106);
        icon326676 = root.findViewById(R.id.icon326676);
        icon341376 = root.findViewById(R.id.icon341376);
        icon389077 = root.findViewById(R.id.icon389077);
        icon389078 = root.findViewById(R.id.icon389078);
        icon389081 = root.findViewById(R.id.icon389081);
        icon389562 = root.findViewById(R.id.icon389562);
        icon418763 = root.findViewById(R.id.icon418763);
        icon418764 = root.findViewById(R.id.icon418764);
        icon430304 = root.findViewById(R.id.icon430304);
        icon430411 = root.findViewById(R.id.icon430411);
        icon430461 = root.findViewById(R.id.icon430461);
        icon430784 = root.findViewById(R.id.icon430784);
        icon431132 = root.findViewById(R.id.icon431132);
        icon431440 = root.findViewById(R.id.icon431440);
        icon460205 = root.findViewById(R.id.icon460205);
        icon5785 = root.findViewById(R.id.icon5785);
        icon5786 = root.findViewById(R.id.icon5786);
        icon5787 = root.findViewById(R.id.icon5787);
        icon5789 = root.findViewById(R.id.icon5789);
        icon8500 = root.findViewById(R.id.icon8500);
        icon8517 = root.findViewById(R.id.icon8517);
        icon8520 = root.findViewById(R.id.icon8520);
        icon97249 = root.findViewById(R.id.icon97249);
        infoLayout = root.findViewById(R.id.infoLayout);
        menu215924 = root.findViewById(R.id.menu215924);
        menu279462 = root.findViewById(R.id.menu279462);
        menu321106 = root.findViewById(R.id.menu321106);
        menu326676 = root.findViewById(R.id.menu326676);
        menu341376 = root.findViewById(R.id.menu341376);
        menu389077 = root.findViewById(R.id.menu389077);
        menu389078 = root.findViewById(R.id.menu389078);
        menu389081 = root.findViewById(R.id.menu389081);
        menu389562 = root.findViewById(R.id.menu389562);
        menu418763 = root.findViewById(R.id.menu418763);
        menu418764 = root.findViewById(R.id.menu418764);
        menu430304 = root.findViewById(R.id.menu430304);
        menu430411 = root.findViewById(R.id.menu430411);
        menu430461 = root.findViewById(R.id.menu430461);
        menu430784 = root.findViewById(R.id.menu430784);
        menu431132 = root.findViewById(R.id.menu431132);
        menu431440 = root.findViewById(R.id.menu431440);
        menu460205 = root.findViewById(R.id.menu460205);
        menu5785 = root.findViewById(R.id.menu5785);
        menu5786 = root.findViewById(R.id.menu5786);
        menu5787 = root.findViewById(R.id.menu5787);
        menu5789 = root.findViewById(R.id.menu5789);
        menu8500 = root.findViewById(R.id.menu8500);
        menu8517 = root.findViewById(R.id.menu8517);
        menu8520 = root.findViewById(R.id.menu8520);
        menu97249 = root.findViewById(R.id.menu97249);
        menuContainer = root.findViewById(R.id.menuContainer);
        runningText = root.findViewById(R.id.runningText);
        txtKomisi = root.findViewById(R.id.txtKomisi);
        txtPoin = root.findViewById(R.id.txtPoin);
        txtSaldo = root.findViewById(R.id.txtSaldo);
    }

    /**
     * Has the same calling form as a generated binding's inflate, for use in onCreateView with
     * attachToParent false.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from the
        // parent's type. Attaching is left to the step below.
        View root = inflater.inflate(R.layout.home3, parent, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeBinding(root);
    }

    /**
     * Returns the same root for the whole life of the binding.
     */
    public View getRoot() {
        return root;
    }
}
