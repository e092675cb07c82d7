/*
 * Gives a ViewPager a fixed number of pages and leaves subclasses only createPage to write. Each
 * page's own View is the key object that the pager tracks: instantiateItem adds the view to the
 * container and returns it, and destroyItem removes that same view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager of count pages, each one view that createPage makes when the pager needs it.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * The count is fixed when the adapter is built, so later changes to the data behind it never
     * change getCount.
     */
    private final int count;

    public BasePagerAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    public abstract View createPage(int position);

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = createPage(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
