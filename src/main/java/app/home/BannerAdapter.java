package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.exlusoft.otoreport.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages of banners. Each banner map holds "gambar" (a drawable id as a decimal string, or an
 * image address), "jenis" (what a tap does) and "link"; the int is the banner's height in dp.
 */
public class BannerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> banners;
    private final int size;
    private final HomeViewModel homeViewModel;

    public BannerAdapter(Activity activity, ArrayList<HashMap<String, String>> banners, int size,
                         HomeViewModel homeViewModel) {
        this.activity = activity;
        this.banners = banners;
        this.size = size;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        FrameLayout page = new FrameLayout(activity);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(activity, size), Gravity.CENTER));
        show(activity, image, banners.get(position), homeViewModel, true);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    static int dp(Activity activity, int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Loads the banner's image and makes a tap open its link: jenis "1" asks the home screen to
     * open the menu id in the link, "2" opens the link outside the app, "3" in WebViewActivity.
     * Where the banners slide by themselves, a touch pauses the sliding.
     */
    @SuppressLint("ClickableViewAccessibility")
    static void show(Activity activity, ImageView image, HashMap<String, String> banner,
                     HomeViewModel homeViewModel, boolean slides) {
        String gambar = banner.get("gambar");
        RequestManager glide = Glide.with(image);
        (gambar.matches("\\d+") ? glide.load(Integer.valueOf(gambar)) : glide.load(gambar)).into(image);
        if (slides) {
            image.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    homeViewModel.setAutoScroll(false);
                }
                return false;
            });
        }
        String link = banner.get("link");
        image.setOnClickListener(view -> {
            String jenis = banner.get("jenis");
            if ("1".equals(jenis) && !link.isEmpty()) {
                homeViewModel.setSelectedMenu(link);
            } else if ("2".equals(jenis)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else if ("3".equals(jenis)) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("target", link));
            }
        });
    }
}
