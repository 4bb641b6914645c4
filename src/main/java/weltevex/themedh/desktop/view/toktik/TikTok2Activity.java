/*
 * start puts the index and title in the intent; initView reads the title's list from DataProvider
 * and shows it in a vertical ViewPager2. Each page is one ImageView that Glide fills with the
 * item's content. The back button only finishes the activity.
 */
package weltevex.themedh.desktop.view.toktik;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.util.DataProvider;

/**
 * Full-screen vertical pages of one category's pictures ("title" extra), opening at the "index"
 * extra. The type is not kept: 1 is the only type callers pass.
 */
public class TikTok2Activity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        List<DataModel> list = DataProvider.getTikTokList(getIntent().getStringExtra("title"));
        ViewPager2 vp = findViewById(R.id.vp);
        vp.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vp.setAdapter(new PageAdapter(list));
        // Passing false jumps straight to the page without a scroll animation; a missing "index"
        // extra opens the first page.
        vp.setCurrentItem(getIntent().getIntExtra("index", 0), false);
    }

    /**
     * The type parameter is accepted but never put into the intent.
     */
    public static void start(Activity activity, int index, int type, String title) {
        Intent starter = new Intent(activity, TikTok2Activity.class);
        starter.putExtra("index", index);
        starter.putExtra("title", title);
        activity.startActivity(starter);
    }

    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<DataModel> list;

        PageAdapter(List<DataModel> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiktok, parent, false);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; a
            // page has no views to hold beyond itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast relies on the root of item_tiktok being an ImageView; any other root throws
            // ClassCastException at bind time.
            ImageView iv = (ImageView) holder.itemView;
            // Glide.with(iv) ties the load to the view, and loading into a recycled view replaces
            // that view's earlier request, so a fast swipe cannot show the wrong picture.
            Glide.with(iv).load(list.get(position).getContent()).into(iv);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
