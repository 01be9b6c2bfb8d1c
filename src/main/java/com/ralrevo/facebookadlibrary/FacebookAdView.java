/*
 * Shows a native Facebook ad as a card inside a LinearLayout that stays hidden until an ad
 * arrives. Construction inflates the card layout and wires up the exit button and an attach
 * listener. On each attach to a window, a NativeAd is built for the id given by setFBId and
 * loaded, and the load callback fills the card through showBigAdView. The exit button and ad
 * clicks share closeListener, and detaching unregisters and destroys the ad. setFBId must be
 * called before the view is attached, since the id is read only then; the static helper builds
 * such a view and adds it to an activity after a delay.
 */
package com.ralrevo.facebookadlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

public class FacebookAdView extends LinearLayout {
    private View bigADLayout;
    private ImageView bigImgView;
    private TextView btnView;
    /**
     * Set by setCloseListener and run both by the exit button and by an ad click; in both cases it
     * receives exit_btn as the view.
     */
    private View.OnClickListener closeListener;
    private TextView descView;
    private ImageView exit_btn;
    private ImageView iconView;
    /**
     * Read by initData on every attach; a null or empty id skips loading, so the view stays GONE.
     */
    private String mFBId;
    /**
     * The current ad, replaced on each attach while an id is set, and unregistered and destroyed
     * on detach.
     */
    private NativeAd mNativeAd;
    private RatingBar ratingView;
    private TextView titleView;

    public FacebookAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FacebookAdView(Context context) {
        super(context);
        initView();
    }

    public FacebookAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates with this view as root so the card's children become its children, which is why
        // the findViewById lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.ad_layout, this);
        this.bigADLayout = findViewById(R.id.big_ad);
        // Swallow clicks on the ad area so they don't reach views underneath
        this.bigADLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Starts GONE and takes no space until an ad loads; showBigAdView is the only place
        // that makes it visible again.
        setVisibility(View.GONE);
        this.titleView = findViewById(R.id.card_name);
        this.iconView = findViewById(R.id.card_icon);
        this.ratingView = findViewById(R.id.card_rating);
        this.descView = findViewById(R.id.card__des);
        this.bigImgView = findViewById(R.id.card_image);
        this.btnView = findViewById(R.id.card_btn);
        this.exit_btn = findViewById(R.id.exit_btn);
        this.exit_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FacebookAdView.this.closeListener != null) {
                    FacebookAdView.this.closeListener.onClick(view);
                }
            }
        });
        // Every attach to a window runs initData, so detaching and re-attaching builds a new
        // NativeAd and loads again; detaching unregisters and destroys the previous one.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                FacebookAdView.this.initData();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (FacebookAdView.this.mNativeAd != null) {
                    FacebookAdView.this.mNativeAd.unregisterView();
                    FacebookAdView.this.mNativeAd.destroy();
                }
            }
        });
    }

    /**
     * Takes effect only on the next attach, because initData reads the id there and nowhere else.
     */
    public void setFBId(String fbId) {
        this.mFBId = fbId;
    }

    private void initData() {
        if (!TextUtils.isEmpty(this.mFBId)) {
            this.mNativeAd = new NativeAd(getContext(), this.mFBId);
            this.mNativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed load only logs the message, so the view stays GONE and nothing is
                    // shown.
                    Log.e("teddy", "onError : " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The card is filled only after a successful load, which keeps an empty card
                    // from ever appearing.
                    FacebookAdView.this.showBigAdView(FacebookAdView.this.mNativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // A click on the ad also runs the close listener with the exit button as the
                    // view, so with the helper below the card is removed once the ad is clicked.
                    if (FacebookAdView.this.closeListener != null) {
                        FacebookAdView.this.closeListener.onClick(FacebookAdView.this.exit_btn);
                    }
                }
            });
            this.mNativeAd.loadAd();
        }
    }

    private void showBigAdView(NativeAd nativeAd) {
        // Both this view and the inner ad layout must be set VISIBLE, or the filled card stays
        // hidden.
        setVisibility(View.VISIBLE);
        this.bigADLayout.setVisibility(View.VISIBLE);
        this.titleView.setText(nativeAd.getAdTitle());
        NativeAd.Rating adStarRating = nativeAd.getAdStarRating();
        if (adStarRating != null) {
            this.ratingView.setRating((float) adStarRating.getValue());
        } else {
            // INVISIBLE rather than GONE, so the rating row keeps its space and the card
            // layout does not shift.
            this.ratingView.setVisibility(View.INVISIBLE);
        }
        // Picasso fetches the icon and cover image in the background and sets them when they
        // arrive, so the text may show before the images.
        Picasso.with(getContext()).load(nativeAd.getAdIcon().getUrl()).into(this.iconView);
        this.descView.setText(nativeAd.getAdBody());
        this.btnView.setText(nativeAd.getAdCallToAction());
        // Makes the clickLayout area respond as the ad, and clicks there lead to onAdClicked
        // above.
        this.mNativeAd.registerViewForInteraction(findViewById(R.id.clickLayout));
        Picasso.with(getContext()).load(nativeAd.getAdCoverImage().getUrl()).into(this.bigImgView);
        this.bigADLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Passing null clears the listener; both places that call it check for null first.
     */
    public void setCloseListener(View.OnClickListener onClickListener) {
        this.closeListener = onClickListener;
    }

    public static void showFaceBookAdInActivityBottom(final Activity activity, final String fbId) {
        // Waits 1000 ms on the main thread before building the view, so the Runnable holds the
        // activity until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                final FacebookAdView adView = new FacebookAdView(activity);
                adView.setFBId(fbId);
                // Closing removes the view from its parent, which detaches it and therefore
                // unregisters and destroys its ad.
                adView.setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                });
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Pins the ad to the bottom of the content area.
                layoutParams.gravity = Gravity.BOTTOM;
                // Adds the view over the activity's existing content; attaching it to the window
                // runs initData and starts the load.
                activity.addContentView(adView, layoutParams);
            }
        }, 1000L);
    }
}
