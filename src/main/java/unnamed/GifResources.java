package unnamed;

import com.global.stock.KissGIFImage.R;

/**
 * The app's GIFs, in the order that the GIF list and the share screen's pager show them.
 */
public class GifResources {
    public static final GifResources[] gifs = {
            new GifResources(R.raw.gif1),
            new GifResources(R.raw.gif2),
            new GifResources(R.raw.gif3),
            new GifResources(R.raw.gif4),
            new GifResources(R.raw.gif5)
    };

    private final int resourceId;

    public GifResources(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
