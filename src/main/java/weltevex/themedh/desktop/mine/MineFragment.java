/*
 * The "mine" tab. initView sets the title and picks the personalized-recommendation icon from
 * AdManager2's current state. It shows or hides the provider text and loads a feed ad into flFeed.
 * The bound views share one click handler, which switches on the view id. The toggle flips
 * AdManager2 and the icon together, the advice row opens AdviceActivity, and the privacy and
 * agreement rows open PrivacyActivity in modes 0 and 1.
 */
package weltevex.themedh.desktop.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdFragment;
import weltevex.themedh.desktop.ad.AdManager2;
import weltevex.themedh.desktop.common.PrivacyActivity;

public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Shown in tvProvider. An empty or null value hides that view instead of showing blank space.
     */
    private String providerInfo = "粤ICP备2023084307号-31A";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        // Icon reflects whether personalized recommendation is on
        qib_user_notice.setImageResource(AdManager2.isPersonalizedEnabled() ? R.mipmap.icon_personal_on : R.mipmap.icon_personal_off);
        if (TextUtils.isEmpty(providerInfo)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerInfo);
        }
        // The ad is requested only after the other views are set up, with flFeed as its container.
        loadFeedAd(flFeed);
    }

    @OnClick({R.id.qib_user_notice, R.id.mine_advice, R.id.mine_privacy, R.id.mine_agreement})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // The icon and the stored setting change in the same branch, so the icon keeps
                // matching the state that initView reads next time.
                if (AdManager2.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_personal_off);
                    AdManager2.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_personal_on);
                    AdManager2.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.mine_advice:
                Intent intent = new Intent(getActivity(), AdviceActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_privacy:
                // Mode 0 opens the privacy policy and 1 the user agreement. PrivacyDialog's links
                // use the same codes.
                PrivacyActivity.launch(getContext(), 0);
                break;

            case R.id.mine_agreement:
                PrivacyActivity.launch(getContext(), 1);
                break;
        }
    }
}
