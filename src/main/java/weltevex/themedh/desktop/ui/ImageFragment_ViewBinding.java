/*
 * Looks up ImageFragment's five bound views by id in the given root and assigns them to its
 * fields; each lookup throws if the id is missing or the view has another type. The click
 * listeners for these views are attached in ImageFragment.initView.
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

public class ImageFragment_ViewBinding implements Unbinder {
    @UiThread
    public ImageFragment_ViewBinding(ImageFragment fragment, View view) {
        fragment.rv = Utils.findRequiredViewAsType(
                view, R.id.rv, "field 'rv'", RecyclerView.class);
        fragment.flFeed = Utils.findRequiredViewAsType(
                view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.funList = Utils.findRequiredViewAsType(
                view, R.id.fun_list, "field 'funList'", RecyclerView.class);
        fragment.search = Utils.findRequiredViewAsType(
                view, R.id.search, "field 'search'", EditText.class);
        fragment.qibSearch = Utils.findRequiredViewAsType(
                view, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
