package weltevex.themedh.desktop.ui.second

import android.widget.ImageView
import com.bumptech.glide.Glide
import weltevex.themedh.desktop.R
import weltevex.themedh.desktop.model.GifPicModel

/**
 * Posted to the UI thread once per frame. It finds the dialog's iv_gif view again on every run.
 */
class FrameRefreshTask(
    private val model:  GifPicModel,
    private val animator: FrameAnimator
) : Runnable {
    override fun run() {
        // Loads the frame, handing over the drawable the dialog shows right now
        Glide.with(animator.activity).load(model.path)
            .placeholder(animator.dialog.findViewById<ImageView>(R.id.iv_gif).drawable)
            .into(animator.dialog.findViewById<ImageView>(R.id.iv_gif))
    }
}
