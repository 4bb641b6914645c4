/*
 * Connects TypeFragment's four view fields and its two buttons to the views in the inflated
 * layout. findRequiredViewAsType throws if an id is missing or has a different type, with the
 * message naming the field. Each button gets a DebouncingOnClickListener, which drops rapid repeat
 * clicks, and passes the clicked view to onClick so that its id selects the action. unbind does
 * nothing, so the fields keep their views.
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

public class TypeFragment_ViewBinding implements Unbinder {
    @UiThread
    public TypeFragment_ViewBinding(TypeFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The same local variable is reused for both buttons, and each button gets its own
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.more_view, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
