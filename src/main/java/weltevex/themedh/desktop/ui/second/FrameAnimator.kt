package weltevex.themedh.desktop.ui.second

import android.app.Dialog
import android.widget.SeekBar
import kotlin.jvm.internal.Ref
import weltevex.themedh.desktop.R

class FrameAnimator(
    val activity: GifEditorActivity,
    val running: Ref.BooleanRef,
    val dialog: Dialog
) : Runnable {
    override fun run() {
        // Shows the frames in turn until the flag is set; the seek bar gives the delay
        while (!running.element) {
            // The stop flag is checked only between full passes, so stopping waits for the current
            // pass to end.
            for (model in GifEditorActivity.getFrameAdapter(activity).getGifs()) {
                activity.runOnUiThread(FrameRefreshTask(model, this))
                // The delay per frame is seek bar progress plus 50 ms: progress 0 gives 50 ms, 150
                // gives 200 ms.
                Thread.sleep((activity.findViewById<SeekBar>(R.id.sb_editor).progress + 50).toLong())
            }
        }
    }
}
