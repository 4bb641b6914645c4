/*
 * Runs when a BottomSlideOutTask animation finishes. It hides the editor panel and the bottom bar
 * of the GifEditorActivity, then adjusts the graffiti view or the image filter according to which
 * panel slid out.
 */
package weltevex.themedh.desktop.ui.second

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.zero.magicshow.b.b.c.b
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.widget.GraffitiView
import weltevex.themedh.desktop.R

class EditorAnimationListener(private val task: BottomSlideOutTask) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        task.activity.findViewById<ConstraintLayout>(R.id.cl_editor).visibility =
            View.INVISIBLE
        GifEditorActivity.getBottomBar(task.activity).visibility=View.INVISIBLE
        // Views do not override equals, so each branch matches only that exact panel instance. A
        // view that matches no branch gets only the two hides above.
        when (task.view) {
            task.activity.findViewById<ConstraintLayout>(R.id.cl_graffiti) ->
                task.activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.VISIBLE

            // The tool and option panels hide the graffiti overlay with GONE, so it also gives up
            // its layout space, but only if it is shown right now.
            task.activity.findViewById<ConstraintLayout>(R.id.cl_tool),
            task.activity.findViewById<ConstraintLayout>(R.id.cl_option) -> {
                if (task.activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility
                    == View.VISIBLE
                ) {
                    task.activity.findViewById<GraffitiView>(R.id.graffiti_view).visibility =
                        View.GONE
                }
            }

            // The adjust panel applies the b.IMAGE_ADJUST filter to the image view.
            task.activity.findViewById<ConstraintLayout>(R.id.cl_adjust) -> {
                task.activity.findViewById<MagicImageView>(R.id.magic_image_view)
                    .setFilter(b.IMAGE_ADJUST)
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
