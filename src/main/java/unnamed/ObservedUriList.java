/*
 * Holds a list of content URIs; its constructor can be called only from within this package.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class ObservedUriList {
    private final List<Uri> uris;

    /* package */ ObservedUriList(List<Uri> uris) {
        this.uris = uris;
    }
}
