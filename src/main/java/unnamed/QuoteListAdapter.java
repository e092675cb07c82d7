/*
 * Lists quote strings in a RecyclerView, with each row a padded TextView built in code. Binding
 * sets the row's text and a click listener that starts the quote share screen, passing both the
 * quote and its index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.stock.KissGIFImage.Activity.Share_Status_Activity_KissGIFImage;

/**
 * One row per quote; a tap opens the share screen on that quote.
 */
public class QuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String[] quotes;

    public QuoteListAdapter(Context context, String[] quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built from the adapter's stored context rather than from the parent's, and
        // setPadding takes raw pixels, so each side gets 16 px whatever the screen density.
        TextView textView = new TextView(context);
        textView.setPadding(16, 16, 16, 16);
        // The empty anonymous subclass is there only because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(quotes[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share screen reads the quote as "Text" and the page to open on as "post".
                Intent intent = new Intent(context, Share_Status_Activity_KissGIFImage.class);
                intent.putExtra("Text", quotes[position]);
                intent.putExtra("post", position);
                // The activity is started from the stored context, so that context has to be one
                // that can start activities; on Android a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.length;
    }
}
