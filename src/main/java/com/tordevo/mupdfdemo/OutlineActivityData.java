/*
 * Holds one shared outline item array and position, set explicitly or created empty on first get.
 */
package com.tordevo.mupdfdemo;

public class OutlineActivityData {
	public OutlineItem items[];
	public int position;
	private static OutlineActivityData singleton;

	public static void set(OutlineActivityData data) {
		singleton = data;
	}

	public static OutlineActivityData get() {
		if (singleton == null)
			singleton = new OutlineActivityData();
		return singleton;
	}

}
