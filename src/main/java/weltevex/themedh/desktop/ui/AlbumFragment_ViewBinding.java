/*
 * Looks up AlbumFragment's three bound views by id in the given root and assigns them to its
 * fields; findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package weltevex.themedh.desktop.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import weltevex.themedh.desktop.R;

public class AlbumFragment_ViewBinding implements Unbinder {
    @UiThread
    public AlbumFragment_ViewBinding(AlbumFragment albumfrag, View view) {
        albumfrag.rv = Utils.findRequiredViewAsType(
                view, R.id.rv, "field 'rv'", RecyclerView.class);
        albumfrag.flFeed = Utils.findRequiredViewAsType(
                view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        albumfrag.qibAdd = Utils.findRequiredViewAsType(
                view, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
