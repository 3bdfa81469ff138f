package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewUtils {

    /**
     * Caches child lookups in a SparseArray kept as the view's tag; the tag must be unset or
     * already this cache, or the cast throws.
     */
    public static <T extends View> T findViewCached(View view, int viewId) {
        SparseArray<View> viewCache = (SparseArray<View>) view.getTag();
        if (viewCache == null) {
            // viewCache doesn't exist, create it
            viewCache = new SparseArray<View>();
            view.setTag(viewCache);
        }

        View childView = viewCache.get(viewId);
        if (childView == null) {
            // View with viewId hasn't been cached yet, so get it and then cache it
            childView = view.findViewById(viewId);
            viewCache.put(viewId, childView);
        }

        return (T) childView;
    }
}
