package weltevex.themedh.desktop.ad;

import android.widget.FrameLayout;
import android.widget.Toast;

import weltevex.themedh.desktop.base.BaseFragment;

/**
 * Base of the tabs that may carry ads: initViews runs initView, feed ads go into the containers
 * given, and showAd / continueAction put an interstitial (when one is due) before the pending
 * action in onAdFinished / loadData.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected void loadFeedAd(FrameLayout container) {
        AdManager2.loadExpressAd(requireContext(), container, null, AdConfig.feedCodeId, false);
    }

    protected void loadAd(FrameLayout container) {
        loadFeedAd(container);
    }

    protected void showToast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    protected void showAd() {
        AdManager.getInstance().showInterstitial(getActivity(), this::onAdFinished);
    }

    protected void onAdFinished() {
    }

    protected void continueAction() {
        AdManager.getInstance().showInterstitial(getActivity(), this::loadData);
    }

    protected void loadData() {
    }
}
