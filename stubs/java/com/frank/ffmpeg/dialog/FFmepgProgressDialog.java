/*
 * The Builder's setters reach only the dialog made by its latest create(), and before create()
 * they are dropped, so create() must come first.
 */
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the FFmpeg module (com.frank.ffmpeg), not served: a dialog with a title and a
 * progress bar (0-100) shown while ffmpeg runs.
 */
public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar progressBar;

    public FFmepgProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(title);
        layout.addView(progressBar);
        setContentView(layout);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            return dialog;
        }

        public Builder setTitle(String text) {
            if (dialog != null) {
                dialog.title.setText(text);
            }
            return this;
        }

        public Builder setProgress(int progress) {
            if (dialog != null) {
                dialog.progressBar.setProgress(progress);
            }
            return this;
        }
    }
}
