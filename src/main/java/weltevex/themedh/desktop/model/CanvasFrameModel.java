/*
 * Immutable pair of ints, icon and bigIcon, fixed at construction and exposed through getters.
 */
package weltevex.themedh.desktop.model;

public final class CanvasFrameModel {

    private final int icon;
    private final int bigIcon;

    public CanvasFrameModel(int icon, int bigIcon) {
        this.icon = icon;
        this.bigIcon = bigIcon;
    }

    public final int getBigIcon() {
        return bigIcon;
    }

    public final int getIcon() {
        return icon;
    }
}
