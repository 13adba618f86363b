// Stand-in for pl.droidsonroids.gif.GifImageView, whose GIF decoder is native Android code that cannot load here:
// a plain ImageView (a GIF shows as a still picture).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
