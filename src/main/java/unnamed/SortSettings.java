/*
 * Plain mutable holder for a sort option's position, label, text and count, each with a getter and
 * setter. The ints start at 0 and the strings at null until set.
 */
package unnamed;

public class SortSettings {
    private int count;

    private int position;

    private String label;

    private String text;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
