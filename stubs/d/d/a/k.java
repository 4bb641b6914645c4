// Stand-in for the debug switch App.onCreate calls first (library not served; called as k.i).
// Nothing here logs, so the flag is not kept.
package d.d.a;

public final class k {

    public static void i(boolean enabled) {
    }
}
