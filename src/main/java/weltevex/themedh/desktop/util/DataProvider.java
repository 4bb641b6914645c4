package weltevex.themedh.desktop.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.model.DataModel;

/**
 * The bundled wallpaper entries. assets/data/wallpapers.tsv holds one per line: category, words
 * (comma separated), thumbnail and full picture, the pictures being file names under assets/pic.
 */
public class DataProvider {

    /**
     * Turns a file name under assets/pic into a string Glide loads.
     */
    public static final String PIC = "file:///android_asset/pic/";

    /**
     * Replaced, never changed in place, because callers keep subList views of it.
     */
    private static List<DataModel> dataModels = new ArrayList<>();

    public void init(App app) {
        List<DataModel> list = new ArrayList<>();
        for (String[] row : readAsset(app, "data/wallpapers.tsv")) {
            list.add(new DataModel(row[0], Arrays.asList(row[1].split(",")), PIC + row[2], PIC + row[3]));
        }
        dataModels = list;
    }

    public static List<DataModel> getDataModels() {
        return dataModels;
    }

    /**
     * The entries of one category, or tagged with exactly that word.
     */
    public static List<DataModel> getDataList(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : dataModels) {
            if (model.getCategory().equals(category) || model.getWords().contains(category)) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The same list as getDataList, so a grid position opens the same entry in the pager.
     */
    public static List<DataModel> getTikTokList(String category) {
        return getDataList(category);
    }

    /**
     * The entries whose category or one of whose words holds the keyword.
     */
    public static List<DataModel> getDetailList(String keyword) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : dataModels) {
            boolean match = model.getCategory().contains(keyword);
            for (String word : model.getWords()) {
                match |= word.contains(keyword);
            }
            if (match) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The tab-separated fields of each non-empty line of an asset file.
     */
    public static List<String[]> readAsset(Context context, String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    rows.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + name, e);
        }
        return rows;
    }
}
