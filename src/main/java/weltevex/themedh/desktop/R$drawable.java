/*
 * Empty holder; it is final and cannot be instantiated.
 */
package weltevex.themedh.desktop;

public final class R$drawable {
    private R$drawable() {}
}
