/*
 * Shows FrameResourceItem drawables, one per card_view_list cell, through PhotoViewHolder. A tap
 * on any cell therefore stores its position in AppConfig.selectedPosition and opens
 * Final_Activity.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FrameResourceAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

	private List<FrameResourceItem> itemList;

	public FrameResourceAdapter(Context context,
			List<FrameResourceItem> itemList) {
		this.itemList = itemList;
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder photoViewHolder, int position) {
		// The item's resource id is set directly, so each id must name a drawable or
		// setImageResource cannot load it.
		FrameResourceItem item = itemList.get(position);
		photoViewHolder.image.setImageResource(item.getResId());
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// With a null parent, the root's XML layout_ attributes are not turned into layout params,
		// so RecyclerView gives the cell its default ones.
		View itemView = LayoutInflater
				.from(viewGroup.getContext())
				.inflate(R.layout.card_view_list, null);

		return new PhotoViewHolder(itemView);
	}
}
