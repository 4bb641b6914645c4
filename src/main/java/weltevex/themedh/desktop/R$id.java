/*
 * Declares integer id constants as public static final fields in one holder that cannot be
 * instantiated. Other classes read them by name, as the view binding does for bannerView. Each is
 * a compile-time constant, so its value is inlined into code that uses it when that code compiles.
 * A changed value here reaches a user only after the user is recompiled.
 */
package weltevex.themedh.desktop;

public final class R$id {
    /**
     * The only descriptively named constant; its name matches the bannerView binding used for the
     * banner container in MainActivity and MainActivity_ViewBinding.
     */
    public static final int bannerView = 2131230807;
    /**
     * Declaration order does not follow numeric order: 2131231013 here is followed by 2131231281
     * and then 2131231030. Java reads each field by name, so the order carries no meaning and
     * lines can be moved freely.
     */
    public static final int id_7f080125 = 2131231013;
    public static final int id_7f080231 = 2131231281;
    public static final int id_7f080136 = 2131231030;
    public static final int id_7f080232 = 2131231282;
    public static final int id_7f080137 = 2131231031;
    public static final int id_7f080233 = 2131231283;
    public static final int id_7f080138 = 2131231032;
    public static final int id_7f080234 = 2131231284;
    public static final int id_7f080139 = 2131231033;
    public static final int id_7f080235 = 2131231285;
    public static final int id_7f08013a = 2131231034;
    public static final int id_7f080236 = 2131231286;
    public static final int id_7f08013b = 2131231035;
    public static final int id_7f080237 = 2131231287;
    public static final int id_7f08013c = 2131231036;
    public static final int id_7f080238 = 2131231288;
    public static final int id_7f08013d = 2131231037;
    public static final int id_7f080239 = 2131231289;
    public static final int id_7f08013e = 2131231038;
    public static final int id_7f08023b = 2131231291;
    public static final int id_7f08013f = 2131231039;
    public static final int id_7f08023c = 2131231292;
    public static final int id_7f080141 = 2131231041;
    public static final int id_7f08023d = 2131231293;
    public static final int id_7f080143 = 2131231043;
    public static final int id_7f08023e = 2131231294;
    public static final int id_7f080145 = 2131231045;
    public static final int id_7f08023f = 2131231295;
    public static final int id_7f080147 = 2131231047;
    public static final int id_7f080240 = 2131231296;
    public static final int id_7f080148 = 2131231048;
    public static final int id_7f080241 = 2131231297;
    public static final int id_7f080149 = 2131231049;
    public static final int id_7f080242 = 2131231298;
    public static final int id_7f080153 = 2131231059;
    public static final int id_7f080243 = 2131231299;
    public static final int id_7f080154 = 2131231060;
    public static final int id_7f080248 = 2131231304;
    public static final int id_7f080157 = 2131231063;
    public static final int id_7f080249 = 2131231305;
    public static final int id_7f08016b = 2131231083;
    public static final int id_7f08024a = 2131231306;
    public static final int id_7f08016c = 2131231084;
    public static final int id_7f08024b = 2131231307;
    public static final int id_7f080178 = 2131231096;
    public static final int id_7f080259 = 2131231321;
    public static final int id_7f0801c5 = 2131231173;
    public static final int id_7f08025a = 2131231322;
    public static final int id_7f0801e2 = 2131231202;
    public static final int id_7f080270 = 2131231344;
    public static final int id_7f0801e3 = 2131231203;
    public static final int id_7f080271 = 2131231345;
    public static final int id_7f0801e4 = 2131231204;
    public static final int id_7f080272 = 2131231346;
    /**
     * The values drop here to 2131230860 after 2131231346 on the line before, another case where
     * order means nothing. Names must stay unique, since Java rejects a repeated field name in one
     * class at compile time.
     */
    public static final int id_7f08008c = 2131230860;
    public static final int id_7f0801e5 = 2131231205;
    public static final int id_7f080273 = 2131231347;
    public static final int id_7f08008d = 2131230861;
    public static final int id_7f0801e7 = 2131231207;
    public static final int id_7f08029b = 2131231387;
    public static final int id_7f08008e = 2131230862;
    public static final int id_7f0801e8 = 2131231208;
    public static final int id_7f0802bc = 2131231420;
    public static final int id_7f08008f = 2131230863;
    public static final int id_7f0801e9 = 2131231209;
    public static final int id_7f0802d1 = 2131231441;
    public static final int id_7f080090 = 2131230864;
    public static final int id_7f0801ea = 2131231210;
    public static final int id_7f0802fa = 2131231482;
    public static final int id_7f080091 = 2131230865;
    public static final int id_7f0801eb = 2131231211;
    public static final int id_7f0802fb = 2131231483;
    public static final int id_7f080092 = 2131230866;
    public static final int id_7f0801ec = 2131231212;
    public static final int id_7f0802fc = 2131231484;
    public static final int id_7f080093 = 2131230867;
    public static final int id_7f0801ed = 2131231213;
    public static final int id_7f0802fd = 2131231485;
    public static final int id_7f080094 = 2131230868;
    public static final int id_7f0801ee = 2131231214;
    public static final int id_7f0802fe = 2131231486;
    public static final int id_7f080095 = 2131230869;
    public static final int id_7f0801ef = 2131231215;
    public static final int id_7f080303 = 2131231491;
    public static final int id_7f080096 = 2131230870;
    public static final int id_7f0801f0 = 2131231216;
    public static final int id_7f080304 = 2131231492;
    public static final int id_7f080097 = 2131230871;
    public static final int id_7f0801f1 = 2131231217;
    public static final int id_7f08030f = 2131231503;
    public static final int id_7f0800ab = 2131230891;
    public static final int id_7f0801f2 = 2131231218;
    public static final int id_7f080313 = 2131231507;
    public static final int id_7f0800e0 = 2131230944;
    public static final int id_7f0801f3 = 2131231219;
    public static final int id_7f080314 = 2131231508;
    public static final int id_7f0800e1 = 2131230945;
    public static final int id_7f0801f4 = 2131231220;
    public static final int id_7f08031e = 2131231518;
    public static final int id_7f0800f2 = 2131230962;
    public static final int id_7f0801f5 = 2131231221;
    public static final int id_7f080327 = 2131231527;
    public static final int id_7f0800f3 = 2131230963;
    public static final int id_7f0801f8 = 2131231224;
    public static final int id_7f080328 = 2131231528;
    public static final int id_7f0800f4 = 2131230964;
    public static final int id_7f0801f9 = 2131231225;
    public static final int id_7f0800f5 = 2131230965;
    public static final int id_7f0801fa = 2131231226;
    public static final int id_7f0800f6 = 2131230966;
    public static final int id_7f0801fb = 2131231227;
    public static final int id_7f0800f7 = 2131230967;
    public static final int id_7f0801fc = 2131231228;
    public static final int id_7f0800f8 = 2131230968;
    public static final int id_7f0801fd = 2131231229;
    public static final int id_7f0800f9 = 2131230969;
    /**
     * Fields from here to the end follow the same pattern. Referring to a name that is not
     * declared fails at compile time, not at run time.
     */
    public static final int id_7f08021e = 2131231262;
    public static final int id_7f080108 = 2131230984;
    public static final int id_7f08021f = 2131231263;
    public static final int id_7f08010c = 2131230988;
    /**
     * New fields can be added anywhere in the list. Adding one never changes an existing value,
     * because every value is written out literally.
     */
    public static final int id_7f080227 = 2131231271;

    /**
     * The private constructor keeps the holder from being instantiated, so access goes only
     * through the static fields.
     */
    private R$id() {}
}
