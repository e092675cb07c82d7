/*
 * Binds GifResources entries to a RecyclerView, with each row a GifImageView built in code and not
 * from a layout file. Binding sets the row's image from the entry's resource id and adds a click
 * listener that starts the GIF share screen, passing the row's index under the extra "pos".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.global.stock.KissGIFImage.Activity.Share_GIF_Activity_KissGIFImage;

import pl.droidsonroids.gif.GifImageView;

/**
 * One row per GIF; a tap opens the share screen on that GIF.
 */
public class GifListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final GifResources[] gifs;

    public GifListAdapter(GifResources[] gifs) {
        this.gifs = gifs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is there only because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new GifImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((GifImageView) holder.itemView).setImageResource(gifs[position].getResourceId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Share_GIF_Activity_KissGIFImage.class);
                // The position is captured as final when the row is bound, and the share screen
                // opens its pager at that index; GifTest checks this with index 3.
                intent.putExtra("pos", position);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifs.length;
    }
}
