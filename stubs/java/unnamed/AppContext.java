// Replacement for the utility library's application-context holder.
package unnamed;

import android.content.Context;

public final class AppContext {
    private static Context context;

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }
}
