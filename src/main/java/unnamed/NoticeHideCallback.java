package unnamed;

/**
 * Told when EnableRemindDialog hides the reminder notice.
 */
public interface NoticeHideCallback {
    void onHidden();
}
