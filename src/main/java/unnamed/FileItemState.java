package unnamed;

/**
 * folder is public, mutable and starts false. The other fields stay 0 or null until set.
 */
public class FileItemState {
    public boolean folder = false;

    private int iconRes;

    private String name;

    private String path;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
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
