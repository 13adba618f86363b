// Stub of the drawing library's com.brabevel.drawsdklibrary.SDK.ColorImageViewSDK (colour fill), written from the
// app's calls: startDraw opens ColorFillActivity on a mutable copy of the line art (the given bitmap stays as it
// is); its save or cancel calls the listener on the main thread with (something was filled, the coloured copy).
package com.brabevel.drawsdklibrary.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class ColorImageViewSDK {

    private static final ColorImageViewSDK ourInstance = new ColorImageViewSDK();

    /** The picture and the listener of the open colour-fill screen. */
    static Bitmap sBitmap;
    static OnBitmapListener sListener;

    public static ColorImageViewSDK getInstance() {
        return ourInstance;
    }

    private ColorImageViewSDK() {
    }

    public interface OnBitmapListener {
        void result(boolean hasDrawn, Bitmap bitmap);
    }

    public void startDraw(Context context, Bitmap bitmap, OnBitmapListener onBitmapListener) {
        sBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        sListener = onBitmapListener;
        Intent intent = new Intent(context, ColorFillActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Fills the area around (x, y) with color: every pixel reached from it through pixels close to its colour.
     * The dark lines of the drawing bound the areas; a tap on a line fills nothing. Returns whether it filled.
     */
    static boolean fill(Bitmap bitmap, int x, int y, int color) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return false;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        if (isLine(target) || target == color) {
            return false;
        }
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        queue[tail++] = y * w + x;
        seen[y * w + x] = true;
        while (head < tail) {
            int p = queue[head++];
            pixels[p] = color;
            int px = p % w;
            int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, p - w, p + w};
            for (int n : next) {
                if (n >= 0 && n < w * h && !seen[n] && near(pixels[n], target)) {
                    seen[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return true;
    }

    private static boolean isLine(int c) {
        return (c >>> 24) > 128 && ((c >> 16) & 0xFF) + ((c >> 8) & 0xFF) + (c & 0xFF) < 3 * 80;
    }

    private static boolean near(int a, int b) {
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs(((a >>> shift) & 0xFF) - ((b >>> shift) & 0xFF)) > 48) {
                return false;
            }
        }
        return true;
    }
}
