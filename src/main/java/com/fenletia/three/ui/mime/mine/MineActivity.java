/*
 * Settings screen that shows and lets the user change three stored choices (resolution, bitrate
 * and frame rate), kept as indexes into fixed label arrays in the MY_SETTINGS preferences.
 * initSetting reads the indexes and fills the three labels. openPop shows a single-choice popup,
 * saves the picked index under the given key and calls initSetting again. Other rows open the
 * membership, about, feedback, agreement and privacy pages, and a switch mirrors CoreManager's
 * personalization flag.
 */
package com.fenletia.three.ui.mime.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.max.yrzb.R;
import com.fenletia.three.common.App;
import com.fenletia.three.databinding.ActivityMainMineBinding;
import com.fenletia.three.ui.mime.vip.VipActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AppUtils;
import com.viterbi.common.utils.ToastUtils;

public class MineActivity extends BaseActivity<ActivityMainMineBinding, BasePresenter> {
    private SharedPreferences preferences;
    /**
     * Labels for the resolution choice; the saved value is an index into this array, so reordering
     * entries changes what existing saved settings mean.
     */
    private String[] resolutions = {
            "480p"
            , "720p"
            , "1080p"
    };
    /**
     * Stored index for resolutions. It defaults to 0, the first entry, when nothing is saved.
     */
    private int resolution;
    private String[] bitrates = {
            "800Kbps"
            , "5Mbps"
            , "10Mbps"
    };
    /**
     * Saved index into bitrates under the key funZeng, read by initSetting.
     */
    private int bitrate;
    private String[] frameRates = {
            "30fps"
            , "45fps"
            , "60fps"
    };
    /**
     * Saved index into frameRates under the key funBi, read by initSetting.
     */
    private int frameRate;


    @Override
    public void initView() {
        binding.tvMineMessage.setText(AppUtils.getVersionName(mContext));
        binding.tvMineAboutUs.setText(AppUtils.getVersionName(mContext));
        binding.tvMineYinsi.setText(AppUtils.getVersionName(mContext));
        binding.tvMineTiaokuan.setText(AppUtils.getVersionName(mContext));

        // preferences must be set before initSetting, which reads from it, and before any popup
        // selection, which writes through it.
        preferences = getSharedPreferences("MY_SETTINGS", MODE_PRIVATE);
        //读取已保存的设置并显示
        initSetting();

    }

    private void initSetting() {
        // Missing keys read as 0, so a fresh install shows 480p, 800Kbps and 30fps.
        resolution = preferences.getInt("funFen", 0);
        bitrate = preferences.getInt("funZeng", 0);
        frameRate = preferences.getInt("funBi", 0);
        String resolutionText = "";
        String bitrateText = "";
        String frameRateText = "";
        // An index at or past the array length leaves that label empty instead of reading out of
        // bounds; for example, a stored 3 for frameRate shows nothing.
        if (resolution < resolutions.length)
            resolutionText = resolutions[resolution];
        if (bitrate < bitrates.length)
            bitrateText = bitrates[bitrate];
        if (frameRate < frameRates.length)
            frameRateText = frameRates[frameRate];
        binding.tvMineFun1.setText(resolutionText);
        binding.tvMineFun2.setText(bitrateText);
        binding.tvMineFun3.setText(frameRateText);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_vip) {
            skipAct(VipActivity.class);
        } else if (id == R.id.ll_mine_fun1) {
            // Each popup gets its array, the current index to preselect, and the preference key
            // the choice is saved under.
            openPop(resolutions, resolution, "funFen");
        } else if (id == R.id.ll_mine_fun2) {
            openPop(bitrates, bitrate, "funZeng");
        } else if (id == R.id.ll_mine_fun3) {
            openPop(frameRates, frameRate, "funBi");
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "伊人直播");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("app_terms", App.termsUrl);
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "伊人直播");
            intent.putExtra("isPer", true);
            startActivity(intent);
        }

    }

    private void openPop(String[] strArr, int check, String key) {
        new XPopup.Builder(mContext)
                .d(true)
                .c(true)
                .a("", strArr, null, check, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        ToastUtils.showShort("设置:" + text + " 保存成功");

                        // For example, picking 5Mbps in the bitrate popup gives position 1, saved
                        // under funZeng; initSetting then sets bitrate to 1 and shows 5Mbps.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt(key, position);
                        // apply() writes to disk asynchronously, but the in-memory preferences
                        // already hold the new value, so initSetting below reads it.
                        editor.apply();
                        // Reloading also refreshes resolution, bitrate and frameRate, so the next
                        // popup preselects the new choice.
                        initSetting();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main_mine);

        // The switch is set to CoreManager's stored state before its listener is attached, so this
        // first setChecked does not call setPersonalized.
        boolean isChecked = CoreManager.getInstance().isPersonalized(this);
        binding.stGxh.setChecked(isChecked);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state straight to CoreManager for this activity.
                CoreManager.getInstance().setPersonalized(MineActivity.this, isChecked);

            }
        });
    }

}
