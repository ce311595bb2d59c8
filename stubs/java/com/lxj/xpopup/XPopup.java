package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup (com.lxj.xpopup), not served: the single-choice list popup that the app
 * builds through the shortened builder names d, c and a; here a platform AlertDialog.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private boolean cancelOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        // 返回键可关闭
        public Builder d(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        // 点击外部可关闭
        public Builder c(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        // 单选列表，checked 为预选项；图标不显示
        public ListPopup a(String title, String[] items, int[] iconIds, int checked, OnSelectListener listener) {
            // Unlike XPopup's centred list popup, which draws the matching icon beside each item
            // when icon ids are given, this stub drops iconIds, so the list shows text only.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(cancelable)
                    .setSingleChoiceItems(items, checked < items.length ? checked : -1, (dialog, which) -> {
                        dialog.dismiss();
                        listener.onSelect(which, items[which]);
                    });
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            return new ListPopup(dialog);
        }
    }

    public static class ListPopup {
        private final AlertDialog dialog;

        ListPopup(AlertDialog dialog) {
            this.dialog = dialog;
        }

        public ListPopup show() {
            dialog.show();
            return this;
        }
    }
}
