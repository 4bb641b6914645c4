package weltevex.themedh.desktop.model;

import java.util.ArrayList;
import java.util.List;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.util.DataProvider;

/**
 * Keyboard skin pictures, read from assets/data/keyboard.tsv, one group (1 to 5) per line: its
 * number, then file names under assets/pic. Every call returns a new list, since adapters keep and
 * change theirs.
 */
public class KeyboardModel {

    public static List<String> getData() {
        return group("1");
    }

    public static List<String> getData2() {
        return group("2");
    }

    public static List<String> getData3() {
        return group("3");
    }

    public static List<String> getData4() {
        return group("4");
    }

    public static List<String> getData5() {
        return group("5");
    }

    private static List<String> group(String key) {
        List<String> list = new ArrayList<>();
        for (String[] row : DataProvider.readAsset(App.getInstance(), "data/keyboard.tsv")) {
            if (row[0].equals(key)) {
                for (int i = 1; i < row.length; i++) {
                    list.add(DataProvider.PIC + row[i]);
                }
            }
        }
        return list;
    }
}
