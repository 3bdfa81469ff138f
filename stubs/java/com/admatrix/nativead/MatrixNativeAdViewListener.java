// Stand-in for the AdMatrix SDK's image-loading hook of native ad views.
package com.admatrix.nativead;

import android.widget.ImageView;

public interface MatrixNativeAdViewListener {
    void loadIcon(String imageUrl, ImageView imageView);

    void loadAdChoice(String adChoiceImageUrl, ImageView imageView);

    void loadBanner(String imageUrl, ImageView imageView);
}
