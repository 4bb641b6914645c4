package weltevex.themedh.desktop.util;

/**
 * A piece of work handed around to be run later.
 */
public interface Task {

    void execute();
}
