/*
 * A one-method callback that hands a FileItemState to onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(FileItemState info);
}
