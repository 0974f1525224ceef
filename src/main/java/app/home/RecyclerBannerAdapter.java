/*
 * Feeds banner maps to a RecyclerView by reusing BannerAdapter's static helpers: dp turns the size
 * into each inflated item's pixel width, and show loads the image and wires the tap. The repeat
 * flag is passed on as show's slides argument, so a touch pauses the auto-sliding through the
 * shared HomeViewModel only when repeat is set.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A horizontal list of banners (maps as in {@link BannerAdapter}), each in the given item layout,
 * size dp wide. With repeat, the list slides by itself, so a touch pauses it.
 */
public class RecyclerBannerAdapter extends RecyclerView.Adapter<RecyclerBannerAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> banners;
    private final int layout;
    private final int size;
    private final HomeViewModel homeViewModel;
    /**
     * Also decides whether bound items get the touch listener that calls setAutoScroll(false).
     */
    private final boolean repeat;

    public RecyclerBannerAdapter(Activity activity, ArrayList<HashMap<String, String>> banners,
                                 int layout, int size, HomeViewModel homeViewModel, boolean repeat) {
        this.activity = activity;
        this.banners = banners;
        this.layout = layout;
        this.size = size;
        this.homeViewModel = homeViewModel;
        this.repeat = repeat;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the RecyclerView's layout
        // params, so the next line can resize it; the list adds the view itself.
        View item = LayoutInflater.from(activity).inflate(layout, parent, false);
        // Converts dp to pixels using the screen density. For example, 300 dp at density 2.0 gives
        // an item width of 600 px.
        item.getLayoutParams().width = BannerAdapter.dp(activity, size);
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are reused while scrolling, so each bind sets a new image request and new
        // listeners, replacing those of the banner the holder showed before.
        BannerAdapter.show(activity, holder.image, banners.get(position), homeViewModel, repeat);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View item) {
            super(item);
            // The item layout must contain a view with this id, or binding fails on a null image.
            image = item.findViewById(R.id.bannerImage);
        }
    }
}
