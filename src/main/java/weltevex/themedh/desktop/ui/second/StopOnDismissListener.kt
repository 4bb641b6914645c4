/*
 * Sets the shared flag to true when the dialog is dismissed, which ends FrameAnimator's playback
 * loop.
 */
package weltevex.themedh.desktop.ui.second

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class StopOnDismissListener(private val running: Ref.BooleanRef) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        running.element = true
    }
}
