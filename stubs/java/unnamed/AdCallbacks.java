// Stand-in for the start-up ad SDK's callback holder: it shows nothing, so nothing is called back.
package unnamed;

public class AdCallbacks {
    public AdCallbacks setListener(ScreenEventListener listener) {
        return this;
    }
}
