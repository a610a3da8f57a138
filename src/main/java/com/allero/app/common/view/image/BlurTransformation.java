package com.allero.app.common.view.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Blurs a bitmap with a box blur of the given radius, run across the rows and then down the
 * columns. The source bitmap is recycled.
 */
public class BlurTransformation implements Transformation {
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] rows = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            blurLine(pixels, rows, y * width, 1, width);
        }
        for (int x = 0; x < width; x++) {
            blurLine(rows, pixels, x, width, height);
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        source.recycle();
        return result;
    }

    /**
     * Each pixel of one line becomes the mean of the pixels up to radius away on that line.
     */
    private void blurLine(int[] in, int[] out, int start, int step, int length) {
        for (int i = 0; i < length; i++) {
            int from = Math.max(0, i - radius);
            int to = Math.min(length - 1, i + radius);
            int a = 0, r = 0, g = 0, b = 0;
            for (int j = from; j <= to; j++) {
                int pixel = in[start + j * step];
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xff;
                g += (pixel >> 8) & 0xff;
                b += pixel & 0xff;
            }
            int count = to - from + 1;
            out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
        }
    }

    @Override
    public String key() {
        return "blur" + radius;
    }
}
