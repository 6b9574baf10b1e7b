/*
 * Scales its drawable so it covers the whole padded content area, anchored at the top-left. The
 * overflow beyond the right or bottom edge is cut off. The matrix scale type set in the
 * constructor makes the view use the matrix computed by applyTopCrop. applyTopCrop is rerun from
 * setFrame and onLayout, so the scale follows size changes.
 */
package org.lannoto.documentreader.reader.utils.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that scales its drawable to fill the view, keeping the top-left corner anchored
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public final void applyTopCrop() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        Matrix matrix = getImageMatrix();

        float scale;
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();

        // Cross-multiplying compares aspect ratios without division. For example, with a view of
        // 100x200 and a drawable of 400x400, 80000 > 40000, so scale = 200/400 = 0.5. That gives a
        // 200x200 image whose right 100 pixels are cropped.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth)
            scale = (float) viewHeight / drawableHeight;
        else
            scale = (float) viewWidth / drawableWidth;

        // setScale resets the matrix to a pure scale, with no translation, so the drawable's
        // top-left stays at the content origin.
        matrix.setScale(scale, scale);

        setImageMatrix(matrix);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTopCrop();
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame, while getWidth and getHeight still report the old
        // bounds. onLayout runs applyTopCrop again once the new size is in place.
        applyTopCrop();
        return super.setFrame(l, t, r, b);
    }
}
