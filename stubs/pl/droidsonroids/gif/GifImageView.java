/*
 * Stand-in for GifImageView of android-gif-drawable: that library's decoder is native Android code
 * that cannot load under Robolectric on the JVM. A plain ImageView, so a GIF shows its first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
