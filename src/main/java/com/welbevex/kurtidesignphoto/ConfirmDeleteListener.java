/*
 * Handles the Yes button of the delete dialog. It reads the adapter and the row position held by
 * its DeleteClickListener, removes that image's MediaStore entry, drops the path from the
 * adapter's list and refreshes the list. It then dismisses the dialog whether or not that
 * succeeded.
 */
package com.welbevex.kurtidesignphoto;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // If the file no longer exists on disk, nothing is removed and no toast is shown, but
            // the dialog is still dismissed.
            if (new File(this.deleteClickListener.creationAdapter.imagePaths.get(this.deleteClickListener.position)).exists()) {
                this.deleteClickListener.creationAdapter.deleteFromMediaStore(this.deleteClickListener.creationAdapter.context.getContentResolver(), new File(this.deleteClickListener.creationAdapter.imagePaths.get(this.deleteClickListener.position)));
                Toast.makeText(this.deleteClickListener.creationAdapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                this.deleteClickListener.creationAdapter.imagePaths.remove(this.deleteClickListener.position);
                // A full refresh rebinds every row, so the rows after the removed one get new
                // delete listeners carrying their shifted positions.
                this.deleteClickListener.creationAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, such as a position no longer in range, is printed and told in a toast,
            // and the dialog is still dismissed below.
            e.printStackTrace();
            Toast.makeText(this.deleteClickListener.creationAdapter.context, "Image not deleted", Toast.LENGTH_SHORT).show();
        }
        dialogInterface.dismiss();
    }
}
