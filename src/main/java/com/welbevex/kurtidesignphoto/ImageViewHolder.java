/*
 * Finds a card cell's image view and turns a tap on the cell into storing its position in
 * AppConfig.selectedPosition and opening Final_Activity.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {
	public static Context appContext;
	public ImageView image;

	public ImageViewHolder(View view) {
		super(view);
		view.setOnClickListener(this);
		// The static field is shared by every holder, so each new holder overwrites it, and
		// onClick starts the activity from the most recently stored context.
		appContext = view.getContext();
		image = view.findViewById(R.id.country_photo);
	}

	@Override
	public void onClick(View v) {

		// getAdapterPosition gives -1 (NO_POSITION) while the row is unbound or awaiting layout,
		// and that value is stored as it is.
		AppConfig.selectedPosition = getAdapterPosition();
		Intent i = new Intent(appContext, Final_Activity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		appContext.startActivity(i);

	}

}
