/*
 * Holds one drawable resource id, set at construction, for PhotoResourceAdapter cells.
 */
package com.welbevex.kurtidesignphoto;

public class PhotoResourceItem {
	private int resId;

	public PhotoResourceItem(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
