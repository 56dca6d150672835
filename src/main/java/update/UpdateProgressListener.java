/*
 * Callbacks reporting an update's start, numeric progress, success, or failure.
 */
package update;

public interface UpdateProgressListener {
    void start();

    void update(int progress);

    void success();

    void error();
}
