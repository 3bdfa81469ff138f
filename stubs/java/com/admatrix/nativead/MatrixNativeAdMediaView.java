// Stand-in for the AdMatrix SDK's native ad media view (image or video): no ad ever fills.
package com.admatrix.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatrixNativeAdMediaView extends FrameLayout {
    public MatrixNativeAdMediaView(Context context) {
        super(context);
    }

    public MatrixNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
