/*
 * Binds MineFragment's four view fields by required id lookup. It gives each of the four clickable
 * ids a debouncing listener, and every listener forwards to viewClick, which tells them apart by
 * id.
 */
package weltevex.themedh.desktop.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;

public class MineFragment_ViewBinding implements Unbinder {

  @UiThread
  public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
    mineFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // This view is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and the same instance gets the listener.
    View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    mineFragment.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    noticeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    // These two views are fields only and get no listener.
    mineFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    mineFragment.tvProvider = Utils.findRequiredViewAsType(view, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    Utils.findRequiredView(view, R.id.mine_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.mine_privacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.mine_agreement, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
  }

  /**
   * Empty, so the fields and click listeners stay attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
