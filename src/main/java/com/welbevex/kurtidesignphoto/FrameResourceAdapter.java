package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows FrameResourceItem drawables using PhotoViewHolder, so a tap opens Final_Activity like the
 * photo grid.
 */
public class FrameResourceAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

	private List<FrameResourceItem> moviesList;

	public FrameResourceAdapter(Context context,
			List<FrameResourceItem> moviesList) {
		this.moviesList = moviesList;
	}

	@Override
	public int getItemCount() {
		return moviesList.size();
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder photoViewHolder, int i) {
		FrameResourceItem imageitem = moviesList.get(i);
		photoViewHolder.image.setImageResource(imageitem.getResId());
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater
				.from(viewGroup.getContext())
				.inflate(R.layout.card_view_list, null);

		return new PhotoViewHolder(itemView);
	}
}
