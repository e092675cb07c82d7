/*
 * Shows the app's GIFs as a vertical list, one row per entry of GifResources.gifs, with
 * GifListAdapter building each row and starting the share screen when a row is tapped.
 */
package com.global.stock.KissGIFImage.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.stock.KissGIFImage.R;

import unnamed.GifListAdapter;
import unnamed.GifResources;

/**
 * The list of GIFs, in the order that the share screen pages through.
 */
public class GIF_Activity_KissGIFImage extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif__kissgifimage);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The list is vertical and not reversed, so row 0 is at the top and a row's place matches
        // the array index that the share screen is given.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new GifListAdapter(GifResources.gifs));
    }
}
