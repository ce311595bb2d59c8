package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the feedback screen; there is no
 * server, so a non-empty text is thanked for and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("意见反馈");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> {
            if (content.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
    }
}
