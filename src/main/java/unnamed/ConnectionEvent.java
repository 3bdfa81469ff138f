/*
 * Immutable carrier of one network-availability flag, posted on the event bus by
 * NetworkChangeReceiver.
 */
package unnamed;

public class ConnectionEvent {
    private boolean connected;

    public ConnectionEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
