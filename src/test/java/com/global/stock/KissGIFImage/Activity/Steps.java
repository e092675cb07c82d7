package com.global.stock.KissGIFImage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.global.stock.KissGIFImage.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of both lists and share screens do as a user would.
 */
final class Steps {

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The activity has started next and is closing itself. */
    static void assertLeftFor(Activity activity, Class<? extends Activity> next) {
        assertEquals(next.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    /** Taps an app of the share panel with no app installed; returns the toast that it shows. */
    static String shareToMissingApp(Activity screen, int openPanel, int app) {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(openPanel).performClick();
        screen.findViewById(app).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the back key and taps a button of the rate dialog that it opens. */
    static void tapInRateDialog(Activity screen, int button) {
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Whether the stars of a rate dialog that has closed still replay. */
    static boolean starsReplay(Dialog dialog) {
        dialog.findViewById(R.id.star_button5).setEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return !dialog.findViewById(R.id.star_button5).isEnabled();
    }

    static View row(Activity list, int i) {
        return ((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of the list and opens the screen that the tap asks for. */
    static <T extends Activity> T open(Class<? extends Activity> list, int i, Class<T> screen) {
        Activity listActivity = Robolectric.setupActivity(list);
        row(listActivity, i).performClick();
        return Robolectric.buildActivity(screen, shadowOf(listActivity).getNextStartedActivity()).setup().get();
    }

    /** The page that the pager shows. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the share panel and taps each app in turn; returns what each tap sent. */
    static List<Intent> shareToEachApp(Activity screen, int openPanel) {
        View panel = screen.findViewById(R.id.social);
        assertEquals(View.GONE, panel.getVisibility());
        int[] buttons = {R.id.wp, R.id.fb, R.id.insta, R.id.twitt};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android"};
        List<Intent> sent = new ArrayList<>();
        for (int b = 0; b < buttons.length; b++) {
            screen.findViewById(openPanel).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            screen.findViewById(buttons[b]).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(apps[b], intent.getPackage());
            sent.add(intent);
        }
        return sent;
    }
}
