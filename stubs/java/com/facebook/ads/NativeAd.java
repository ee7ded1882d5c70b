// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context c, String id) { super(c, id); }

    /**
     * Only wires clicks; mediaView is ignored.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickViews) {
        for (View v : clickViews) v.setOnClickListener(x -> {
            Log.i("FBAds", "Clicked " + id);
            if (listener != null) listener.onAdClicked(this);
        });
    }
}
