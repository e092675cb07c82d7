/*
 * Robolectric tests of the quote list and the quote share screen, with the expected quotes read
 * from the string array resource. The share screen is reached as a user would reach it, by tapping
 * a list row through Steps.open. The tests cover row text, banner visibility with and without
 * network, which quote the pager shows and how page steps wrap, sharing the current quote as plain
 * text, the toast for a missing app, and the rate dialog and icons that leave the screen.
 */
package com.global.stock.KissGIFImage.Activity;

import static com.global.stock.KissGIFImage.Activity.Steps.offline;
import static com.global.stock.KissGIFImage.Activity.Steps.row;
import static com.global.stock.KissGIFImage.Activity.Steps.assertLeftFor;
import static com.global.stock.KissGIFImage.Activity.Steps.tapInRateDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.stock.KissGIFImage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * The list is expected to show exactly this array, in order.
     */
    private final String[] quotes = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.quotes);

    private static Share_Status_Activity_KissGIFImage open(int i) {
        return Steps.open(Status_Activity_KissGIFImage.class, i, Share_Status_Activity_KissGIFImage.class);
    }

    private static CharSequence shownQuote(Share_Status_Activity_KissGIFImage screen) {
        return ((TextView) Steps.shownPage(screen.viewPager)).getText();
    }

    @Test
    public void listShowsEveryQuoteLeavesBackOrHomeAndBannersFollowNetwork() {
        Status_Activity_KissGIFImage list = Robolectric.setupActivity(Status_Activity_KissGIFImage.class);
        // Both the row count and each row's text must match the array; row(list, i) reads the view
        // holder at adapter position i.
        assertEquals(quotes.length, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        for (int i = 0; i < quotes.length; i++) {
            assertEquals(quotes[i], ((TextView) row(list, i)).getText().toString());
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.baannnerbottom).getVisibility());
        list.findViewById(R.id.sthome).performClick();
        assertLeftFor(list, MainActivity_KissGIFImage.class);

        // Going offline lasts for the rest of this test, so the second list and the share screen
        // opened at the end are both set up without a network.
        offline();
        list = Robolectric.setupActivity(Status_Activity_KissGIFImage.class);
        assertEquals(View.GONE, list.findViewById(R.id.baannnerbottom).getVisibility());
        list.findViewById(R.id.ivBackstatus).performClick();
        // The back arrow is checked only for finishing the list.
        assertTrue(list.isFinishing());
        assertEquals(View.GONE, open(0).findViewById(R.id.baannnerbottom).getVisibility());
    }

    @Test
    public void tappingQuoteOpensShareScreenOnItAndSwipesWrap() {
        Share_Status_Activity_KissGIFImage screen = open(3);
        assertEquals(3, screen.viewPager.getCurrentItem());
        assertEquals(quotes[3], shownQuote(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.baannnerbottom).getVisibility());
        screen.viewPager.setCurrentItem(4, false);
        assertEquals(quotes[4], shownQuote(screen));
        // From page 4, a step of 2 lands on 1, which is 6 wrapped over five pages, while a step of
        // -5 gives 0 instead of wrapping.
        assertEquals(1, screen.computeWrappedPage(2));
        assertEquals(0, screen.computeWrappedPage(-5));
    }

    @Test
    public void shareSendsCurrentQuoteToEachApp() {
        Share_Status_Activity_KissGIFImage screen = open(1);
        // The pager moves off its first page so that the share has to use the quote now shown, not
        // the one the list passed.
        screen.viewPager.setCurrentItem(2, false);
        for (Intent sent : Steps.shareToEachApp(screen, R.id.sharest)) {
            assertEquals("text/plain", sent.getType());
            assertEquals(quotes[2], sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        screen.findViewById(R.id.sharest).performClick();
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser carries its own title, and the wrapped intent holds the shown quote.
        assertEquals("Share Via...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(quotes[2], chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void missingShareAppSaysSo() {
        // shareToMissingApp turns on activity checking, so the share for an app with no handler
        // fails and the screen shows a toast instead.
        assertEquals("twitter not installed", Steps.shareToMissingApp(open(0), R.id.sharest, R.id.twitt));
    }

    @Test
    public void backKeyOpensRateDialogAndIconsLeave() {
        Share_Status_Activity_KissGIFImage screen = open(0);
        // The back key opens the rate dialog; activity checking is off, so the store intent is
        // recorded.
        tapInRateDialog(screen, R.id.rate);
        assertEquals("market://details?id=com.global.stock.KissGIFImage", shadowOf(screen).getNextStartedActivity().getDataString());
        // Once rating has closed the dialog, its stars must not replay.
        assertFalse(Steps.starsReplay(ShadowDialog.getLatestDialog()));
        tapInRateDialog(screen, R.id.homee);
        assertLeftFor(screen, MainActivity_KissGIFImage.class);

        screen = open(0);
        tapInRateDialog(screen, R.id.remindlater);
        // Remind-later goes back to the quote list and finishes this screen.
        assertLeftFor(screen, Status_Activity_KissGIFImage.class);

        screen = open(0);
        screen.findViewById(R.id.imghome).performClick();
        assertLeftFor(screen, MainActivity_KissGIFImage.class);

        screen = open(0);
        screen.findViewById(R.id.imgBackst).performClick();
        // The back arrow only finishes the screen and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
