/*
 * Holds one two-element attrs array; final fixes the reference, not its elements.
 */
package weltevex.themedh.desktop;

public final class R$styleable {
    public static final int[] attrs = new int[] { 2130903169, 2130904366 };

    private R$styleable() {}
}
