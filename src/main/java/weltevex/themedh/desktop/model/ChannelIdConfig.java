package weltevex.themedh.desktop.model;

import f.r;
import f.x.b0;

import java.util.HashMap;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.R;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = b0.e(
            r.a("huawei", 8),
            r.a("vivo", 9),
            r.a("xiaomi", 11),
            r.a("oppo", 12),
            r.a("tecent", 13),
            r.a("wandoujia", 14),
            r.a("three", 15),
            r.a("baidu", 16),
            r.a("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Looks up the channel_ids string resource in the map. The match is exact and case-sensitive.
     * It returns null for an unlisted name, so check for null before unboxing.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel_ids));
    }
}
