/*
 * Opens the media picker through the given launcher, allowing up to 100 items; the picked results
 * go to the callback that registered the launcher.
 */
package weltevex.themedh.desktop.ui.second

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.select.mediaplug.PickerMediaOptions

class PickMediaClickListener(
    private val launcher: ActivityResultLauncher<PickerMediaOptions>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        launcher.launch(PickerMediaOptions().apply { setMaxCount(100) })
    }
}
