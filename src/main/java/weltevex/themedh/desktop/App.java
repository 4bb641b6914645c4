/*
 * Application subclass that stores itself in a static field during onCreate and starts several
 * libraries there. It also offers helpers that build storage paths and copy text to the clipboard.
 * getInstance returns null until onCreate has run.
 */
package weltevex.themedh.desktop;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.select.mediaplug.i;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.a.b.c;

import d.d.a.k;

import java.io.File;

import org.litepal.LitePal;

import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.util.AppSetup;
import weltevex.themedh.desktop.util.DataProvider;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * 复制到剪贴板
     */
    public void copyToClipboard(String text) {
        // Shows the toast through getInstance, so this works only after onCreate has set instance.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("weltevex.themedh.desktop", text);
        cm.setPrimaryClip(data);
        Toast.makeText(App.getInstance(), "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext, once the base context is attached.
        MultiDex.install(this);
    }

    public String getRingtonesDirectory() {
        // Returns the path with a trailing slash, unlike getCacheDirectory and getTempDirectory.
        return getExternalFilesDir("ringtones").getPath() + "/";
    }

    public String getCacheDirectory() {
        File cacheDir = getExternalCacheDir();
        // Falls back to the internal cache directory when the external one is null or does not
        // exist on disk.
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = getCacheDir();
        }
        return cacheDir.getAbsolutePath();
    }

    public String getTempDirectory() {
        // Appends /temp with no trailing slash, for example "<cache>/temp".
        String tempPath = getCacheDirectory() + "/temp";
        i.b(tempPath);
        return tempPath;
    }

    public String getDownloadDirectory() {
        // The public Downloads folder plus a subfolder named by the app_name string. The pictures
        // and movies helpers follow the same pattern.
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i.b(downloadPath));
        return downloadPath;
    }

    public String getPicturesDirectory() {
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i.b(picturesPath));
        return picturesPath;
    }

    public String getMoviesDirectory() {
        String moviesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i.b(moviesPath));
        return moviesPath;
    }

    public String getWallpaperDirectory() {
        // wallpager is the folder name on disk; changing it would leave files saved under the old
        // name unseen.
        return getExternalFilesDir("wallpager").getPath() + "/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other start-up step, so later steps can reach the app through
        // getInstance.
        instance = this;

        k.i(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppSetup.init(this);
        c.a = this;
        new DataProvider().init(instance);

        // Pre-initialises UMConfigure with the key from AdConfig and the channel string resource.
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
