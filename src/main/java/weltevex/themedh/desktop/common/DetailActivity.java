/*
 * Shows one article whose ArticleModel arrives in the launching intent under the "model" extra. A
 * background thread downloads the page at the model's url with Jsoup, rewrites image sizes, strips
 * link targets, removes "reply-read" elements, and keeps only the inner HTML of the
 * "single-content" elements. The result, or a failure tip, is passed back to the UI thread through
 * topBar.post, where the loading dialog opened before the thread started is dismissed. The three
 * view fields are filled by DetailActivity_ViewBinding.
 */
package weltevex.themedh.desktop.common;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdActivity;
import weltevex.themedh.desktop.model.ArticleModel;
import weltevex.themedh.desktop.view.ProgressWebView;

public class DetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.web_view)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
        // The extra has to be an ArticleModel stored as a Serializable; only its url is used.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
    }

    private void loadArticle(String url) {
        showLoading("加载中...");
        // Jsoup's get() blocks on the network, so it runs on a plain thread rather than on the
        // main thread, where Android rejects network calls.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document;
                try {
                    document = Jsoup.connect(url).get();
                    // mainBody holds references to live nodes of the same document, so the image,
                    // link and reply-read edits made below still appear when mainBody.html() is
                    // read later.
                    Elements mainBody = document.getElementsByClass("single-content");
                    Elements pics = document.getElementsByTag("img");
                    for (Element img : pics) {
                        img.removeAttr("style");
                        // The inline style is dropped first so that these width and height
                        // attributes decide the size, scaling each image to the WebView's width.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element a : links) {
                        // Without href the link text stays visible but can no longer be followed
                        // inside the WebView.
                        a.removeAttr("href");
                    }
                    Elements replyRead = document.getElementsByClass("reply-read");
                    if (replyRead != null) {
                        replyRead.remove();
                    }
                    // Elements.html() joins the inner HTML of every matched "single-content"
                    // element into one string.
                    String html = mainBody.html();
                    // Views may only be touched on the main thread, so the result is queued on its
                    // looper through topBar.post.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // The extracted fragment is loaded as a data string rather than by its
                            // URL, so only the cleaned body is shown.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // Jsoup reports connection and HTTP failures as IOException; the user gets a
                    // retry message and the page stays empty.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showSuccessTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
