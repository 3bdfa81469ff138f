package unnamed;

/**
 * Told when DeleteDialog has deleted its file.
 */
public interface DeleteListener {
    void onDeleted();
}
