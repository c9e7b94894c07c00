/*
 * Shows ImageResourceItem drawables in card_view_list cells bound to ImageViewHolder. Tapping a
 * cell records its position in AppConfig.selectedPosition and starts Final_Activity.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ImageResourceAdapter extends RecyclerView.Adapter<ImageViewHolder> {

	private List<ImageResourceItem> itemList;

	public ImageResourceAdapter(Context context,
			List<ImageResourceItem> itemList) {
		this.itemList = itemList;
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
		// The drawable shown at each position comes straight from the list's resource id, in list
		// order.
		ImageResourceItem item = itemList.get(position);
		imageViewHolder.image.setImageResource(item.getResId());
	}

	@Override
	public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The null parent means the cell's root layout_ values from XML are dropped, and
		// RecyclerView supplies default layout params.
		View itemView = LayoutInflater
				.from(viewGroup.getContext())
				.inflate(R.layout.card_view_list, null);

		return new ImageViewHolder(itemView);
	}

}
