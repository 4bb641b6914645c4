package weltevex.themedh.desktop.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;

/**
 * Fills VideoPlayer's bound fields from the inflated view. Each field's declared type must match
 * the class passed for its id.
 */
public class VideoPlayer_ViewBinding implements Unbinder {

  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer videoPlayer, View view) {
    videoPlayer.topBar = Utils.findRequiredViewAsType(view, 2131231448, "field 'topBar'", QMUITopBarLayout.class);
    videoPlayer.videoPlayer = Utils.findRequiredViewAsType(view, 2131231531, "field 'videoPlayer'", NiceVideoPlayer.class);
    videoPlayer.bannerView = Utils.findRequiredViewAsType(view, 2131230807, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
