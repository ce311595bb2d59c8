/*
 * Fragment whose page routes taps, by view id, to the membership, about, feedback, settings, user
 * agreement and privacy screens. bindEvent hands the binding a click listener, and onClickCallback
 * matches each tap against the known row ids.
 */
package com.fenletia.three.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.max.yrzb.R;
import com.fenletia.three.common.App;
import com.fenletia.three.databinding.FraMainMyBinding;
import com.fenletia.three.ui.mime.mine.MineActivity;
import com.fenletia.three.ui.mime.vip.VipActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {


        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    @Override
    public void bindEvent() {
        // Routes clicks from the binding to onClickCallback, which matches them by view id; ids it
        // does not list are ignored.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // The agreement and privacy pages get the same extras the launcher dialog sends, with type
        // choosing between PRIVACY.agreement and PRIVACY.privacy.
        if (viewId == R.id.ll_vip) {
            startActivity(new Intent(getLifecycleActivity(), VipActivity.class));
        } else if (viewId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (viewId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (viewId == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The agreement branch adds isPer and app_terms; the privacy branch below sends
            // channelType and app_privacy instead.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "伊人直播");
            intent.putExtra("isPer", true);
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (viewId == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "伊人直播");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (viewId == R.id.ll_mine_setting) {
            // MineActivity holds the resolution, bitrate and frame rate choices.
            skipAct(MineActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
