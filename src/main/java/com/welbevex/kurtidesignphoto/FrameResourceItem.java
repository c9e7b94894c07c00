/*
 * Holds one drawable resource id, fixed at construction, for FrameResourceAdapter to display.
 */
package com.welbevex.kurtidesignphoto;

public class FrameResourceItem {
	private int resId;

	public FrameResourceItem(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
