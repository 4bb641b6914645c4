/*
 * Drives SearchActivity through intents carrying a keyword and a search type, with ads switched
 * off before each test. It checks the rows in rv1's adapter, the intent a tapped row starts, and
 * the empty view when nothing matches.
 */
package weltevex.themedh.desktop.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.tap;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.view.toktik.TikTok2Activity;

/**
 * Search results: type 0 by category or word, opening the details screen; type 1 by category,
 * opening the vertical viewer; nothing found shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void adsOff() {
        // The flag is a static field, so it is set before each test rather than passed to the
        // screen in its intent.
        AdConfig.closeAd = true;
    }

    /**
     * Puts the keyword in the "title" extra and the search type in "type", as a caller would, and
     * starts the screen with that intent.
     */
    private static SearchActivity search(String keyword, int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("title", keyword).putExtra("type", type);
        return start(SearchActivity.class, intent);
    }

    private static BaseQuickAdapter<?, ?> results(SearchActivity screen) {
        return (BaseQuickAdapter<?, ?>) screen.rv1.getAdapter();
    }

    @Test
    public void keywordResultsOpenTheDetailsOrTheViewer() {
        SearchActivity byWords = search("风", 0);
        // The results arrive after the screen starts, so the test waits until all 75 matches are
        // in the adapter before reading them.
        waitUntil(() -> results(byWords).getData().size() == 75);
        Set<String> categories = new TreeSet<>();
        for (Object item : results(byWords).getData()) {
            categories.add(((DataModel) item).getCategory());
        }
        // The TreeSet sorts the categories so the string is stable. A word search here matches
        // pictures in two categories.
        assertEquals("[汉服, 风景]", categories.toString());
        tap(byWords.rv1, 5);
        Intent details = nextStarted(byWords);
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped row's index together with the content of every
        // result in order, so list element 5 must be row 5's content.
        assertEquals(5, details.getIntExtra("position", -1));
        assertEquals(((DataModel) results(byWords).getItem(5)).getContent(), details.getStringArrayListExtra("list").get(5));

        SearchActivity byCategory = search("风景", 1);
        waitUntil(() -> results(byCategory).getData().size() == 50);
        // The top bar title is the keyword followed by 搜索结果.
        assertEquals("风景搜索结果", byCategory.topBar.getTopBar().getTitle().toString());
        tap(byCategory.rv1, 3);
        Intent viewer = nextStarted(byCategory);
        assertEquals(TikTok2Activity.class.getName(), viewer.getComponent().getClassName());
        // A type 1 row passes only its index and the keyword as title, not the list, so the viewer
        // has to rebuild the category's pictures itself.
        assertEquals(3, viewer.getIntExtra("index", -1));
        assertEquals("风景", viewer.getStringExtra("title"));
    }

    @Test
    public void aKeywordWithoutMatchShowsTheEmptyView() {
        SearchActivity screen = search("雪", 0);
        // The main looper is advanced by 600 ms before the list is checked, so an empty list means
        // the search finished with no match rather than not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(results(screen).getData().isEmpty());
        // With no data the adapter puts its empty layout into rv1 as the only child, so the test
        // waits for exactly one child and checks that it is that layout.
        waitUntil(() -> screen.rv1.getChildCount() == 1);
        assertEquals(results(screen).getEmptyLayout(), screen.rv1.getChildAt(0));
    }
}
