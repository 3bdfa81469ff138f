package unnamed;

/**
 * toString returns the stored value, which equals the constant's name.
 */
public enum AdDisplayType {
	/* quảng cáo text */
	TEXT("TEXT"),

	/* quảng cáo xen kẽ */
	INTERSTITIAL("INTERSTITIAL");


	private String value = "";

	private AdDisplayType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return this.getValue();
	}

}
