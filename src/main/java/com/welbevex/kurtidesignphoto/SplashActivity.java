/*
 * Full-screen splash that waits about one second on a background thread, then opens Start_Activity
 * unless it is already finishing.
 */
package com.welbevex.kurtidesignphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private void delayForSplash() {
        // Ten passes of a 100 ms sleep, with i running 0, 10 and so on up to 90, about one second
        // in all. An interrupt only prints a trace, and the loop goes on.
        for (int i = 0; i < 100; i += 10) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openStartActivity() {
        Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout appears without the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        // Show splashscreen.
        Thread splashThread = new Thread(new Runnable() {
            @Override
            public void run() {
                delayForSplash();
                // Back during the delay finishes the splash, and then no start screen opens.
                if (!isFinishing()) {
                    openStartActivity();
                }
                // Finishes the splash on both paths, after Start_Activity opens and after back
                // during the delay.
                SplashActivity.this.finish();
            }
        });
        splashThread.start();
    }


}
