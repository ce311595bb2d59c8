// Stand-in for the video-edit module's TouchView (module not served): a view the finger drags
// around its parent, telling when its bounds leave or re-enter the limits.
package com.example.videoedit.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchView extends View {
    private float minX, maxX, minY, maxY;
    private float lastX, lastY;
    private boolean outLimits;
    private boolean pressed;
    private OnLimitsListener limitsListener;
    private OnTouchEventListener touchListener;

    public TouchView(Context context) {
        super(context);
    }

    public void setLimitsX(float min, float max) {
        minX = min;
        maxX = max;
    }

    public void setLimitsY(float min, float max) {
        minY = min;
        maxY = max;
    }

    public boolean isOutLimits() {
        return outLimits;
    }

    public void setOnLimitsListener(OnLimitsListener listener) {
        limitsListener = listener;
    }

    public void setOnTouchListener(OnTouchEventListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                pressed = true;
                if (touchListener != null) touchListener.onDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                // The view is out as soon as any edge passes a limit. The limits listener hears
                // only the change, so dragging further out fires onOutLimits once, until the view
                // comes back.
                boolean out = getX() < minX || getX() + getWidth() > maxX || getY() < minY || getY() + getHeight() > maxY;
                if (out != outLimits && limitsListener != null) {
                    if (out) limitsListener.onOutLimits(getX(), getY());
                    else limitsListener.onInnerLimits(getX(), getY());
                }
                outLimits = out;
                if (touchListener != null) touchListener.onMove(this, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // One gesture, one release: a view removed in onUp gets its parent's CANCEL too.
                boolean release = pressed;
                pressed = false;
                if (release && touchListener != null) touchListener.onUp(this, event);
                break;
        }
        return true;
    }

    public interface OnLimitsListener {
        void onOutLimits(float left, float top);

        void onInnerLimits(float left, float top);
    }

    public interface OnTouchEventListener {
        void onDown(TouchView view, MotionEvent event);

        void onMove(TouchView view, MotionEvent event);

        void onUp(TouchView view, MotionEvent event);
    }
}
