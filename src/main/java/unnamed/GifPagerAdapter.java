/*
 * Builds the pages of the GIF share screen, one GifImageView per GifResources entry, with the page
 * count fixed to the array's length.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import pl.droidsonroids.gif.GifImageView;

public class GifPagerAdapter extends BasePagerAdapter {
    private final GifResources[] gifs;

    public GifPagerAdapter(Context context, GifResources[] gifs) {
        super(context, gifs.length);
        this.gifs = gifs;
    }

    @Override
    public View createPage(int position) {
        // context is the field inherited from BasePagerAdapter.
        GifImageView gifView = new GifImageView(context);
        gifView.setImageResource(gifs[position].getResourceId());
        return gifView;
    }
}
