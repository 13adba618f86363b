/*
 * Runs the colour-fill screen end to end under Robolectric. The code starts it through
 * ColorImageViewSDK with a white bitmap split by a black vertical line at x = 50, taps the left
 * half, presses save and checks the bitmap handed to the callback. The shadow of the calling
 * activity supplies the intent that startDraw fired, and that intent builds the ColorFillActivity.
 */
package com.brabevel.drawsdklibrary.SDK;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorImageViewSDKTest {

    /** A tap fills the tapped area of a copy up to the line; save hands back (true, the copy). */
    @Test
    public void aTapFillsTheAreaUpToTheLineInACopy() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap lineArt = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        lineArt.eraseColor(Color.WHITE);
        for (int y = 0; y < 100; y++) {
            lineArt.setPixel(50, y, Color.BLACK);
        }
        Object[] result = new Object[2];
        ColorImageViewSDK.getInstance().startDraw(caller, lineArt, (hasDrawn, bitmap) -> {
            result[0] = hasDrawn;
            result[1] = bitmap;
        });
        ColorFillActivity screen = Robolectric.buildActivity(ColorFillActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View picture = root.getChildAt(1);
        float x = picture.getWidth() / 4f, y = picture.getHeight() / 2f;
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();

        assertEquals(true, result[0]);
        Bitmap coloured = (Bitmap) result[1];
        // Pixel (10, 50) lies in the tapped left region and takes the first palette colour; (50,
        // 50) is the line and (90, 50) lies beyond it, so both keep their colour.
        assertEquals(DrawScreenActivity.COLORS[0], coloured.getPixel(10, 50));
        assertEquals(Color.BLACK, coloured.getPixel(50, 50));
        assertEquals(Color.WHITE, coloured.getPixel(90, 50));
        // The input bitmap still reads white, so the fill was done on a copy.
        assertEquals(Color.WHITE, lineArt.getPixel(10, 50));
    }
}
