/*
 * Receives the outcome of Util.restoreDatabase; both methods run on the restoring worker thread.
 */
package callbacks;

public interface ImportCallback {
    void onSuccess();

    void onFailure();
}
