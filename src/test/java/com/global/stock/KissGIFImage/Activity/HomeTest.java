/*
 * Checks the home screen's two buttons: each click must start the matching list activity, read
 * from Robolectric's queue of started intents.
 */
package com.global.stock.KissGIFImage.Activity;

import static org.junit.Assert.assertEquals;

import com.global.stock.KissGIFImage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensGifAndStatusLists() {
        MainActivity_KissGIFImage home = Robolectric.setupActivity(MainActivity_KissGIFImage.class);
        home.findViewById(R.id.gifs).performClick();
        // Steps.started takes the next started intent off the queue, so the second assertion sees
        // only the intent from the status click.
        assertEquals(GIF_Activity_KissGIFImage.class.getName(), Steps.started(home));
        home.findViewById(R.id.status).performClick();
        assertEquals(Status_Activity_KissGIFImage.class.getName(), Steps.started(home));
    }
}
