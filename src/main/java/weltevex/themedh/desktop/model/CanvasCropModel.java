/*
 * Immutable value of four ints: icon, checkIcon and an x/y pair. All are final, set once by the
 * constructor and read through getters.
 */
package weltevex.themedh.desktop.model;

public final class CanvasCropModel {

    private final int icon;
    private final int checkIcon;
    private final int x;
    private final int y;

    public CanvasCropModel(int icon, int checkIcon, int x, int y) {
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.x = x;
        this.y = y;
    }

    public final int getCheckIcon() {
        return checkIcon;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
