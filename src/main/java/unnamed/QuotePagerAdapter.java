/*
 * Builds the pages of the quote share screen: each page is a centred TextView at text size 24 that
 * shows one quote from the list.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class QuotePagerAdapter extends BasePagerAdapter {
    private final ArrayList<String> quotes;

    public QuotePagerAdapter(Context context, ArrayList<String> quotes) {
        // The size is read only once, here, so quotes added to the list later never get pages.
        super(context, quotes.size());
        this.quotes = quotes;
    }

    @Override
    public View createPage(int position) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // setTextSize with one argument takes scaled pixels, so the size follows the user's font
        // scale.
        textView.setTextSize(24);
        textView.setText(quotes.get(position));
        return textView;
    }
}
