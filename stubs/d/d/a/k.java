// Stand-in for the debug switch App.onCreate calls first (library not served; called as k.i).
// It only keeps the flag.
package d.d.a;

public final class k {
    private static boolean debug;

    public static void i(boolean enabled) {
        debug = enabled;
    }
}
