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

/**
 * Binds MineFragment's fields and sends all four click targets to viewClick.
 */
public class MineFragment_ViewBinding implements Unbinder {

  @UiThread
  public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
    mineFragment.topBar = Utils.findRequiredViewAsType(view, 2131231441, "field 'topBar'", QMUITopBarLayout.class);
    // This view is both a field and a click target, so it is looked up once and used for both.
    View noticeView = Utils.findRequiredView(view, 2131231231, "field 'qib_user_notice' and method 'viewClick'");
    mineFragment.qib_user_notice = Utils.castView(noticeView, 2131231231, "field 'qib_user_notice'", ImageView.class);
    noticeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    mineFragment.flFeed = Utils.findRequiredViewAsType(view, 2131230965, "field 'flFeed'", FrameLayout.class);
    mineFragment.tvProvider = Utils.findRequiredViewAsType(view, 2131231502, "field 'tvProvider'", TextView.class);
    // The ids below have no field and exist only as click targets. Each must have a matching case
    // in viewClick.
    Utils.findRequiredView(view, 2131231206, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    Utils.findRequiredView(view, 2131231222, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
    Utils.findRequiredView(view, 2131231230, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mineFragment.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
