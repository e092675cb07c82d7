/*
 * Lists every quote from the quotes string array in a vertical RecyclerView. A back button
 * finishes the screen, and a home button opens the main screen and finishes this one. onCreate
 * sets the layout, shows or hides the banner by connectivity, then calls initViews, which must run
 * after setContentView because it looks up views in that layout.
 */
package com.global.stock.KissGIFImage.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.stock.KissGIFImage.R;

import unnamed.QuoteListAdapter;

public class Status_Activity_KissGIFImage extends Activity {
    public RecyclerView recyclerView;
    public String[] quotes;
    public ImageView backButton;
    public LinearLayout bannerLayout;

    /**
     * Passes the resource array to the adapter, so the rows follow resource order.
     */
    public final void initViews() {
        this.recyclerView = findViewById(R.id.recyclerview);
        this.backButton = findViewById(R.id.ivBackstatus);

        this.quotes = getResources().getStringArray(R.array.quotes);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(new QuoteListAdapter(this, this.quotes));

        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Status_Activity_KissGIFImage.this.finish();
            }
        });
        findViewById(R.id.sthome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Status_Activity_KissGIFImage.this.startActivity(new Intent(Status_Activity_KissGIFImage.this, MainActivity_KissGIFImage.class));
                Status_Activity_KissGIFImage.this.finish();
            }
        });
    }

    /**
     * False when there is no active network, because getActiveNetworkInfo then returns null. True
     * only when that network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status__kissgifimage);


        this.bannerLayout = findViewById(R.id.baannnerbottom);
        // Checked once at creation, so the banner is not updated when connectivity changes later.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        initViews();
    }

}
