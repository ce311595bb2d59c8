package com.viterbi.common.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: a BaseActivity whose layout
 * includes the view_toolbar layout (a left icon that goes back and a title).
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public void setToolBarBg(Drawable d) {
        View bar = (View) getTopicTitle().getParent();
        if (d == null) {
            bar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bar.setBackground(d);
        }
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_toolbar_title);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_left);
    }
}
