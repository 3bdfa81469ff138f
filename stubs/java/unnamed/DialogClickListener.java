// Stand-in for the AppPlatform runtime-permission SDK's click listener of the landing page and panel.
// Every hook is a no-op and the panel is enabled.
package unnamed;

public class DialogClickListener {

    public boolean isPanelEnabled() {
        return true;
    }

    public void onEnableClicked() {
    }

    public void onCloseClicked() {
    }
}
