package unnamed;

/**
 * Told when RemoveFileDialog has removed its file from the recent list.
 */
public interface FileChangeListener {
    void onChanged();
}
