package weltevex.themedh.desktop.ui.second

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zero.magicshow.b.b.c.b
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.widget.GraffitiView
import java.io.File
import kotlin.jvm.internal.Ref
import weltevex.themedh.desktop.App
import weltevex.themedh.desktop.R
import weltevex.themedh.desktop.ad.AdActivity
import weltevex.themedh.desktop.adapter.FilterAdapter
import weltevex.themedh.desktop.adapter.GifAdapter
import weltevex.themedh.desktop.adapter.GraffitiColorAdapter
import weltevex.themedh.desktop.model.GifPicModel
import weltevex.themedh.desktop.model.MyModel

/**
 * Edits picked frames: a strip of them with the checked one large, panels for tools, options,
 * graffiti and filters, a preview that plays them, and saving as a work that WorkActivity lists.
 */
class GifEditorActivity : AdActivity() {
    private lateinit var gifAdapter: GifAdapter

    /** The panels in cl_editor; open shows one, the bottom bar's done button slides it out. */
    private val panels = intArrayOf(R.id.cl_tool, R.id.cl_option, R.id.cl_graffiti, R.id.cl_adjust)
    private lateinit var panel: View

    // Takes back the list GifFrameActivity returns and shows its first frame
    private val frameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val list = result.data?.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
            if (result.resultCode == Activity.RESULT_OK && list != null) {
                gifAdapter.checkedPosition = 0
                gifAdapter.setList(list)
                showFrame(0)
            }
        }

    companion object {
        /** Opens the editor with the frames; type 1, the only kind there is, is a GIF. */
        fun start(context: Context, frames: ArrayList<GifPicModel>, type: Int) {
            val intent = Intent(context, GifEditorActivity::class.java)
            intent.putParcelableArrayListExtra("paramsImageList", frames)
            context.startActivity(intent)
        }

        fun getBottomBar(activity: GifEditorActivity): LinearLayout =
            activity.findViewById(R.id.ll_bottom_bar)

        fun getFrameAdapter(activity: GifEditorActivity) = activity.gifAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gif_editor
    }

    override fun initView() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.setTitle("编辑动图")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightTextButton("保存", R.id.btn_sure).setOnClickListener { save() }

        val list = intent.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        gifAdapter = GifAdapter(list)
        gifAdapter.setOnItemClickListener { _, _, position ->
            if (gifAdapter.setCheckedPosition(position)) showFrame(position)
        }
        findViewById<RecyclerView>(R.id.rv_gif).adapter = gifAdapter
        showFrame(0)

        val graffitiView = findViewById<GraffitiView>(R.id.graffiti_view)
        val colorAdapter = GraffitiColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            colorAdapter.setCheckedPosition(position)
            graffitiView.setPaintColor(colorAdapter.getItem(position))
        }
        findViewById<RecyclerView>(R.id.rv_graffiti_color).adapter = colorAdapter
        // The first colour starts checked
        graffitiView.setPaintColor(colorAdapter.getItem(0))

        val filterAdapter = FilterAdapter(b.values().toMutableList())
        filterAdapter.setOnItemClickListener { _, _, position ->
            filterAdapter.setCheckedPosition(position)
            findViewById<MagicImageView>(R.id.magic_image_view)
                .setFilter(filterAdapter.getItem(position))
        }
        findViewById<RecyclerView>(R.id.rv_filter).adapter = filterAdapter

        findViewById<View>(R.id.tv_tool).setOnClickListener { open(R.id.cl_tool) }
        findViewById<View>(R.id.tv_option).setOnClickListener { open(R.id.cl_option) }
        findViewById<View>(R.id.tv_adjust).setOnClickListener { open(R.id.cl_adjust) }
        // The strokes are drawn while the graffiti panel shows, and stay when it slides out
        findViewById<View>(R.id.tv_graffiti).setOnClickListener {
            open(R.id.cl_graffiti)
            graffitiView.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.tv_done).setOnClickListener {
            BottomSlideOutTask(this, panel).execute()
        }
        findViewById<View>(R.id.tv_preview).setOnClickListener { preview() }
        // The frame screen gets a copy, so only a confirmed result changes the editor's frames
        findViewById<View>(R.id.tv_frame).setOnClickListener {
            frameLauncher.launch(Intent(this, GifFrameActivity::class.java)
                .putParcelableArrayListExtra("paramsImageList", ArrayList(gifAdapter.getGifs())))
        }
    }

    private fun showFrame(position: Int) {
        Glide.with(this).load(gifAdapter.getItem(position).path)
            .into(findViewById<MagicImageView>(R.id.magic_image_view))
    }

    /**
     * Shows the panel with the given id, over the frame strip, with the bottom bar whose done
     * button slides it out.
     */
    private fun open(id: Int) {
        panels.forEach { findViewById<View>(it).visibility = View.GONE }
        panel = findViewById(id)
        panel.visibility = View.VISIBLE
        findViewById<View>(R.id.cl_editor).visibility = View.VISIBLE
        getBottomBar(this).visibility = View.VISIBLE
    }

    /** Plays the frames in a dialog, at the seek bar's speed, until the dialog is dismissed. */
    private fun preview() {
        val dialog = QMUIDialog.CustomDialogBuilder(this)
            .setLayout(R.layout.dialog_gif_preview)
            .addAction("关闭", DismissDialogListener)
            .create()
        val stopped = Ref.BooleanRef()
        dialog.setOnDismissListener(StopOnDismissListener(stopped))
        dialog.show()
        Thread(FrameAnimator(this, stopped, dialog)).start()
    }

    /**
     * Copies the checked frame into the app's pictures folder and saves it as a work, which
     * WorkActivity lists.
     */
    private fun save() {
        val frame = File(gifAdapter.getItem(gifAdapter.checkedPosition).path)
        val file =
            File(App.getInstance().picturesDirectory, "${System.currentTimeMillis()}_${frame.name}")
        frame.copyTo(file)
        MyModel().apply { img = file.path }.save()
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
    }
}
