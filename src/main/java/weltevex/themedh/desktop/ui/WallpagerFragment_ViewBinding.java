/*
 * Fills WallpagerFragment's five view fields from the inflated layout with findRequiredViewAsType,
 * which throws an exception naming the field when an id is missing or has the wrong type. No click
 * listeners are bound here; the fragment sets the search button listener itself in initViews.
 * unbind is empty, so the fields are not cleared.
 */
package weltevex.themedh.desktop.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import weltevex.themedh.desktop.R;

public class WallpagerFragment_ViewBinding implements Unbinder {
    @UiThread
    public WallpagerFragment_ViewBinding(WallpagerFragment fragment, View source) {
        fragment.flFeed = Utils.findRequiredViewAsType(source,
                R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.checkList = Utils.findRequiredViewAsType(source,
                R.id.check_list, "field 'checkList'", RecyclerView.class);
        fragment.rv = Utils.findRequiredViewAsType(source,
                R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.search = Utils.findRequiredViewAsType(source,
                R.id.search, "field 'search'", EditText.class);
        fragment.qibSearch = Utils.findRequiredViewAsType(source,
                R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
