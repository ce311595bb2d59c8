package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.AppUtils;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the about screen (app icon,
 * name and version).
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_about);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("关于我们");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.iv_about_icon)).setImageResource(getApplicationInfo().icon);
        ((TextView) findViewById(R.id.tv_about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + AppUtils.getVersionName(this));
    }
}
