package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.viterbi.common.R;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the privacy consent dialog with
 * links to the terms and the privacy policy and Yes/No buttons.
 */
public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.tv_permissions_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_permissions_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.btn_permissions_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.btn_permissions_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
