/*
 * Builds fresh lists of editor choices: the three colour getters differ only in the group name
 * they hand to colorInts, which turns each entry of a ColorModel group into a colour int, while
 * the crop and frame lists are made from fixed mipmap resources.
 */
package weltevex.themedh.desktop.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.model.CanvasCropModel;
import weltevex.themedh.desktop.model.CanvasFrameModel;
import weltevex.themedh.desktop.model.ColorListModel;
import weltevex.themedh.desktop.model.ColorModel;

/**
 * The choices of the editor's adapters. Colours come from the text, bg and pen groups of
 * assets/data/colors.tsv. Every call returns a new list, since the adapters change theirs.
 */
public class DataUtil {

    public static List<Integer> getColors() {
        return colorInts("text");
    }

    public static List<Integer> getCanvasBgColors() {
        return colorInts("bg");
    }

    public static List<Integer> getGraffitiColors() {
        return colorInts("pen");
    }

    /**
     * Aspect ratios x:y.
     */
    public static List<CanvasCropModel> getCanvasCropList() {
        // Entries keep this order: 1:1, 3:4, 4:3, 9:16, 16:9, so each portrait ratio is followed
        // by its landscape twin with x and y swapped; all five share the same done icon.
        List<CanvasCropModel> list = new ArrayList<>();
        list.add(new CanvasCropModel(R.mipmap.class_, R.mipmap.icon_topbar_done, 1, 1));
        list.add(new CanvasCropModel(R.mipmap.class_1, R.mipmap.icon_topbar_done, 3, 4));
        list.add(new CanvasCropModel(R.mipmap.class_2, R.mipmap.icon_topbar_done, 4, 3));
        list.add(new CanvasCropModel(R.mipmap.class_3, R.mipmap.icon_topbar_done, 9, 16));
        list.add(new CanvasCropModel(R.mipmap.class_4, R.mipmap.icon_topbar_done, 16, 9));
        return list;
    }

    public static List<CanvasFrameModel> getCanvasFrameList() {
        List<CanvasFrameModel> list = new ArrayList<>();
        // Each frame passes the same mipmap as both constructor arguments, so the two images of a
        // CanvasFrameModel are always one picture here.
        list.add(new CanvasFrameModel(R.mipmap.class_5, R.mipmap.class_5));
        list.add(new CanvasFrameModel(R.mipmap.class_6, R.mipmap.class_6));
        list.add(new CanvasFrameModel(R.mipmap.class_7, R.mipmap.class_7));
        list.add(new CanvasFrameModel(R.mipmap.class_8, R.mipmap.class_8));
        list.add(new CanvasFrameModel(R.mipmap.class_9, R.mipmap.class_9));
        return list;
    }

    private static List<Integer> colorInts(String group) {
        List<Integer> list = new ArrayList<>();
        // The list follows the order in which ColorModel.group returns the group's entries.
        for (ColorListModel model : ColorModel.group(group)) {
            // Color.parseColor reads img as a colour string such as "#RRGGBB"; a malformed value
            // throws IllegalArgumentException, so the whole call fails and no partial list is
            // returned.
            list.add(Color.parseColor(model.img));
        }
        return list;
    }
}
