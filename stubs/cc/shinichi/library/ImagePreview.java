// Stand-in for the image preview library's builder (cc.shinichi.library.ImagePreview): shows one
// image full screen in ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private String image;

    /** The shared instance. */
    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image to show: a path or a url, anything Glide loads. */
    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** Ignored: one image needs no page indicator. */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        return this;
    }

    /** Ignored: the preview has no download button. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /** Starts the preview; the context is not kept afterwards. */
    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_IMAGE, image);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        context = null;
    }
}
