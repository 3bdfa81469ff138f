/*
 * Receives the user's choice from RateDialog after the dialog has closed.
 */
package unnamed;

public interface RateListener {

    void onRateNow();

    void onRateLate();
}
