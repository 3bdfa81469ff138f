/*
 * Job trigger that carries a list of observed content URIs. Trigger.observedUris rejects a null or
 * empty list before building one.
 */
package unnamed;

import java.util.List;

public final class UriTrigger extends JobTrigger {
    private final List<ObservedUri> uris;

    UriTrigger(List<ObservedUri> uris) {
        super();
        this.uris = uris;
    }

    public List<ObservedUri> getUris() {
        return uris;
    }
}
