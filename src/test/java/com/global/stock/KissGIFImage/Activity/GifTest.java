/*
 * Robolectric tests of the GIF share screen, each reaching it as a user would: Steps.open opens
 * the GIF list, taps a row and builds the screen from the intent that the tap started. The tests
 * check which GIF the pager shows, how page steps wrap and clamp, saving and sharing a copy of the
 * current GIF, the rate dialog that the back key opens, the exits to other screens, and the
 * banner's dependence on network. Saving succeeds only after a test has made the Pictures folder.
 * Toasts and started intents are read right after each action that causes them.
 */
package com.global.stock.KissGIFImage.Activity;

import static com.global.stock.KissGIFImage.Activity.Steps.offline;
import static com.global.stock.KissGIFImage.Activity.Steps.shownPage;
import static com.global.stock.KissGIFImage.Activity.Steps.assertLeftFor;
import static com.global.stock.KissGIFImage.Activity.Steps.tapInRateDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.global.stock.KissGIFImage.R;
import com.varunest.sparkbutton.SparkButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.GifResources;

@RunWith(RobolectricTestRunner.class)
public class GifTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Every device has a Pictures folder; Robolectric's external storage has none until a test makes it.
    private final File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);

    /**
     * Taps row i of the GIF list and returns the share screen started from that tap's intent.
     */
    private static Share_GIF_Activity_KissGIFImage open(int i) {
        return Steps.open(GIF_Activity_KissGIFImage.class, i, Share_GIF_Activity_KissGIFImage.class);
    }

    /** The resource of the GIF that the pager shows. */
    private static int shownGif(Share_GIF_Activity_KissGIFImage screen) {
        // Reads which raw resource the shown page's drawable was made from, through Robolectric's
        // drawable shadow; this works because every pager page is an ImageView.
        return shadowOf(((ImageView) shownPage(screen.viewPager)).getDrawable()).getCreatedFromResId();
    }

    private byte[] gifBytes(int i) throws Exception {
        // The raw bytes of GIF i, so that files the screen writes can be compared byte for byte.
        return app.getResources().openRawResource(GifResources.gifs[i].getResourceId()).readAllBytes();
    }

    @Test
    public void tappingGifOpensShareScreenOnIt() {
        Share_GIF_Activity_KissGIFImage screen = open(3);
        assertEquals(3, screen.viewPager.getCurrentItem());
        assertEquals(GifResources.gifs[3].getResourceId(), shownGif(screen));
    }

    @Test
    public void swipingMovesBetweenGifsAndResolvePageWrapsAndClamps() {
        Share_GIF_Activity_KissGIFImage screen = open(3);
        // Passing false for smooth scroll makes the pager jump with no animation, so the shown
        // page can be read at once.
        screen.viewPager.setCurrentItem(4, false);
        assertEquals(GifResources.gifs[4].getResourceId(), shownGif(screen));
        // The asserts treat the argument as a step from the current page: from page 4, the last of
        // five, a step of +1 wraps to 0; from page 0, a step of -1 stays at 0 and +2 gives 2.
        assertEquals(0, screen.resolvePage(1));
        screen.viewPager.setCurrentItem(0, false);
        assertEquals(0, screen.resolvePage(-1));
        assertEquals(2, screen.resolvePage(2));
    }

    @Test
    public void downloadSavesCurrentGifAndListsItInGallery() throws Exception {
        // The folder is made first because without it the save fails; see the field comment.
        pictures.mkdirs();
        Share_GIF_Activity_KissGIFImage screen = open(2);
        screen.findViewById(R.id.download).performClick();
        // gifFile points at the file just written, which sits in a fixed subfolder of Pictures.
        assertEquals(new File(pictures, "KissGIFImage/KissGIFImageGif"), screen.gifFile.getParentFile());
        assertArrayEquals(gifBytes(2), Files.readAllBytes(screen.gifFile.toPath()));
        assertEquals("Save Sucessfully", ShadowToast.getTextOfLatestToast());
        // The first insert recorded by the shadow content resolver is the gallery entry, and its
        // DATA column must hold the saved file's path.
        ContentValues row = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(screen.gifFile.getPath(), row.getAsString(MediaStore.MediaColumns.DATA));
    }

    @Test
    public void shareSendsCopyOfCurrentGifToEachAppElseSaysItIsMissing() throws Exception {
        Share_GIF_Activity_KissGIFImage screen = open(1);
        // With no Pictures folder the copy can't be written, so nothing is shared.
        screen.findViewById(R.id.sharegif).performClick();
        screen.findViewById(R.id.fb).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The failed save also reaches the user as a toast.
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        pictures.mkdirs();
        // Each of the four app buttons must send ACTION_SEND aimed at that app's package and
        // carrying a content URI that the receiving app may read.
        for (Intent sent : Steps.shareToEachApp(screen, R.id.sharegif)) {
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The URI's authority must match the app's file provider, and the stream must read
            // back as GIF 1's bytes.
            assertEquals("com.global.stock.KissGIFImage.my.package.name.provider", uri.getAuthority());
            assertArrayEquals(gifBytes(1), app.getContentResolver().openInputStream(uri).readAllBytes());
        }
        // Reopens the panel and uses the general share button, which goes through the system
        // chooser instead of one app.
        screen.findViewById(R.id.sharegif).performClick();
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, which is typed image/gif.
        assertEquals("image/gif", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // In this same test: FileProvider keeps its roots in a static cache, which outlives
        // Robolectric's storage folder of one test.
        assertEquals("Whatapp not installed", Steps.shareToMissingApp(screen, R.id.sharegif, R.id.wp));
    }

    @Test
    public void backOpensRateDialogWithAnimatedStars() {
        Share_GIF_Activity_KissGIFImage screen = open(0);
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After 500 ms of main-looper time, the fifth star must be disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.<SparkButton>findViewById(R.id.star_button5).isEnabled());
        dialog.findViewById(R.id.rate).performClick();
        // Closing the dialog with the rate button must stop the stars: starsReplay enables the
        // star again and checks that it stays enabled over three seconds.
        assertFalse(Steps.starsReplay(dialog));
    }

    @Test
    public void rateOpensStoreAppElseWebPageAndNothingOffline() {
        Share_GIF_Activity_KissGIFImage screen = open(0);
        tapInRateDialog(screen, R.id.rate);
        // Activity checking is still off here, so the store intent is recorded as started even
        // though no handler exists.
        assertEquals("market://details?id=com.global.stock.KissGIFImage", shadowOf(screen).getNextStartedActivity().getDataString());

        // With no store app, only a browser takes the rating.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here, starting an intent that no registered activity handles fails, so the store
        // intent fails and the screen falls back to the web address that the browser's filter
        // accepts.
        shadowOf(app).checkActivities(true);
        tapInRateDialog(screen, R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.global.stock.KissGIFImage", shadowOf(screen).getNextStartedActivity().getDataString());

        // With no active network, a tap on rate only shows a toast and starts nothing.
        offline();
        tapInRateDialog(screen, R.id.rate);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void homeAndRateDialogLeaveTheScreen() {
        Share_GIF_Activity_KissGIFImage screen = open(0);
        screen.findViewById(R.id.home).performClick();
        // The home icon starts the home screen and finishes this one.
        assertLeftFor(screen, MainActivity_KissGIFImage.class);

        screen = open(0);
        screen.findViewById(R.id.imgBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.homee).performClick();
        // The rate dialog's home button leaves the same way as the home icon.
        assertLeftFor(screen, MainActivity_KissGIFImage.class);

        screen = open(0);
        tapInRateDialog(screen, R.id.remindlater);
        // Remind-later goes back to the GIF list instead of to the home screen.
        assertLeftFor(screen, GIF_Activity_KissGIFImage.class);
    }

    @Test
    public void bannerShowsOnlyWithNetwork() {
        // A fresh screen is opened after going offline because the banner's visibility is set when
        // the screen is set up.
        assertEquals(View.VISIBLE, open(0).findViewById(R.id.baannnerbottom).getVisibility());
        offline();
        assertEquals(View.GONE, open(0).findViewById(R.id.baannnerbottom).getVisibility());
    }
}
