/*
 * Fills VideoPlayer's three view fields from the inflated root by id. The required lookups throw
 * if an id is missing or its view has the wrong type. unbind is empty, so the fields keep their
 * views after unbinding.
 */
package weltevex.themedh.desktop.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;

import weltevex.themedh.desktop.R;

public class VideoPlayer_ViewBinding implements Unbinder {

  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer videoPlayer, View view) {
    videoPlayer.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    videoPlayer.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    videoPlayer.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
