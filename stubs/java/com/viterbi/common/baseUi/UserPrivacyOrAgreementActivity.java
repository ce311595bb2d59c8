package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: shows the terms ("app_terms") or
 * the privacy policy ("app_privacy") page, chosen by the "type" extra, in a WebView.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(agreement ? "用户协议" : "隐私政策");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        if (url != null) {
            ((WebView) findViewById(R.id.web_privacy)).loadUrl(url);
        }
    }
}
