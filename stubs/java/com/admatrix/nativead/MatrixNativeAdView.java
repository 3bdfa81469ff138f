// Stand-in for the AdMatrix SDK's native ad container: no ad ever fills, so the setters that name
// the ad's views keep nothing.
package com.admatrix.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only constructs a plain FrameLayout; setAdView and setAdViewListener also drop their arguments,
 * so no image loader is ever called.
 */
public class MatrixNativeAdView extends FrameLayout {
    public MatrixNativeAdView(Context context) {
        super(context);
    }

    public MatrixNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutAd(ViewGroup layoutAd) {
    }

    public void setLayoutAdChoice(ViewGroup layoutAdChoice, boolean visible) {
    }

    public void setAdTitle(TextView adTitle, boolean visible) {
    }

    public void setAdBody(TextView adBody, boolean visible) {
    }

    public void setAdIcon(ImageView adIcon, boolean visible) {
    }

    public void setMediaView(MatrixNativeAdMediaView mediaView, boolean visible, boolean clickable) {
    }

    public void setAdCallToAction(View callToAction, boolean visible) {
    }

    public void setAdViewListener(MatrixNativeAdViewListener listener) {
    }

    public void setAdView(GenericNativeAd ad) {
    }
}
