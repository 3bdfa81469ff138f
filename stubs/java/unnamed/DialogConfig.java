// Stand-in for the AppPlatform runtime-permission SDK's dialog options: how the request is shown.
package unnamed;

public class DialogConfig {

    private DisplayStyle displayStyle = DisplayStyle.PANEL;
    private DialogClickListener clickListener;

    public DialogConfig setUiType(DisplayStyle displayStyle) {
        this.displayStyle = displayStyle;
        return this;
    }

    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }

    /**
     * 0 lets the landing activity use its own layout.
     */
    public int getLayout() {
        return 0;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isGatherPermission() {
        return false;
    }

    /**
     * Never null: a listener that ignores every click is created on first use.
     */
    public DialogClickListener getClickListener() {
        if (clickListener == null) {
            clickListener = new DialogClickListener();
        }
        return clickListener;
    }
}
