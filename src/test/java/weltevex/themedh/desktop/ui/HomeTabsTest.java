/*
 * Checks the four main tabs, each hosted alone with ads off. The wallpaper tab has two lists,
 * picture details and search, and the channel tab has ten category icons and a landscape grid. The
 * colour tab copies names to the clipboard and has four cards. The keyboard tab switches
 * categories, gates previews behind storage permission, and its more button picks a picture for
 * the GIF editor. Lists are read through BaseQuickAdapter, and each tap that opens a screen is
 * checked by popping the next started intent, so each step consumes the intent it caused.
 */
package weltevex.themedh.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static weltevex.themedh.desktop.TestSupport.host;
import static weltevex.themedh.desktop.TestSupport.idle;
import static weltevex.themedh.desktop.TestSupport.nextStarted;
import static weltevex.themedh.desktop.TestSupport.start;
import static weltevex.themedh.desktop.TestSupport.tap;
import static weltevex.themedh.desktop.TestSupport.waitUntil;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import cc.shinichi.library.ImagePreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.model.ColorModel;
import weltevex.themedh.desktop.model.DataModel;
import weltevex.themedh.desktop.model.GifPicModel;
import weltevex.themedh.desktop.model.KeyboardModel;
import weltevex.themedh.desktop.ui.second.ColorActivity;
import weltevex.themedh.desktop.ui.second.GifEditorActivity;
import weltevex.themedh.desktop.ui.second.ImageActivity;
import weltevex.themedh.desktop.ui.second.ImageDetailsActivity;
import weltevex.themedh.desktop.ui.second.SearchActivity;
import weltevex.themedh.desktop.util.DataProvider;
import weltevex.themedh.desktop.view.toktik.TikTok2Activity;

/**
 * The main screen's tabs, each hosted on its own: wallpapers, channels, colour cards and keyboard skins
 * (with the GIF editor's pictures picked from there).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * closeAd is static and shared between tests, so each test sets it before hosting a fragment.
     */
    @Before
    public void adsOff() {
        AdConfig.closeAd = true;
    }

    /**
     * Every list checked here is expected to use a BaseQuickAdapter; the cast fails otherwise.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Pops the next started intent from the given activity and fails unless it targets the
     * expected screen; the intent is returned so its extras can be checked.
     */
    private static Intent opened(Class<?> screen, Activity from) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void wallpaperTabListsBothTabsOpensAPictureAndSearches() {
        WallpagerFragment tab = host(new WallpagerFragment());
        Activity activity = tab.requireActivity();
        List<DataModel> all = DataProvider.getDataModels();
        // The first list shows 90 items starting at index 300 of the full data, so row 0 is the
        // very same object as all.get(300).
        waitUntil(() -> adapter(tab.rv).getItemCount() == 90);
        assertSame(all.get(300), adapter(tab.rv).getItem(0));
        // Tapping the second tab swaps in 90 items that start at index 400.
        tap(tab.checkList, 1);
        waitUntil(() -> adapter(tab.rv).getItem(0) == all.get(400));
        assertEquals(90, adapter(tab.rv).getItemCount());

        // Row 4 of that list is all.get(404), because the list begins at 400. The details intent
        // carries the tapped position and the contents of all 90 items.
        tap(tab.rv, 4);
        Intent details = opened(ImageDetailsActivity.class, activity);
        assertEquals(4, details.getIntExtra("position", -1));
        List<String> pictures = details.getStringArrayListExtra("list");
        assertEquals(90, pictures.size());
        assertEquals(all.get(404).getContent(), pictures.get(4));

        // Searching with an empty field only shows a toast and starts nothing.
        tab.qibSearch.performClick();
        idle();
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
        tab.search.setText("花");
        tab.qibSearch.performClick();
        idle();
        Intent search = opened(SearchActivity.class, activity);
        assertEquals("花", search.getStringExtra("title"));
        assertEquals(0, search.getIntExtra("type", -1));
    }

    @Test
    public void channelIconsOpenTheirCategoriesAndTheLandscapeGridOpensTheViewer() {
        ImageFragment tab = host(new ImageFragment());
        Activity activity = tab.requireActivity();
        // Expected titles in the order of the channel icons, from index 0 to 9.
        String[] titles = {"汉服", "星空", "高达", "插画", "风景", "漫画", "萌宠", "赛车", "油画", "建筑"};
        for (int i = 0; i < titles.length; i++) {
            tap(tab.funList, i);
            // Each icon's intent is actually started, so the category screen's title and its
            // loaded grid can be checked; every one of its 50 items must carry that category.
            ImageActivity screen = start(ImageActivity.class, opened(ImageActivity.class, activity));
            RecyclerView grid = screen.findViewById(R.id.rv1);
            waitUntil(() -> adapter(grid).getItemCount() == 50);
            QMUITopBarLayout topBar = screen.findViewById(R.id.topbar);
            assertEquals(titles[i], topBar.getTopBar().getTitle().toString());
            for (Object item : adapter(grid).getData()) {
                assertEquals(titles[i], ((DataModel) item).getCategory());
            }
        }

        // The landscape grid holds DataProvider's list for that category, and tapping row 7 must
        // open the viewer on page 7 of 50.
        waitUntil(() -> adapter(tab.rv).getItemCount() == 50);
        assertEquals(DataProvider.getTikTokList("风景"), adapter(tab.rv).getData());
        tap(tab.rv, 7);
        Intent viewer = opened(TikTok2Activity.class, activity);
        assertEquals("风景", viewer.getStringExtra("title"));
        ViewPager2 pager = start(TikTok2Activity.class, viewer).findViewById(R.id.vp);
        assertEquals(7, pager.getCurrentItem());
        assertEquals(50, pager.getAdapter().getItemCount());
    }

    /**
     * Reads the first item of the clipboard's primary clip; it throws if nothing was copied.
     */
    private static String clipboard() {
        ClipboardManager clipboard = ApplicationProvider.getApplicationContext().getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void colourTabCopiesANameAndItsFourCardsOpenTheirLists() {
        ColorFragment tab = host(new ColorFragment());
        // Row 1 is scrolled into view and waited for, since its view holder exists only once it is
        // laid out.
        tab.rv.scrollToPosition(1);
        waitUntil(() -> tab.rv.findViewHolderForAdapterPosition(1) != null);
        // color_view3 in row 1 must copy the title at index 2 of that row's colours.
        tab.rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.color_view3).performClick();
        idle();
        assertEquals(ColorModel.getColors().get(1).colors.get(2).title, clipboard());

        // The four cards must open ColorActivity with types 1 to 4 in order; the last intent, type
        // 4, is kept and started.
        int[] cards = {R.id.color_1, R.id.color_2, R.id.color_3, R.id.color_4};
        Intent intent = null;
        for (int i = 0; i < cards.length; i++) {
            tab.requireView().findViewById(cards[i]).performClick();
            idle();
            intent = opened(ColorActivity.class, tab.requireActivity());
            assertEquals(i + 1, intent.getIntExtra("type", -1));
        }
        ColorActivity card = start(ColorActivity.class, intent);
        tap(card.findViewById(R.id.rv), 2);
        // Tapping row 2 of the type 4 card is expected to copy entry 2 of ColorModel.colors5().
        assertEquals(ColorModel.colors5().get(2).title, clipboard());
    }

    /**
     * Sets the mode of app-op 92 for this app's uid and package in the shadow AppOpsManager,
     * either allowed or errored; the permission flow below reacts to it.
     */
    private static void allowStorage(boolean allowed) {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(92, app.getApplicationInfo().uid,
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Taps a grid picture, agrees in the dialog and comes back from the settings page. */
    private static void askForStorage(TypeFragment tab, boolean grant) {
        tap(tab.rv, 1);
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, "是", View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        idle();
        // Agreeing opens the all-files-access settings page. The mode is changed before the result
        // is delivered, so the tab sees the new state when it handles the result.
        Intent settings = nextStarted(tab.requireActivity());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allowStorage(grant);
        shadowOf(tab.requireActivity()).receiveResult(settings, Activity.RESULT_OK, null);
        idle();
    }

    @Test
    public void keyboardTabSwitchesCategoriesAndPreviewsOnlyOnceStorageIsGranted() {
        // An external directory must exist, and storage starts out denied.
        ShadowEnvironment.addExternalDir("ext");
        allowStorage(false);
        TypeFragment tab = host(new TypeFragment());
        // The top list has 8 entries; the grid's first category shows items 8 to 13 of getData().
        assertEquals(8, tab.rv1.getAdapter().getItemCount());
        List<List<String>> grids = Arrays.asList(KeyboardModel.getData().subList(8, 14), KeyboardModel.getData2(),
                KeyboardModel.getData3(), KeyboardModel.getData4(), KeyboardModel.getData5());
        // The order visits each category and comes back, including 0 after 4 and a repeat of 2, so
        // switching back must reload the right data. The tab ends on category 2, whose getData3
        // list the preview checks below use.
        for (int i : new int[]{1, 2, 3, 4, 0, 2}) {
            tap(tab.checkList, i);
            assertEquals(grids.get(i), adapter(tab.rv).getData());
        }

        // Storage is still denied after the settings page, so no preview opens.
        askForStorage(tab, false);
        assertNull(nextStarted(tab.requireActivity()));
        // Once access is granted, the preview of item 1 of the current category opens.
        askForStorage(tab, true);
        Intent preview = opened(ImagePreviewActivity.class, tab.requireActivity());
        assertEquals(KeyboardModel.getData3().get(1), preview.getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));

        // With access already granted, tapping another picture must open its preview without a new
        // dialog, so the count of shown dialogs stays the same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(tab.rv, 2);
        preview = opened(ImagePreviewActivity.class, tab.requireActivity());
        assertEquals(KeyboardModel.getData3().get(2), preview.getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void keyboardTabsMoreButtonOpensTheEditorWithThePickedPictures() {
        TypeFragment tab = host(new TypeFragment());
        // The more button starts a picker for a result; the test answers it with a file from the
        // project's own resources.
        tab.requireView().findViewById(R.id.more_view).performClick();
        idle();
        Intent pick = shadowOf(tab.requireActivity()).getNextStartedActivityForResult().intent;
        File picture = new File("src/main/res/mipmap-xhdpi/class_1.png").getAbsoluteFile();
        shadowOf(tab.requireActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked uri must become a one-frame list for the editor that carries the file's path.
        ArrayList<GifPicModel> frames = opened(GifEditorActivity.class, tab.requireActivity())
                .getParcelableArrayListExtra("paramsImageList");
        assertEquals(1, frames.size());
        assertEquals(picture.getPath(), frames.get(0).getPath());
    }
}
