/*
 * Shows PhotoResourceItem drawables in card_view_list cells bound to PhotoViewHolder, so a tap
 * saves the position in AppConfig.selectedPosition and launches Final_Activity.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PhotoResourceAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

	private List<PhotoResourceItem> itemList;

	public PhotoResourceAdapter(Context context,
			List<PhotoResourceItem> itemList) {
		this.itemList = itemList;
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder photoViewHolder, int position) {
		PhotoResourceItem item = itemList.get(position);
		// Each position shows the drawable whose id is stored at that index, so the grid order
		// matches the list order.
		photoViewHolder.image.setImageResource(item.getResId());
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Passing null as parent skips the XML root's layout_ attributes, and the cell gets
		// RecyclerView's default layout params.
		View itemView = LayoutInflater
				.from(viewGroup.getContext())
				.inflate(R.layout.card_view_list, null);

		return new PhotoViewHolder(itemView);
	}

}
