package unnamed;

/**
 * selected is public, mutable and starts false. The other fields stay 0 or null until set.
 */
public class FileItemState {
    public boolean selected = false;

    private int id;

    private String name;

    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
