// Stand-in for the re-engagement notification SDK's switch: the notification is always allowed.
package unnamed;

public class MagnetoConfig {

    private static final MagnetoConfig instance = new MagnetoConfig();

    public static MagnetoConfig getInstance() {
        return instance;
    }

    public boolean isNotifyEnabled() {
        return true;
    }
}
