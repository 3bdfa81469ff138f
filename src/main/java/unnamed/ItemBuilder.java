/*
 * Holds a title, summary and reminder type for one item. Each with-method returns this builder so
 * calls can be chained, and title and summary also have getters.
 */
package unnamed;

public class ItemBuilder {
    private String title;

    private String summary;

    private ReminderType type;

    public String getTitle() {
        return title;
    }

    public ItemBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public ItemBuilder withSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public ItemBuilder withType(ReminderType reminderType) {
        this.type = reminderType;
        return this;
    }
}
