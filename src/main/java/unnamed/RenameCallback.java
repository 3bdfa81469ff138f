package unnamed;

/**
 * Told when RenameFileDialog has renamed its file.
 */
public interface RenameCallback {
    void onRenamed();
}
