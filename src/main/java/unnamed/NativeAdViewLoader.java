/*
 * Each callback logs the target view's size, then has Picasso's shared instance load the URL into
 * the view asynchronously.
 */
package unnamed;

import android.util.Log;
import android.widget.ImageView;

import com.admatrix.nativead.MatrixNativeAdViewListener;
import com.squareup.picasso.Picasso;

/**
 * Routes every ad image (icon, AdChoices badge and banner) through Picasso into the
 * given view.
 */
public class NativeAdViewLoader implements MatrixNativeAdViewListener {
    @Override
    public void loadIcon(String imageUrl, ImageView imageView) {
        // The logged size is height then width. It reads 0x0 if the view has not been laid out
        // yet.
        Log.d("NativeAdMediaViewImpl", "loadIcon: "+imageView.getHeight() + "x" + imageView.getWidth());
        Picasso.get().load(imageUrl).into(imageView);
    }

    @Override
    public void loadAdChoice(String adChoiceImageUrl, ImageView imageView) {
        Log.d("NativeAdMediaViewImpl", "loadAdChoice: "+imageView.getHeight() + "x" + imageView.getWidth());
        // This is the same Picasso path as the icon, used for the small AdChoices image.
        Picasso.get().load(adChoiceImageUrl).into(imageView);
    }

    @Override
    public void loadBanner(String imageUrl, ImageView imageView) {
        Log.d("NativeAdMediaViewImpl", "loadBanner: "+imageView.getHeight() + "x" + imageView.getWidth());
        // Banner images also go straight into the view, with no resizing or placeholder set.
        Picasso.get().load(imageUrl).into(imageView);
    }
}
