/*
 * Shows the picture strings from the intent's "list" extra in a ViewPager2 through
 * ImageDetailsAdapter, starting at the "position" extra; start builds that intent.
 */
package weltevex.themedh.desktop.ui.second

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import weltevex.themedh.desktop.R
import weltevex.themedh.desktop.ad.AdActivity
import weltevex.themedh.desktop.adapter.ImageDetailsAdapter

/**
 * Horizontal pages of the pictures in the "list" extra, opening at the "position" extra.
 */
class ImageDetailsActivity : AdActivity() {

    override fun getLayoutId(): Int = R.layout.activity_image_details

    override fun initView() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val adapter = ImageDetailsAdapter(this)
        // The !! throws when the "list" extra is absent, so callers go through start or set that
        // extra themselves.
        adapter.setImages(intent.getStringArrayListExtra("list")!!)
        val vp = findViewById<ViewPager2>(R.id.vp)
        vp.adapter = adapter
        // Runs after the adapter is set; false jumps with no scroll animation, and a missing
        // position opens the first page.
        vp.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    companion object {
        fun start(context: Context, position: Int, list: ArrayList<String>) {
            val starter = Intent(context, ImageDetailsActivity::class.java)
            starter.putExtra("position", position)
            starter.putStringArrayListExtra("list", list)
            context.startActivity(starter)
        }
    }
}
