/*
 * Holds one drawable resource id, set once, for ImageResourceAdapter to show.
 */
package com.welbevex.kurtidesignphoto;

public class ImageResourceItem {
	private int resId;

	public ImageResourceItem(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
