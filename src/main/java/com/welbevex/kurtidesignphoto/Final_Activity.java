/*
 * Shows one design drawable and copies it to shared storage on request. onCreate works out the
 * resource id from the static pick in AppConfig through selectedDesign, which asks that section's
 * selection activity for its item list. It keeps the id in designId and wires the save button to
 * saveDesign. The saved PNG lands in the folder MyCreationActivity lists, and the media scanner is
 * told about it.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the design picked on the home screen or in a grid, and saves it into the creations folder
 * that MyCreationActivity lists. The pick is read only from AppConfig.sectionType,
 * AppConfig.screenType and AppConfig.selectedPosition; the intent carries no extras.
 */
public class Final_Activity extends AppCompatActivity {

    /**
     * Raw resource id of the shown design; set once in onCreate and read again by saveDesign to
     * stream the same bytes.
     */
    private int designId;

    /**
     * A home tile (screenType 1, 2 or 3) shows item 0, 1 or 2 of its section's list, as the home
     * screen does; a grid cell (screenType 4) shows the item at its own position.
     */
    static int selectedDesign() {
        // For example, screenType 2 with sectionType 3 gives position 1 of the Long_Kurti list,
        // and screenType 4 with selectedPosition 7 gives position 7; a position past the end of
        // the list makes get throw.
        int position = AppConfig.screenType == 4 ? AppConfig.selectedPosition : AppConfig.screenType - 1;
        switch (AppConfig.sectionType) {
            case 1:
                return Unlimiteds_Selection_Activity.buildPhotoList().get(position).getResId();
            case 2:
                return BeatifulKurti_Selection_Activity.loadImageList().get(position).getResId();
            case 3:
                return Long_Kurti_Selection_Activity.loadImageList().get(position).getResId();
            case 4:
                return Simple_Kurti_Selection_Activity.loadKurtiItems().get(position).getResId();
            // Any sectionType other than 1 to 4, including the default 0, falls here.
            default:
                return Long_Neck_Selection_Activity.loadNeckItems().get(position).getResId();
        }
    }

    /**
     * Writes the shown design as a PNG named yyyyMMdd_HHmmss.png, into external storage /
     * AppConfig.appName, the folder that MyCreationActivity scans, and tells the media scanner.
     */
    private void saveDesign() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.appName);
        // Creates the folder and any missing parents when absent; an existing folder is left as it
        // is.
        folder.mkdirs();
        // Two saves within the same second get the same name, and the later one overwrites the
        // earlier file.
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try (InputStream in = getResources().openRawResource(designId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // When the open or the copy fails, the scanner is not told and no toast shows, though
            // a partly written file may remain.
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(getApplicationContext(), R.string.saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_activity);
        // Must run before the save button can be tapped, since saveDesign reads designId.
        designId = selectedDesign();
        ImageView designView = findViewById(R.id.iv_design);
        designView.setImageResource(designId);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                saveDesign();
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontAssetPath));
        setSupportActionBar(toolbar);
        // Clears the default title so that only toolbar_title, in the asset font, names the
        // screen.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
