/*
 * Shows one colour card set in a two-column grid, chosen by the int extra "type" that start puts
 * on the intent. Tapping an item whose title is non-empty copies that title to the clipboard
 * through App and shows a toast.
 */
package weltevex.themedh.desktop.ui.second;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.adapter.CopyAdapter;
import weltevex.themedh.desktop.model.ColorListModel;
import weltevex.themedh.desktop.model.ColorModel;

public class ColorActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private int type;
    private CopyAdapter copyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color;
    }

    @Override
    protected void initView() {
        topBar.setTitle("色卡详情");
        topBar.addLeftBackImageButton().setOnClickListener(this::back);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        copyAdapter = new CopyAdapter(null);
        rv.setAdapter(copyAdapter);
        // Defaults to -1 when the extra is absent; -1 matches no case below, so setList is never
        // called.
        type = getIntent().getIntExtra("type", -1);
        // Each type n loads the set from ColorModel.colors(n+1); for example, type 3 loads
        // colors4. Values outside 0 to 9 leave the adapter as it was built.
        switch (type) {
            case 0:
                copyAdapter.setList(ColorModel.colors1());
                break;
            case 1:

                copyAdapter.setList(ColorModel.colors2());
                break;
            case 2:

                copyAdapter.setList(ColorModel.colors3());
                break;
            case 3:

                copyAdapter.setList(ColorModel.colors4());

                break;
            case 4:

                copyAdapter.setList(ColorModel.colors5());

                break;
            case 5:

                copyAdapter.setList(ColorModel.colors6());

                break;
            case 6:

                copyAdapter.setList(ColorModel.colors7());

                break;
            case 7:

                copyAdapter.setList(ColorModel.colors8());

                break;
            case 8:

                copyAdapter.setList(ColorModel.colors9());

                break;
            case 9:

                copyAdapter.setList(ColorModel.colors10());

                break;
        }
        copyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorListModel item = copyAdapter.getItem(position);
            // TextUtils.isEmpty is true for both null and "", so neither case reaches the
            // clipboard or shows a toast.
            if (!TextUtils.isEmpty(item.title)) {
                App.getInstance().copyToClipboard(item.title);
                Toast.makeText(mContext, "复制成功~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void back(View view) {
        finish();
    }

    /**
     * Launches this screen with the card set index that initView reads back as "type".
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ColorActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
