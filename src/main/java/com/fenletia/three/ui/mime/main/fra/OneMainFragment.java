package com.fenletia.three.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.max.yrzb.R;
import com.fenletia.three.databinding.FraMainOneBinding;
import com.fenletia.three.entitys.OneFunInfo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.List;

/**
 * Home tab. The settings icon opens the audio list once storage permission is granted.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
            }
        }
    });
    private List<OneFunInfo> funList;


    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_setting) {
            // AudioListBaseActivity opens only when the request reports success. A denial leaves
            // the user on this tab.
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean result) {
                    if (result) {
                        skipAct(AudioListBaseActivity.class);
                    }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
