/*
 * Shows a 2-column grid of color cards and four fixed color tiles under a feed ad. Any selection
 * only records what was chosen and calls showAd. Once the ad finishes, openSelection opens
 * ColorActivity for a tile or copies a card's color string to the clipboard, then clears the
 * record.
 */
package weltevex.themedh.desktop.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdFragment;
import weltevex.themedh.desktop.adapter.ColorCardAdapter;
import weltevex.themedh.desktop.model.ColorModel;
import weltevex.themedh.desktop.space.GridSpaceItemDecoration;
import weltevex.themedh.desktop.ui.second.ColorActivity;

public class ColorFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ColorCardAdapter colorAdapter;
    private String selectedColor;

    /**
     * Holds the tile number 1 to 4, or -1 when no tile is chosen.
     */
    private int selectedIndex = -1;

    private void openSelection() {
        // A chosen tile takes priority over a card color.
        if (selectedIndex != -1) {
            ColorActivity.start(activity, selectedIndex);
        } else if (selectedColor != null) {
            App.getInstance().copyToClipboard(selectedColor);
        }
        selectedColor = null;
        selectedIndex = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_color;
    }

    @OnClick({R.id.color_1, R.id.color_2, R.id.color_3, R.id.color_4})
    public void onClick(View view) {
        // Each tile id maps to its number; any other id leaves selectedIndex unchanged, and showAd
        // still runs.
        switch (view.getId()) {
            case R.id.color_1:
                selectedIndex = 1;
                break;
            case R.id.color_2:
                selectedIndex = 2;
                break;
            case R.id.color_3:
                selectedIndex = 3;
                break;
            case R.id.color_4:
                selectedIndex = 4;
                break;
        }
        showAd();
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // 20dp serves as both the top spacing and the horizontal total.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 20), QMUIDisplayHelper.dp2px(activity, 20)));//配置间隔

        colorAdapter = new ColorCardAdapter(ColorModel.getColors(), new ColorCardAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                // The card's color string waits here until the ad finishes.
                selectedColor = color;
                showAd();
            }
        });

        rv.setAdapter(colorAdapter);

    }

    @Override
    protected void onAdFinished() {
        // Posting defers openSelection until the current callback returns.
        flFeed.post(() -> openSelection());
    }
}
