// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is asked.
package com.google.android.gms.ads;

/** The video of a native ad; this stand-in's ads have none. */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Dropped here; the real controller stores them.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
