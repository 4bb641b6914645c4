/*
 * Binds ColorFragment's rv and flFeed views by id and routes clicks on the four color tiles to
 * ColorFragment.onClick; each required lookup throws if its id is missing from the root.
 */
package weltevex.themedh.desktop.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weltevex.themedh.desktop.R;

public class ColorFragment_ViewBinding implements Unbinder {
    @UiThread
    public ColorFragment_ViewBinding(ColorFragment colorF, View view) {
        colorF.rv = Utils.findRequiredViewAsType(
                view, R.id.rv, "field 'rv'", RecyclerView.class);
        colorF.flFeed = Utils.findRequiredViewAsType(
                view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);

        // One variable serves all four lookups, and each tile keeps its own listener.
        View view2;
        view2 = Utils.findRequiredView(view, R.id.color_1, "method 'onClick'");
        // DebouncingOnClickListener ignores a click while an earlier one from any such listener is
        // still waiting for the re-enable it posts to the main thread, so quick repeat taps reach
        // onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                colorF.onClick(clicked);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.color_2, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                colorF.onClick(clicked);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.color_3, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                colorF.onClick(clicked);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.color_4, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                colorF.onClick(clicked);
            }
        });
    }

    /**
     * Does nothing; neither the fields nor the click listeners are cleared.
     */
    @Override
    public void unbind() {
    }
}
