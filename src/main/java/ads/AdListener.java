/*
 * Single-method callback run when an ad completes; Util.getAdCompletionListener supplies one.
 */
package ads;

public interface AdListener {
    void onComplete();
}
