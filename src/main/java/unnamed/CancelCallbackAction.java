/*
 * A negative dialog action that reports a denial by calling the wrapped callback's onDenied when
 * it is clicked.
 */
package unnamed;

final class CancelCallbackAction implements NegativeClickAction {

    final PermissionCallback callback;

    CancelCallbackAction(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        callback.onDenied();
    }
}
