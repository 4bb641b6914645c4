/*
 * Binds ImageActivity's grid (R.id.rv1) and top bar (R.id.topbar) from the source view, casting
 * each to its field's type. findRequiredViewAsType fails if either id is missing. unbind is empty.
 */
package weltevex.themedh.desktop.ui.second;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;

public class ImageActivity_ViewBinding implements Unbinder {


    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target, View source) {

        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
