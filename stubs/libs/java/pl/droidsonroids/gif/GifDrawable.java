/*
 * Nothing here ever advances frames, and where the library's constructor throws an IOException for
 * data it cannot decode, this one falls back to a grey box with an intrinsic size of -1.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the android-gif-drawable library (whose build needs native code): a still drawable
 * showing the resource's first frame, decoded with BitmapFactory, or a plain grey if it can't be
 * decoded. start/stop only switch the running state.
 */
public class GifDrawable extends Drawable implements Animatable {
    private static final int FALLBACK_COLOR = 0xFFCCCCCC;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap mBitmap;
    private boolean mRunning;

    public GifDrawable(Resources res, int id) throws IOException {
        InputStream in = res.openRawResource(id);
        try {
            mBitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (mBitmap == null) {
            mPaint.setColor(FALLBACK_COLOR);
        }
    }

    @Override
    public void start() {
        mRunning = true;
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, getBounds(), mPaint);
        } else {
            canvas.drawRect(getBounds(), mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap != null ? mBitmap.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap != null ? mBitmap.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
