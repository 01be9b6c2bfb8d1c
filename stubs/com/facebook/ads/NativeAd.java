// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): a native ad.
// It has no ads of its own: whoever runs the library here fills a placement with serve(...).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class NativeAd implements Ad {
    private static final Map<String, Fill> SERVED = new HashMap<String, Fill>();

    private final String placementId;
    private AdListener adListener;
    private Fill fill;
    private View registeredView;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Records the ad that the network fills this placement with; starRating may be null. */
    public static void serve(String placementId, String title, String body, String callToAction,
                             String iconUrl, String coverImageUrl, Double starRating) {
        SERVED.put(placementId, new Fill(title, body, callToAction, iconUrl, coverImageUrl, starRating));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers later on the main looper, as a network would, unless the ad is destroyed first. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (NativeAd.this.destroyed) {
                    return;
                }
                NativeAd.this.fill = SERVED.get(NativeAd.this.placementId);
                if (NativeAd.this.fill != null) {
                    NativeAd.this.adListener.onAdLoaded(NativeAd.this);
                } else {
                    NativeAd.this.adListener.onError(NativeAd.this,
                            new AdError("No fill for placement " + NativeAd.this.placementId));
                }
            }
        });
    }

    public String getAdTitle() {
        return this.fill.title;
    }

    public String getAdBody() {
        return this.fill.body;
    }

    public String getAdCallToAction() {
        return this.fill.callToAction;
    }

    public Rating getAdStarRating() {
        return this.fill.starRating == null ? null : new Rating(this.fill.starRating);
    }

    public Image getAdIcon() {
        return new Image(this.fill.iconUrl);
    }

    public Image getAdCoverImage() {
        return new Image(this.fill.coverImageUrl);
    }

    /** A click on the view is a click on the ad. */
    public void registerViewForInteraction(View view) {
        this.registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                NativeAd.this.adListener.onAdClicked(NativeAd.this);
            }
        });
    }

    /** Clicks on the registered view no longer reach the ad. */
    public void unregisterView() {
        if (this.registeredView != null) {
            this.registeredView.setOnClickListener(null);
            this.registeredView = null;
        }
    }

    /** Releases the ad; a load still pending answers no more. */
    public void destroy() {
        this.destroyed = true;
    }

    public static class Rating {
        private final double value;

        Rating(double value) {
            this.value = value;
        }

        public double getValue() {
            return this.value;
        }
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }

    private static class Fill {
        final String title;
        final String body;
        final String callToAction;
        final String iconUrl;
        final String coverImageUrl;
        final Double starRating;

        Fill(String title, String body, String callToAction, String iconUrl, String coverImageUrl,
             Double starRating) {
            this.title = title;
            this.body = body;
            this.callToAction = callToAction;
            this.iconUrl = iconUrl;
            this.coverImageUrl = coverImageUrl;
            this.starRating = starRating;
        }
    }
}
