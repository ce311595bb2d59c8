// Stand-in for the video edit module's RulerView (module not available): a horizontal ruler from
// the min to the max scale, one tick per 0.1; a touch picks the value under the finger and reports
// it as text with one decimal (scrolled while moving, chosen on release).
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class RulerView extends View {

    public interface OnChooseResultListener {
        void onResultChosen(String result);

        void onResultScrolled(String result);
    }

    private float minScale = 0;
    private float maxScale = 10;
    private float value = 1;
    private OnChooseResultListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        invalidate();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResultListener listener) {
        this.listener = listener;
    }

    private float xOf(float v) {
        return getPaddingLeft() + (v - minScale) / (maxScale - minScale) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int ticks = Math.round((maxScale - minScale) * 10);
        for (int i = 0; i <= ticks; i++) {
            float v = minScale + i / 10f;
            float x = xOf(v);
            // Ticks on multiples of 0.5 are long and labelled. For example, v = 1.5 gives v*2 =
            // 3.0, a whole number, while 1.2 gives 2.4; the 0.01 margin absorbs float error.
            boolean whole = Math.abs(v * 2 - Math.round(v * 2)) < 0.01f;
            canvas.drawLine(x, 0, x, whole ? h / 2f : h / 4f, paint);
            if (whole) {
                canvas.drawText(format(v), x, h - 4, paint);
            }
        }
        paint.setColor(Color.YELLOW);
        canvas.drawRect(xOf(value) - 2, 0, xOf(value) + 2, h * 0.6f, paint);
        paint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float f = width <= 0 ? 0 : (event.getX() - getPaddingLeft()) / width;
        float v = minScale + Math.max(0, Math.min(1, f)) * (maxScale - minScale);
        // The value snaps to one decimal: on a 0 to 10 ruler, a touch 37.4% across gives 3.74,
        // stored as 3.7. DOWN moves the marker but reports nothing.
        value = Math.round(v * 10) / 10f;
        invalidate();
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onResultChosen(format(value));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                listener.onResultScrolled(format(value));
            }
        }
        return true;
    }

    private static String format(float v) {
        return String.format(Locale.US, "%.1f", v);
    }
}
