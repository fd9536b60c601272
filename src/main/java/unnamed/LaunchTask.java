/*
 * One launch step. Its single execute method lets a lambda implement it.
 */
package unnamed;

/** A step of the app's launch. */
public interface LaunchTask {

    void execute();
}
