/*
 * Shows the quote list as swipeable pages, starting at the index passed in the launching intent,
 * and lets the user send the quote on screen as plain text. onCreate wires up the pager. The
 * pager's scroll callback keeps scrollPosition in step with the visible page, and the share
 * handlers later use that index to read from quotes, the same array that fills the pager adapter.
 * Pressing back opens a full-screen rate dialog whose stars replay on a self-reposting Handler
 * until a button closes it. Both the banner and the rate action check connectivity first.
 */
package com.global.stock.KissGIFImage.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.global.stock.KissGIFImage.R;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.BasePagerAdapter;
import unnamed.QuotePagerAdapter;

public class Share_Status_Activity_KissGIFImage extends BaseActivity {
    /**
     * Created in onCreate. Its page indexes match indexes into quotes because the adapter is built
     * from quoteList, which holds the same entries in the same order.
     */
    public ViewPager viewPager;
    public BasePagerAdapter pagerAdapter;
    /**
     * Loaded from the quotes string array resource. The share handlers index it with
     * scrollPosition, so it must stay in step with quoteList.
     */
    public String[] quotes;
    public String postText;
    /**
     * The page the pager opens on, read from the "post" extra. getInt gives 0 when the extra is
     * missing.
     */
    public int startPosition;
    /**
     * The leftmost visible page as last reported by onPageScrolled, which is not the same as the
     * selected page. It stays 0 until the first scroll callback.
     */
    public int scrollPosition;
    /**
     * Panel of share targets. It is hidden again as soon as any target is tapped.
     */
    public LinearLayout shareLayout;
    public ArrayList<String> quoteList = new ArrayList<>();
    public LinearLayout bannerLayout;

    /**
     * Updated only by onPageSelected. setCurrentItem runs before the listener is attached, so this
     * stays 0 for the start page until the first page change.
     */
    public int selectedPage = 0;
    /**
     * The page chosen by the last half-way test in onPageScrolled, or by onPageSelected. Comparing
     * against it stops the same step from repeating on every scroll frame.
     */
    public int lastRequestedPage = 0;

    /**
     * Adds offset to the pager's current item, not to a page passed in. A negative sum is clamped
     * to 0, and anything past the end wraps by the adapter count. Example with 5 pages: current 3
     * and offset 4 give 7 % 5 = 2, while current 0 and offset -2 give 0. An adapter with no pages
     * makes the modulo divide by zero and throw ArithmeticException.
     */
    public final int computeWrappedPage(int offset) {
        final int currentPage = viewPager.getCurrentItem();
        final int pageCount = viewPager.getAdapter().getCount();

        final int resultPage = currentPage + offset;

        if (resultPage < 0)
            return 0;
        else
            return Math.abs(resultPage % pageCount);
    }

    /**
     * The first run comes after 500 ms, and each run then reposts itself, so the stars replay
     * every 2000 ms until the dialog has closed. The Handler binds to the calling thread's
     * looper, so call this on the UI thread.
     */
    public final void startStarAnimation(final Dialog dialog) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the dialog is dismissed or cancelled this test fails and nothing is
                // reposted, which ends the loop.
                if (dialog.isShowing()) {
                    animateStars(dialog);
                    // this refers to the anonymous Runnable itself, so the same task is queued
                    // again.
                    handler.postDelayed(this, 2000);
                }
            }
        }, 500);
    }

    /**
     * True only when there is an active network that is connected or connecting. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Disables each of the five star buttons before playing its animation, so taps on them do
     * nothing while the stars replay. The views are looked up in the dialog on every call, so the
     * dialog's content view must already be set.
     */
    public void animateStars(final Dialog dialog) {
        ((SparkButton) dialog.findViewById(R.id.star_button1)).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button2)).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button3)).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button4)).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button5)).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button1)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button2)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button3)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button4)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button5)).playAnimation();
    }

    /**
     * Tries the market: scheme first, which needs an app registered for it. If there is none,
     * startActivity throws ActivityNotFoundException and the same details page opens as an http
     * URL instead. Without connectivity neither is tried, and only a short toast appears.
     */
    public void rateApp(Activity activity) {
        if (isNetworkAvailable()) {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the store in a separate document task rather than on top of this activity's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            }
        }
        Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new dialog on each call. It covers the whole screen with a translucent background
     * and cannot be closed by back or an outside touch, so the user must pick one of its three
     * buttons.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(Share_Status_Activity_KissGIFImage.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double height = displayMetrics.heightPixels;
        double width = displayMetrics.widthPixels;
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);

        // The 1.0 factors keep the full display width and height.
        dialog.getWindow().setLayout((int) (1.0d * width), (int) (1.0d * height));
        dialog.setContentView(R.layout.dialog_rate_kissgifimage);
        // Started before show(), which works because the first run waits 500 ms, and by then
        // show() below has made isShowing true.
        startStarAnimation(dialog);
        final TextView textRate = dialog.findViewById(R.id.rate);
        final TextView textremindlater = dialog.findViewById(R.id.remindlater);
        final TextView texthome = dialog.findViewById(R.id.homee);
        // Rate opens the store and closes the dialog but leaves this activity running.
        textRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rateApp(Share_Status_Activity_KissGIFImage.this);
                dialog.dismiss();
            }
        });

        // Home and remind-later both cancel the dialog, open another screen and finish this one.
        // Cancelling also makes the star loop stop at its next check.
        texthome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                startActivity(new Intent(Share_Status_Activity_KissGIFImage.this, MainActivity_KissGIFImage.class));
                finish();
            }
        });
        textremindlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                startActivity(new Intent(Share_Status_Activity_KissGIFImage.this, Status_Activity_KissGIFImage.class));
                finish();
            }
        });


        dialog.show();
    }

    /**
     * Replaces the default back behaviour, so the back key never finishes this activity directly.
     * The dialog's buttons decide where the user goes.
     */
    @Override
    public void onBackPressed() {

        showRateDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_status__kissgifimage);
        this.bannerLayout = findViewById(R.id.baannnerbottom);
        // Connectivity is checked only once here, so the banner does not react to later network
        // changes.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
        // The listener set on this same view further down replaces this one, so the back icon
        // finishes the activity without showing the dialog.
        findViewById(R.id.imgBackst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();

            }
        });

        this.quotes = getResources().getStringArray(R.array.quotes);
        for (int i = 0; i < this.quotes.length; i = i + 1) {
            this.quoteList.add(this.quotes[i]);
        }
        this.shareLayout = findViewById(R.id.social);
        findViewById(R.id.imgBackst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share_Status_Activity_KissGIFImage.this.finish();
            }
        });
        // getExtras() must return a bundle, so this screen has to be started with extras. The
        // "Text" value is only written to the log.
        this.postText = getIntent().getExtras().getString("Text");
        Log.e("#tetx", this.postText);
        this.startPosition = getIntent().getExtras().getInt("post");
        this.viewPager = findViewById(R.id.mvieww);
        findViewById(R.id.imghome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share_Status_Activity_KissGIFImage.this.startActivity(new Intent(Share_Status_Activity_KissGIFImage.this, MainActivity_KissGIFImage.class));
                Share_Status_Activity_KissGIFImage.this.finish();
            }
        });
        // The adapter receives quoteList, so pager positions line up one-to-one with indexes into
        // quotes.
        this.pagerAdapter = new QuotePagerAdapter(Share_Status_Activity_KissGIFImage.this, this.quoteList);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The listener is attached after this call, so it gets no callback for reaching the start
        // page.
        this.viewPager.setCurrentItem(this.startPosition);


        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int positionOffsetPixels) {
                // The share handlers read this value, so the quote that gets shared is the one on
                // the leftmost page currently on screen.
                Share_Status_Activity_KissGIFImage.this.scrollPosition = position;
                // The requested page moves on to the next one once the scroll passes halfway
                if (position == selectedPage) {
                    // Example: position 2 with offset 0.7 sets lastRequestedPage to 3, and
                    // dragging back to offset 0.3 resets it to 2. The inequality checks make each
                    // change happen once instead of on every scroll frame.
                    if (offset > 0.5) {
                        if (position + 1 != lastRequestedPage) {
                            lastRequestedPage = position + 1;
                            computeWrappedPage(position + 1);
                        }
                    } else {
                        if (position != lastRequestedPage) {
                            lastRequestedPage = position;
                            computeWrappedPage(position);
                        }
                    }
                } else {
                    // The same half-way test applies when the leftmost page is not the selected
                    // one, as during a swipe towards the previous page.
                    if (offset > 0.5) {
                        if (position + 1 != lastRequestedPage) {
                            lastRequestedPage = position + 1;
                            computeWrappedPage(position + 1);
                        }
                    } else {
                        if (position != lastRequestedPage) {
                            lastRequestedPage = position;
                            computeWrappedPage(position);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Resets both tracking fields to the newly selected page, so the next swipe starts
                // its half-way test from there.
                computeWrappedPage(position);
                selectedPage = position;
                lastRequestedPage = position;
            }
        });
        // The panel appears only after this tap, and the target listeners below are attached
        // inside this handler. So the targets do nothing before the first tap, and every later tap
        // attaches new listeners that replace the old ones.
        findViewById(R.id.sharest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.FadeInRight).duration(900).playOn(Share_Status_Activity_KissGIFImage.this.findViewById(R.id.social));
                Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.wp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.GONE);
                        // Each target builds a plain-text ACTION_SEND bound to one app package
                        // with setPackage. If that app is not installed, startActivity throws
                        // ActivityNotFoundException and a toast is shown instead.
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // The quote comes from the leftmost visible page, as recorded in
                        // scrollPosition.
                        String shareBody = Share_Status_Activity_KissGIFImage.this.quotes[scrollPosition];

                        waIntent.setPackage("com.whatsapp");

                        waIntent.setType("text/plain");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(waIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Share_Status_Activity_KissGIFImage.this, "Whatapp not installed", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                findViewById(R.id.fb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.GONE);
                        Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                        facebookIntent.setType("text/plain");
                        String shareBody = Share_Status_Activity_KissGIFImage.this.quotes[scrollPosition];
                        facebookIntent.setPackage("com.facebook.katana");
                        facebookIntent.setType("text/plain");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        facebookIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            Share_Status_Activity_KissGIFImage.this.startActivity(facebookIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Share_Status_Activity_KissGIFImage.this, "facebook not installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                findViewById(R.id.insta).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.GONE);
                        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                        instagramIntent.setType("text/plain");
                        String shareBody = Share_Status_Activity_KissGIFImage.this.quotes[scrollPosition];
                        instagramIntent.setPackage("com.instagram.android");
                        instagramIntent.setType("text/plain");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        instagramIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            Share_Status_Activity_KissGIFImage.this.startActivity(instagramIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Share_Status_Activity_KissGIFImage.this, "instagram not installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                findViewById(R.id.twitt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.GONE);
                        Intent twitterIntent = new Intent(Intent.ACTION_SEND);
                        twitterIntent.setType("text/plain");
                        twitterIntent.setPackage("com.twitter.android");
                        // This placeholder text is overwritten below, because putExtra with the
                        // same key keeps only the last value.
                        twitterIntent.putExtra(Intent.EXTRA_TEXT, "Share image");
                        twitterIntent.setType("text/plain");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        String shareBody = Share_Status_Activity_KissGIFImage.this.quotes[scrollPosition];

                        twitterIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        try {
                            Share_Status_Activity_KissGIFImage.this.startActivity(twitterIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Share_Status_Activity_KissGIFImage.this, "twitter not installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // No package is set here, so the system chooser lists the apps that accept plain
                // text, and no not-installed case is caught.
                findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Share_Status_Activity_KissGIFImage.this.shareLayout.setVisibility(View.GONE);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String shareBody = Share_Status_Activity_KissGIFImage.this.quotes[scrollPosition];
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        Share_Status_Activity_KissGIFImage.this.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                    }
                });
            }
        });
    }
}
