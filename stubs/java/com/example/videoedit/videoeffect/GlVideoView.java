// Stand-in for the video-edit module's GlVideoView, a GL renderer (not rebuilt): a plain view
// that hands its listener a SurfaceTexture once it has a size; it draws no frames, so no filter.
package com.example.videoedit.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

import com.example.videoedit.videoeffect.filter.GlFilter;

public class GlVideoView extends View {
    private SurfaceListener surfaceListener;
    private SurfaceTexture texture;

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceTextureListener(SurfaceListener listener) {
        surfaceListener = listener;
    }

    public void setOnSurfaceAvailable(SurfaceListener listener) {
        surfaceListener = listener;
    }

    public void setFilter(GlFilter filter) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (texture == null && surfaceListener != null) {
            texture = new SurfaceTexture(0);
            post(() -> surfaceListener.onSurfaceAvailable(texture));
        }
    }

    public interface SurfaceListener {
        void onSurfaceAvailable(SurfaceTexture texture);
    }
}
