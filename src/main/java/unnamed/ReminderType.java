/*
 * The two reminder kinds an item can carry: neck or eye.
 */
package unnamed;

public enum ReminderType {
    NECK,
    EYE
}
