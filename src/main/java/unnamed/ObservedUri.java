package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * An observed content URI together with flags describing the scope of the changes to observe.
 *
 */
public final class ObservedUri {
    private final Uri uri;
    private final int flags;

    /**
     * Creates a new observed URI instance.
     *
     * @param uri   The URI that will trigger the job when it changes. Cannot be null
     * @param flags the observation flags
     */
    public ObservedUri(@NonNull Uri uri, int flags) {
        // Explicit check because @NonNull is not enforced at runtime.
        if (uri == null) {
            throw new IllegalArgumentException("URI must not be null.");
        }
        this.uri = uri;
        this.flags = flags;
    }

    public Uri getUri() {
        return uri;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObservedUri)) return false;

        ObservedUri that = (ObservedUri) other;

        // Equal only when both flags and URI match. uri is never null here, so no null guard is
        // needed.
        return flags == that.flags && uri.equals(that.uri);
    }

    @Override
    public int hashCode() {
        // XOR of the URI hash and flags keeps hashCode consistent with equals.
        return uri.hashCode() ^ flags;
    }
}
