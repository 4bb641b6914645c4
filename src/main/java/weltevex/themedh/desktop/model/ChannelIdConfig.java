/*
 * Maps the build's channel string resource to a numeric id through a fixed nine-entry table.
 * getValue reads that resource from the App instance on each call.
 */
package weltevex.themedh.desktop.model;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource text matches no key, and a caller unboxing that to int would
     * throw. Keys match case-sensitively through String.equals.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel_ids));
    }
}
