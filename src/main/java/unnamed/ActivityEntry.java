/*
 * Pairs a display title with a Class to open, both fixed at construction and exposed only through
 * getters.
 */
package unnamed;

public class ActivityEntry {
    private String title;

    private Class targetClass;

    public ActivityEntry(String title, Class targetActivity) {
        this.title = title;
        this.targetClass = targetActivity;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getTitle() {
        return title;
    }
}
