/*
 * A negative action for the settings dialog that reports the user's refusal through the callback's
 * onSettingsDismissed.
 */
package unnamed;

final class SettingsCancelAction implements NegativeClickAction {

    final PermissionCallback callback;

    SettingsCancelAction(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        callback.onSettingsDismissed();
    }
}
