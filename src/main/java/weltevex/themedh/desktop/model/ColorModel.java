package weltevex.themedh.desktop.model;

import java.util.ArrayList;
import java.util.List;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.util.DataProvider;

/**
 * A colour card of four named colours. The colours are read from assets/data/colors.tsv, one per
 * line: group, hex and name. Every call returns new lists.
 */
public class ColorModel {

    public List<ColorListModel> colors;

    private ColorModel(List<ColorListModel> colors) {
        this.colors = colors;
    }

    public static List<ColorModel> getColors() {
        List<ColorListModel> all = group("card");
        List<ColorModel> cards = new ArrayList<>();
        for (int i = 0; i + 4 <= all.size(); i += 4) {
            cards.add(new ColorModel(new ArrayList<>(all.subList(i, i + 4))));
        }
        return cards;
    }

    public static List<ColorListModel> colors1() {
        return group("1");
    }

    public static List<ColorListModel> colors2() {
        return group("2");
    }

    public static List<ColorListModel> colors3() {
        return group("3");
    }

    public static List<ColorListModel> colors4() {
        return group("4");
    }

    public static List<ColorListModel> colors5() {
        return group("5");
    }

    public static List<ColorListModel> colors6() {
        return group("6");
    }

    public static List<ColorListModel> colors7() {
        return group("7");
    }

    public static List<ColorListModel> colors8() {
        return group("8");
    }

    public static List<ColorListModel> colors9() {
        return group("9");
    }

    public static List<ColorListModel> colors10() {
        return group("10");
    }

    /**
     * The colours of one group in file order; DataUtil reads its colour lists here too.
     */
    public static List<ColorListModel> group(String key) {
        List<ColorListModel> list = new ArrayList<>();
        for (String[] row : DataProvider.readAsset(App.getInstance(), "data/colors.tsv")) {
            if (row[0].equals(key)) {
                list.add(new ColorListModel(row[1], row[2]));
            }
        }
        return list;
    }
}
