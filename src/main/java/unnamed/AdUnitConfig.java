/*
 * Singleton that answers ad-configuration queries with fixed values: most flag methods return true
 * or the caller's default, and getChannelOrder and getDisplayType return constants. isLastChannel
 * is the one method that computes from its input, comparing the final entry of a comma-separated
 * channel order; MiddlewareInterstitialListener passes getChannelOrder's result to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdUnitConfig {
	private static volatile AdUnitConfig instance;
	private final String tag = "AdMatrix";

	private AdUnitConfig(Context context) {
	}

	/**
	 * Double-checked locking: the outer null test skips the lock after creation, and the inner
	 * test stops two threads that both saw null from each building an instance; volatile makes the
	 * finished object visible to other threads.
	 */
	public static  AdUnitConfig getInstance(Context context) {
		if (instance == null) {
			synchronized (AdUnitConfig.class) {
				if (instance == null) {
					instance = new AdUnitConfig(context);
				}
			}
		}
		return instance;
	}

	private boolean resolveEnabled(String key, boolean defaultValue) {
		return true;
	}

	private void clearState() {
	}

	// True when the list is empty or its last entry equals the given channel name.
	public boolean isLastChannel(String channelOrder, String channelName) {
		if (TextUtils.isEmpty(channelOrder)) {
			return true;
		}
		// String.split drops trailing empty strings, so input made only of commas, such as ",,",
		// yields a zero-length array, which the next check treats as an empty list.
		String[] items = channelOrder.split(",");
		int count = items.length;
		if (count <= 0) {
			return true;
		}
		// Example: "gad,ym" with channel "YM" gives last entry "ym" and returns true; channelName
		// must not be null.
		String last = items[count - 1].trim();
		return channelName.equalsIgnoreCase(last);
	}

	public boolean isOn(String key, boolean defaultValue) {
		return true;
	}
	public String getProductId() {
		return  "00000000";
	}
	public boolean getBoolean(String key, boolean defaultValue) {
		return defaultValue;
	}

	/**
	 * Comma-separated list whose last entry is "ym"; isLastChannel reads it that way.
	 */
	public String getChannelOrder() {
		return "gad,ym";
	}

	public String getDisplayType() {
		return AdDisplayType.TEXT.getValue();
	}

	public String withDefault(String key, String fallback) {
		return fallback;
	}

	public boolean isConfigured() {
		return true;
	}

	public boolean isEnabled(String key) {
		return isOn(key, false);
	}
	public String getAdUnitId(String adName) {
		// Names not listed fall through to the empty string, and a null adName makes the String
		// switch throw NullPointerException.
		switch (adName) {
			case "it_splash":
				return "ca-app-pub-0000000000000000/0000000001";

			case "nt_splash_text":
				return "ca-app-pub-0000000000000000/0000000002";

			case "nt_dialog_neck":
				return "ca-app-pub-0000000000000000/0000000003";

			case "nt_neck":
				return "ca-app-pub-0000000000000000/0000000004";

			case "nt_home":
				return "ca-app-pub-0000000000000000/0000000005";

			case "it_exit_file":
				return "ca-app-pub-0000000000000000/0000000006";

			case "it_read_file":
				return "ca-app-pub-0000000000000000/0000000007";

			case "nt_home_gift":
				return "ca-app-pub-0000000000000000/0000000008";
		}
		return "";
	}

	public boolean isAdsEnabled() {
		return true;
	}

	public boolean isPlacementEnabled(String key) {
		return resolveEnabled(key, true);
	}

	public boolean isAllowed(String key) {
		return checkReady(key, true);
	}
	public String getVisibilityFlag() {
		return "visible";
	}
	public boolean checkReady(String key, boolean ignoreNetwork) {
		clearState();
		return true;
	}
	public String getEncodedValue() {
		return "bmV3dG9uaGVlcmVuQGdtYWlsLmNvbQ==";
	}
}
