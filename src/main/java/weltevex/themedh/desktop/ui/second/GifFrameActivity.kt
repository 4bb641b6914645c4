/*
 * Edits a list of GIF frames. The list arrives in the paramsImageList extra and is shown in a
 * four-column grid backed by GifFrameAdapter. The user can add frames from the media picker or
 * drag them onto a delete zone. The edited list goes back to the caller under the same key. While
 * a drag is running, the adapter calls back here to show the delete zone and change its hint.
 */
package weltevex.themedh.desktop.ui.second

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.select.mediaplug.PickerMediaContract
import java.io.File
import weltevex.themedh.desktop.R
import weltevex.themedh.desktop.ad.AdActivity
import weltevex.themedh.desktop.adapter.GifFrameAdapter
import weltevex.themedh.desktop.model.GifPicModel

class GifFrameActivity : AdActivity(), GifFrameAdapter.GifEventListener {
    private lateinit var adapter: GifFrameAdapter

    companion object {
        /**
         * Both helpers rely on initViews having passed the list check, because the lateinit
         * adapter is assigned only after that check.
         */
        fun getAdapter(activity: GifFrameActivity) = activity.adapter

        fun showTip(activity: GifFrameActivity, view: View, s: String) = activity.showTips(view, s)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gif_frame
    }

    override fun initViews() {

        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("编辑")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })

        val sureBtn = findViewById<QMUITopBarLayout>(R.id.topbar).addRightImageButton(R.mipmap.icon_topbar_done,
            R.id.btn_sure)
        sureBtn.scaleType = ImageView.ScaleType.CENTER_INSIDE

        sureBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With fewer than two frames the screen stays open and shows a tip. For example, 1
                // frame shows the tip, while 3 frames return RESULT_OK with getGifList under
                // paramsImageList.
                if (getAdapter(this@GifFrameActivity).itemCount >= 2) {
                    val intent = Intent()
                    intent.putExtra("paramsImageList", getAdapter(this@GifFrameActivity).getGifList())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else showTip(this@GifFrameActivity, findViewById<QMUITopBarLayout>(R.id.topbar), "至少两张图片！")
            }

        })

        val list = intent.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
        // A missing or empty list closes the screen with an error toast. The return skips all
        // setup below, so the adapter is never assigned.
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        showBanner(findViewById<FrameLayout>(R.id.bannerView), findViewById(R.id.layout_ad_root))
        adapter = GifFrameAdapter(this, list)
        findViewById<RecyclerView>(R.id.recycler_gif_frame).layoutManager = GridLayoutManager(this, 4)
        // The cast requires the default SimpleItemAnimator. Turning off change animations redraws
        // updated items in place, with no crossfade.
        findViewById<RecyclerView>(R.id.recycler_gif_frame).adapter = adapter
        (findViewById<RecyclerView>(R.id.recycler_gif_frame).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter.attachToRecyclerView(findViewById<RecyclerView>(R.id.recycler_gif_frame))
        adapter.setGifEventListener(this)

        // Adds the picked files that still exist as new frames
        val launcher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isSuccess) {
                val tmpList = arrayListOf<GifPicModel>()
                result.resultData.forEach {
                    if (File(it.path).exists()) {
                        // Each new frame stores the current time in milliseconds as its second
                        // value.
                        tmpList.add(GifPicModel(it.path, System.currentTimeMillis()))
                    }
                }
                adapter.addGifs(tmpList)
            }
        }
        findViewById<FrameLayout>(R.id.fl_gif_frame_add).setOnClickListener(
            PickMediaClickListener(launcher)
        )

    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, list: ArrayList<GifPicModel>) {

    }

    override fun setDragging(value: Boolean) {
        findViewById<FrameLayout>(R.id.fl_gif_frame_delete).visibility =
            if (value) View.VISIBLE else View.GONE
    }

    /**
     * The hint reads "release to delete" while the dragged item is over the zone, and "drag here
     * to delete" otherwise.
     */
    override fun setDeleteHint(value: Boolean) {
        findViewById<TextView>(R.id.tv_gif_frame_delete).text = if (value) "松手即可删除" else "拖动到此处删除"
    }
}
