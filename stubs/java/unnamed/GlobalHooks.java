// Replacement for the process-wide hook registry: keeps the installed hook as the default handler
// of uncaught exceptions.
package unnamed;

public final class GlobalHooks {
    public static void install(DefaultHook hook) {
        hook.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(hook);
    }
}
