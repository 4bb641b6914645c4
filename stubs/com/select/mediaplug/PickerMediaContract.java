// Stand-in for the media picker library's result contract (com.select.mediaplug.PickerMediaContract):
// opens the system picker for images and returns the picked pictures as file paths.
package com.select.mediaplug;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

/**
 * One contract for every parameter class (PickerParams, PickerMediaParameter, PickerMediaOptions).
 * A file: uri gives its path; a content: uri is copied into the cache folder "picker".
 * The context and count of the last launch are static: a screen recreated while the picker is open
 * registers a new contract, which parses the result without having made the intent.
 */
public class PickerMediaContract<I extends PickerMediaOptions> extends ActivityResultContract<I, PickerMediaResult> {
    private static Context context;
    private static int maxCount = 1;

    @Override
    public Intent createIntent(Context context, I input) {
        this.context = context.getApplicationContext();
        maxCount = input.maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int n = 0; n < clip.getItemCount(); n++) {
                    uris.add(clip.getItemAt(n).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() == maxCount) {
                break;
            }
            String path = uri == null ? null : toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return new PickerMediaResult(paths);
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        File file = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            file = File.createTempFile("pick", ".jpg", dir);
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(Okio.source(in));
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            // A copy cut short is not left behind.
            if (file != null) {
                file.delete();
            }
            return null;
        }
    }
}
