/*
 * Shows a swipeable pager of bundled GIFs, starting at the page given by the "pos" intent extra,
 * and lets the user save the current GIF or share it to another app. The pager callbacks keep
 * currentPage up to date, and both copy methods read the raw resource at that index, so saving and
 * sharing act on whatever page the scroll last reported. Saving writes a timestamped file under
 * the public Pictures folder and registers it with the media store. Sharing first writes a fresh
 * copy to a hidden folder, then hands it out through a FileProvider URI. The back icon and the
 * system back key open a full-screen rating dialog, and its three buttons are its only way out.
 */
package com.global.stock.KissGIFImage.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.global.stock.KissGIFImage.R;
import com.varunest.sparkbutton.SparkButton;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.BaseActivity;
import unnamed.GifPagerAdapter;
import unnamed.GifResources;

public class Share_GIF_Activity_KissGIFImage extends BaseActivity {
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Holds the file most recently written by either save method. The share handlers read it right
     * after saveGifForShare returns true, so at that point it names the copy just made.
     */
    public File gifFile;
    /**
     * Start page read from the intent in onCreate. The pager callbacks take their own position
     * parameter, which hides this field inside them.
     */
    public int position;
    /**
     * lastSelectedPage changes only in onPageSelected. lastNotifiedPage is the page last passed to
     * getAdjacentPage, so repeated scroll ticks on the same side of the midpoint don't call it
     * again.
     */
    public int lastSelectedPage = 0;
    public int lastNotifiedPage = 0;

    /**
     * Static entry point used by the anonymous pager listener. It only delegates to resolvePage on
     * the given activity.
     */
    public static int getAdjacentPage(Share_GIF_Activity_KissGIFImage activity, int dir) {
        return activity.resolvePage(dir);
    }

    /**
     * Adds dir to the current pager index and wraps forward past the last page. For example, with
     * 10 pages, current 3 and dir 1 give 4.
     */
    public final int resolvePage(int dir) {
        int pageIndex = viewPager.getCurrentItem();
        int totalPages = viewPager.getAdapter().getCount();
        int adjacentPageIndex = pageIndex + dir;

        // Going below zero clamps instead of wrapping: current 0 with dir -1 gives 0, not the last
        // page.
        if (adjacentPageIndex < 0) {
            return 0;
        }
        // With 10 pages, current 9 and dir 1 give 10 % 10 = 0, the first page. An adapter with
        // zero pages makes this modulo throw ArithmeticException.
        return Math.abs(adjacentPageIndex % totalPages);
    }

    /**
     * Static wrapper that passes on saveGifToStorage's success flag. The share handlers use it to
     * decide whether to continue.
     */
    public static boolean saveGifForShare(Share_GIF_Activity_KissGIFImage activity) {
        return activity.saveGifToStorage();
    }

    /**
     * Inserts a media-store row that points at filePath through the DATA column, with MIME type
     * image/gif and the current time as the date taken, so gallery apps can list the file.
     */
    public static void addImageToGallery(final String filePath, final Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
        values.put(MediaStore.MediaColumns.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Has the single View parameter that XML onClick handlers need, and only forwards to
     * saveGifToPictures.
     */
    public void Downloadgif(View view){
        saveGifToPictures();
    }
    /**
     * Writes Pictures/<app_name>/<app_name>Gif/<app_name><millis>.gif on external storage, then
     * shows a toast and adds the file to the gallery.
     */
    public final void saveGifToPictures() {
        try {
            File appFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
            if (!appFolder.exists()) {
                Log.e("#dir", String.valueOf(appFolder));
                // mkdir creates only one level, so the app folder must exist before the Gif
                // subfolder below it can be made. That is why the two checks run in this order.
                appFolder.mkdir();
            }
            File gifFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name) + "/" + getString(R.string.app_name) + "Gif");
            if (!gifFolder.exists()) {
                Log.e("#dir", String.valueOf(gifFolder));
                gifFolder.mkdir();
            }
            // The millisecond suffix gives each save its own file, so earlier saves are not
            // overwritten.
            gifFile = new File(gifFolder, getString(R.string.app_name) + System.currentTimeMillis() + ".gif");
            Log.println(Log.ASSERT,"file1 ",String.valueOf(gifFile));
            // currentPage changes only in onPageScrolled. An index outside GifResources.gifs
            // throws here and is caught below.
            InputStream resourceStream = getResources().openRawResource(GifResources.gifs[currentPage].getResourceId());
            final InputStream bufferedInputStream = new BufferedInputStream(resourceStream);
            int c;
            final ByteArrayOutputStream myGIFmemoryByteStream = new ByteArrayOutputStream();
            // Closing resourceStream also ends the buffered reader that wraps it. It is closed
            // even when a read throws.
            try (resourceStream) {
                // Copies one byte at a time into memory, so the whole GIF is held in the array
                // before the file is opened.
                while ((c = bufferedInputStream.read()) != -1) {
                    myGIFmemoryByteStream.write(c);
                }
            }
            try (FileOutputStream output = new FileOutputStream(gifFile)) {
                output.write(myGIFmemoryByteStream.toByteArray());
            }
            // The toast and the gallery entry come only after the write completes. Any exception
            // skips both and is only logged, so the user sees no message on failure.
            Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "Save Sucessfully", Toast.LENGTH_SHORT).show();
            String savedImage=String.valueOf(gifFile);
            addImageToGallery(savedImage, Share_GIF_Activity_KissGIFImage.this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("#ex", String.valueOf(e.getMessage()));
        }
    }


    /**
     * The Handler binds to the calling thread's looper, which is the main thread when called from
     * showRateDialog. If the dialog isn't showing when a run fires, the loop ends for good.
     */
    public final void scheduleStarAnimation(final Dialog dialog) {
        // The runnable first runs after 500 ms and then reposts itself every 2000 ms, until the
        // dialog has closed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    animateStars(dialog);
                    handler.postDelayed(this, 2000);
                }
            }
        }, 500);
    }

    /**
     * Opens this app's store page, or shows a toast when isNetworkAvailable reports no connection.
     */
    public void rateApp(Activity activity) {
        if (isNetworkAvailable()) {
            // The market scheme is handled by an installed store app. When nothing handles it, the
            // catch retries with the web URL for the same package.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // These flags open the store page in its own task, separate from this activity's task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
     * A connection still being set up counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Disables all five stars so taps can't toggle them, then replays their animation.
     * scheduleStarAnimation repeats this every 2000 ms while the dialog is up.
     */
    public void animateStars(Dialog dialog) {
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
     * Same copy as saveGifToPictures, but with no success toast and no gallery entry. Used before
     * each share, which it stops by returning false when the copy fails.
     */
    public final boolean saveGifToStorage() {
        try {
            File appFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
            // The return value of mkdir is ignored. An existing folder is fine, and a missing
            // parent makes the file write throw, which the catch turns into false.
            appFolder.mkdir();
            File gifFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name) + "/.Gif");
            gifFolder.mkdir();
            // The file is written into the hidden ".Gif" folder created just above. gifFile is
            // assigned before the copy, so it stays set even when the copy throws.
            gifFile = new File(gifFolder, getString(R.string.app_name) + System.currentTimeMillis() + ".gif");
            Log.println(Log.ASSERT,"file1 ",String.valueOf(gifFile));
            // Uses the same currentPage index as saveGifToPictures, so the shared GIF is the page
            // last reported by onPageScrolled.
            InputStream resourceStream = getResources().openRawResource(GifResources.gifs[currentPage].getResourceId());
            final InputStream bufferedInputStream = new BufferedInputStream(resourceStream);

            int c;

            final ByteArrayOutputStream myGIFmemoryByteStream = new ByteArrayOutputStream();
            try (resourceStream) {
                while ((c = bufferedInputStream.read()) != -1) {
                    myGIFmemoryByteStream.write(c);
                }
            }
            try (FileOutputStream output = new FileOutputStream(gifFile)) {
                output.write(myGIFmemoryByteStream.toByteArray());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "Save failed", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Builds a full-screen dialog on a translucent black background that can't be cancelled, and
     * starts the star animation for it.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(this);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double height = displayMetrics.heightPixels;
        double width = displayMetrics.widthPixels;
        // Not cancelable, so the back key and taps outside don't close it. Only the three buttons
        // dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);
        // A factor of 1.0 sizes the dialog to the full display in pixels. A smaller factor would
        // shrink it in proportion.
        dialog.getWindow().setLayout((int) (width * 1.0d), (int) (height * 1.0d));

        dialog.setContentView(R.layout.dialog_rate_kissgifimage);
        // Scheduled before show() on purpose: the first run comes 500 ms later, by which time
        // isShowing is true and the loop starts.
        this.scheduleStarAnimation(dialog);
        final TextView btnratenow = dialog.findViewById(R.id.rate);
        final TextView remindlater = dialog.findViewById(R.id.remindlater);
        final TextView btnhomee = dialog.findViewById(R.id.homee);

        // Launches the store and closes the dialog, but this activity stays open.
        btnratenow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateApp(Share_GIF_Activity_KissGIFImage.this);
                dialog.dismiss();
            }
        });
        // Leaves for the main screen and finishes this activity, so back won't return here.
        btnhomee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialog.cancel();
                Share_GIF_Activity_KissGIFImage.this.startActivity(new Intent(Share_GIF_Activity_KissGIFImage.this, MainActivity_KissGIFImage.class));
                finish();
            }
        });


        // Returns to GIF_Activity_KissGIFImage and finishes this activity.
        remindlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                startActivity(new Intent(Share_GIF_Activity_KissGIFImage.this, GIF_Activity_KissGIFImage.class));
                finish();
            }
        });
        dialog.show();

    }

    public void backclick(View view) {
        showRateDialog();
    }

    /**
     * super is not called, so back never closes the activity directly. The dialog's buttons decide
     * where to go.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    public LinearLayout socialLayout;
    public int currentPage;
    public LinearLayout bannerLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_gif__kissgifimage);
        bannerLayout = findViewById(R.id.baannnerbottom);
        // The banner's visibility is set once here from the network state at creation. It doesn't
        // follow later connectivity changes.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
           bannerLayout.setVisibility(View.GONE);
        }

        socialLayout = findViewById(R.id.social);
       findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showRateDialog();

           }
       });

        // Unlike back, this icon leaves straight for the main screen without showing the rating
        // dialog.
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Share_GIF_Activity_KissGIFImage.this,MainActivity_KissGIFImage.class));
                finish();

            }
        });
        // Extras must be present or the next line throws NullPointerException. A missing "pos"
        // gives page 0.
        position = getIntent().getExtras().getInt("pos");

        viewPager = findViewById(R.id.mvieww);
        // The adapter pages over GifResources.gifs, the same array the save methods index with
        // currentPage.
        pagerAdapter = new GifPagerAdapter(this, GifResources.gifs);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);

        // A single listener whose scroll callback keeps currentPage and the two tracking fields in
        // step.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the page at the left edge of the scroll, so once a swipe
                // settles currentPage equals the visible page.
                currentPage = position;
                // Rounds to the nearer page. For example, with position 2 and offset 0.7 the
                // target is 3: if lastNotifiedPage was 2, it becomes 3 and getAdjacentPage runs
                // once, and later ticks above 0.5 skip it.
                if (position == lastSelectedPage) {
                    if (positionOffset > 0.5) {
                        // This changes only the parameter, so currentPage keeps the left-edge page
                        // set above.
                        position = position + 1;
                        if (position != lastNotifiedPage) {
                            lastNotifiedPage = position;
                            getAdjacentPage(Share_GIF_Activity_KissGIFImage.this, (position));
                        }
                    }
                    else if (position != lastNotifiedPage) {
                        lastNotifiedPage = position;
                        getAdjacentPage(Share_GIF_Activity_KissGIFImage.this,position);
                    }
                } else {
                    // Same rounding when the left-edge page differs from the last selected page,
                    // for example position 2 reported while dragging back from selected page 3.
                    if (positionOffset > 0.5) {
                        position = position + 1;
                        if (position != lastNotifiedPage) {
                            lastNotifiedPage = position;
                            getAdjacentPage(Share_GIF_Activity_KissGIFImage.this, (position));
                        }
                    } else if (position != lastNotifiedPage) {
                        lastNotifiedPage = position;
                        getAdjacentPage(Share_GIF_Activity_KissGIFImage.this, position);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Resets both trackers to the selected page, so the next scroll compares against
                // the new page.
                Share_GIF_Activity_KissGIFImage.getAdjacentPage(Share_GIF_Activity_KissGIFImage.this, (position));
                lastSelectedPage = position;
                lastNotifiedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }

    /**
     * Fades the social bar in over 900 ms and binds each share button. setOnClickListener keeps
     * one listener per view, so rebinding on each call replaces the previous ones.
     */
    public void sharegif(View view) {
        YoYo.with(Techniques.FadeInRight)
                .duration(900)
                .playOn(findViewById(R.id.social));
        socialLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.wp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hides the bar first. If the copy fails, the handler stops here after
                // saveGifToStorage's own toast.
                socialLayout.setVisibility(View.GONE);
                if (!saveGifForShare(Share_GIF_Activity_KissGIFImage.this)) return;
                // getUriForFile needs this authority to match a declared FileProvider whose paths
                // cover the hidden Gif folder. Otherwise it throws IllegalArgumentException.
                Uri URI = FileProvider.getUriForFile(Share_GIF_Activity_KissGIFImage.this, getApplicationContext().getPackageName() + ".my.package.name.provider", gifFile);
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // setPackage limits the intent to that single app. If it isn't installed,
                // startActivity throws ActivityNotFoundException, which the catch turns into a
                // toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "");
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, URI);
                // This second setType replaces "text/plain", so the intent goes out as image/gif.
                whatsappIntent.setType("image/gif");
                // The read grant lets the receiving app open the content URI, which it couldn't
                // otherwise access.
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "Whatapp not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.fb).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                socialLayout.setVisibility(View.GONE);
                if (!saveGifForShare(Share_GIF_Activity_KissGIFImage.this)) return;
                Uri URI = FileProvider.getUriForFile(Share_GIF_Activity_KissGIFImage.this, getApplicationContext().getPackageName() + ".my.package.name.provider", gifFile);
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("text/plain");
                // Same steps as the WhatsApp button, aimed at this package and sending "Share
                // image" as text alongside the GIF.
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.putExtra(Intent.EXTRA_TEXT, "Share image");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, URI);
                facebookIntent.setType("image/gif");
                facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(facebookIntent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "facebook not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.insta).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                socialLayout.setVisibility(View.GONE);
                if (!saveGifForShare(Share_GIF_Activity_KissGIFImage.this)) return;
                Uri URI = FileProvider.getUriForFile(Share_GIF_Activity_KissGIFImage.this, getApplicationContext().getPackageName() + ".my.package.name.provider", gifFile);
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                instagramIntent.setType("text/plain");
                // Same pattern again, aimed at this package. The text extra goes with the stream.
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.putExtra(Intent.EXTRA_TEXT, "Share image");
                instagramIntent.putExtra(Intent.EXTRA_STREAM, URI);
                instagramIntent.setType("image/gif");
                instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(instagramIntent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "instagram not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.twitt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                socialLayout.setVisibility(View.GONE);
                if (!saveGifForShare(Share_GIF_Activity_KissGIFImage.this)) return;
                Uri URI = FileProvider.getUriForFile(Share_GIF_Activity_KissGIFImage.this, getApplicationContext().getPackageName() + ".my.package.name.provider", gifFile);
                Intent twitterIntent = new Intent(Intent.ACTION_SEND);
                twitterIntent.setType("text/plain");
                // Same pattern, aimed at this package, with a toast when it isn't installed.
                twitterIntent.setPackage("com.twitter.android");
                twitterIntent.putExtra(Intent.EXTRA_TEXT, "Share image");
                twitterIntent.putExtra(Intent.EXTRA_STREAM, URI);
                twitterIntent.setType("image/gif");
                twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(twitterIntent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Share_GIF_Activity_KissGIFImage.this, "twitter not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                socialLayout.setVisibility(View.GONE);
                if (!saveGifForShare(Share_GIF_Activity_KissGIFImage.this)) return;
                Uri URI = FileProvider.getUriForFile(Share_GIF_Activity_KissGIFImage.this, getApplicationContext().getPackageName() + ".my.package.name.provider", gifFile);
                // No package is set, so the chooser lists every app that accepts an image/gif
                // send.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/gif");
                shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

    }
}
