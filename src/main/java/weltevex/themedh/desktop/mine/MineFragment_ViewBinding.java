package weltevex.themedh.desktop.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds MineFragment's fields and sends all four click targets to viewClick.
 */
public class MineFragment_ViewBinding implements Unbinder {

  @UiThread
  public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
    mineFragment.topBar = c.c(view, 2131231441, "field 'topBar'", QMUITopBarLayout.class);
    // This view is both a field and a click target, so it is looked up once and used for both.
    View noticeView = c.b(view, 2131231231, "field 'qib_user_notice' and method 'viewClick'");
    mineFragment.qib_user_notice = c.a(noticeView, 2131231231, "field 'qib_user_notice'", ImageView.class);
    noticeView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        mineFragment.viewClick(v);
      }
    });
    mineFragment.flFeed = c.c(view, 2131230965, "field 'flFeed'", FrameLayout.class);
    mineFragment.tvProvider = c.c(view, 2131231502, "field 'tvProvider'", TextView.class);
    // The ids below have no field and exist only as click targets. Each must have a matching case
    // in viewClick.
    c.b(view, 2131231206, "method 'viewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        mineFragment.viewClick(v);
      }
    });
    c.b(view, 2131231222, "method 'viewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        mineFragment.viewClick(v);
      }
    });
    c.b(view, 2131231230, "method 'viewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        mineFragment.viewClick(v);
      }
    });
  }
}
