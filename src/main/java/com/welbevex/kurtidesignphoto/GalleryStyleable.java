/*
 * Attribute array for obtainStyledAttributes, where galleryItemBackground is read at index 0.
 */
package com.welbevex.kurtidesignphoto;

public final class GalleryStyleable {

	public static final int[] galleryAttrs = { android.R.attr.galleryItemBackground, };

}
