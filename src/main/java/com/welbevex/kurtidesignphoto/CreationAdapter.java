/*
 * Shows image files, given as path strings, in a RecyclerView. Each bound row shows the image, a
 * name built from AppConfig.appName and the file name, and the size in kilobytes. Taps on the
 * image or the share button go to the CreationActionListener with the row position. The delete
 * button opens a confirmation through DeleteClickListener, whose ConfirmDeleteListener calls
 * deleteFromMediaStore and removes the path from imagePaths.
 */
package com.welbevex.kurtidesignphoto;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    public Context context;
    CreationActionListener listener;
    /**
     * The list passed in is stored, not copied, and ConfirmDeleteListener removes entries from it
     * directly, so the caller's list shrinks as well.
     */
    ArrayList<String> imagePaths;
    ArrayList<String> pendingPaths = new ArrayList<>();

    public CreationAdapter(Context context, CreationActionListener creationActionListener, ArrayList<String> imagePaths) {
        this.context = context;
        this.listener = creationActionListener;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }

    // Removes the file's MediaStore entry, retrying with the absolute path if the canonical one matched nothing.
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;
        try {
            // The canonical form resolves symbolic links and . or .. segments. If resolving fails
            // with IOException, the absolute path is used instead.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] selectionArgs = {canonicalPath};
        // The retry happens only when the first delete matched no row and the absolute path
        // differs. For example, if /a/link/x.jpg resolves to /b/x.jpg, /b/x.jpg is tried first and
        // /a/link/x.jpg second. The scan broadcast is sent only in this branch.
        if (contentResolver.delete(contentUri, "_data=?", selectionArgs) == 0 && !file.getAbsolutePath().equals(canonicalPath)) {
            String[] fallbackArgs = {file.getAbsolutePath()};
            contentResolver.delete(contentUri, "_data=?", fallbackArgs);
            this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }


    @Override
    public void onBindViewHolder(CreationAdapter.CreationViewHolder creationViewHolder, final int position) {
        int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
        // Uri.parse of a plain path gives a URI with no scheme, which ImageView loads as a file
        // path.
        creationViewHolder.thumbnail.setImageURI(Uri.parse(this.imagePaths.get(position)));

                // The click listeners keep the position passed to this bind call and are replaced
                // whenever the row is bound again.
                creationViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        CreationAdapter.this.listener.onOpen(position);
                    }
                });
                creationViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        CreationAdapter.this.listener.onShare(position);
                    }
                });
         creationViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));
        String fileName = new File(this.imagePaths.get(position)).getName();
        creationViewHolder.displayName = AppConfig.appName + " " + fileName;
        creationViewHolder.nameView.setText(creationViewHolder.displayName);

        // Integer division truncates, so 2047 bytes shows as 1 KB. A file under 1024 bytes, or one
        // that no longer exists (length 0), shows as 0 KB.
        long length = new File(this.imagePaths.get(position)).length() / 1024;
        creationViewHolder.sizeView.setText(length + " KB");
    }

    @Override
    public CreationAdapter.CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false resolves the row's XML layout
        // params, while RecyclerView does the attaching itself.
        return new CreationViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_items, viewGroup, false));
    }

    public interface CreationActionListener {
        void onOpen(int position);

        void onShare(int position);
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        String displayName;
        ImageView deleteButton;
        ImageView shareButton;
        ImageView thumbnail;
        TextView nameView;
        TextView sizeView;

        public CreationViewHolder(CreationAdapter creationAdapter, View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.iv_creationimage);
            this.shareButton = view.findViewById(R.id.imgShare);
            this.deleteButton = view.findViewById(R.id.imgDelete);
            this.sizeView = view.findViewById(R.id.img_size);
            this.nameView = view.findViewById(R.id.img_name);
        }
    }
}
