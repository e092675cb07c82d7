/*
 * Stand-in for SparkButton, the star button of an outside library that no registry here serves.
 * It shows a gold dot in place of the star, and playAnimation pops it as the real one does.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

public class SparkButton extends View {

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable star = new ShapeDrawable(new OvalShape());
        star.getPaint().setColor(0xFFFFC107);
        setBackground(star);
    }

    /** Shrinks the star to nothing and grows it back over 400 ms. */
    public void playAnimation() {
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f).scaleY(1f).setDuration(400).start();
    }
}
