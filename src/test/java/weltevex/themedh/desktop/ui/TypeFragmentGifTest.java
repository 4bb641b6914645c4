package weltevex.themedh.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.TestSupport;
import weltevex.themedh.desktop.ad.AdConfig;
import weltevex.themedh.desktop.model.GifPicModel;
import weltevex.themedh.desktop.ui.second.GifEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class TypeFragmentGifTest {

    @Test
    public void pickingPicturesWithTheMoreButtonOpensTheEditorWithThem() {
        AdConfig.closeAd = true;
        TypeFragment fragment = TestSupport.host(new TypeFragment());
        fragment.requireView().findViewById(R.id.more_view).performClick();
        TestSupport.idle();
        ShadowActivity host = shadowOf(fragment.requireActivity());
        Intent pick = host.getNextStartedActivityForResult().intent;

        File picture = new File("src/main/res/mipmap-xhdpi/class_1.png").getAbsoluteFile();
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent editor = host.getNextStartedActivity();
        assertEquals(GifEditorActivity.class.getName(), editor.getComponent().getClassName());
        ArrayList<GifPicModel> frames = editor.getParcelableArrayListExtra("paramsImageList");
        assertEquals(1, frames.size());
        assertEquals(picture.getPath(), frames.get(0).getPath());
    }
}
