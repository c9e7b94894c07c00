/*
 * Opens a Yes/NO confirmation for one row of CreationAdapter. Yes hands this listener, carrying
 * the adapter and the bound position, to ConfirmDeleteListener, and NO only closes the dialog.
 */
package com.welbevex.kurtidesignphoto;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteClickListener implements View.OnClickListener {
    final int position;
    final CreationAdapter creationAdapter;

    DeleteClickListener(CreationAdapter creationAdapter, int position) {
        this.creationAdapter = creationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.creationAdapter.context);
        builder.setTitle("Sure to Delete ?");
        // Because the dialog is cancelable, back or a tap outside also closes it, and nothing is
        // deleted.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.create();
        builder.show();
    }
}
