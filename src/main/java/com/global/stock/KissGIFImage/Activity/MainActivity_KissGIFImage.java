/*
 * Home screen that leads to the two lists: each of its two buttons starts one list activity with
 * an explicit intent.
 */
package com.global.stock.KissGIFImage.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.global.stock.KissGIFImage.R;

/**
 * The home screen, and the app's start: it opens the GIF list and the status list.
 */
public class MainActivity_KissGIFImage extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__kissgifimage);
        findViewById(R.id.gifs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity_KissGIFImage.this is needed here because a plain this inside the
                // listener is the anonymous View.OnClickListener, which is not a Context.
                startActivity(new Intent(MainActivity_KissGIFImage.this, GIF_Activity_KissGIFImage.class));
            }
        });
        findViewById(R.id.status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity_KissGIFImage.this, Status_Activity_KissGIFImage.class));
            }
        });
    }
}
