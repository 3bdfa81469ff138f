/*
 * Draws two arcs on the same oval: a light gray track sweepAngle degrees long starting at
 * startAngle, and over it a green arc covering progress/max of that sweep. The angles can come
 * from the segStartAngle and segSweepAngle XML attributes. setMax and setProgress only store the
 * value and invalidate, and onDraw recomputes the oval and both arcs on each pass.
 */
package com.lorvorio.editor.pdfreader.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvorio.editor.pdfreader.R;

/**
 * One segment of the relax screen's ring: a track arc of sweepAngle degrees from startAngle, and
 * over it a progress arc covering progress/max of that sweep.
 */
public class CircleSegmentProgressBar extends View {

    /**
     * A default max of 1 lets progress be given as a fraction.
     */
    private float max = 1.0f;
    private float progress;
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the segment at twelve
     * o'clock.
     */
    private float startAngle = -90f;
    private float sweepAngle = 90f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSegmentProgressBar(Context context) {
        this(context, null);
    }

    public CircleSegmentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSegmentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp is converted to pixels; for example, density 2 gives a 16 px stroke.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleSegmentProgressBar);
            startAngle = a.getFloat(R.styleable.CircleSegmentProgressBar_segStartAngle, startAngle);
            sweepAngle = a.getFloat(R.styleable.CircleSegmentProgressBar_segSweepAngle, sweepAngle);
            a.recycle();
        }
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.rgb(0x43, 0xA0, 0x47));
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view. With a 16 px stroke and a 100 px view with no padding, the oval runs from 8 to
        // 92.
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint);
        // The test skips a division by a zero max and an empty arc. For example, sweep 90 with
        // progress 1 of max 4 gives a 22.5 degree arc.
        if (max > 0 && progress > 0) {
            canvas.drawArc(oval, startAngle, sweepAngle * progress / max, false, progressPaint);
        }
    }
}
