/*
 * Fragment for a main-screen page that supplies its layout id and forwards binding clicks to
 * onClickCallback; initView sets up nothing.
 */
package com.fenletia.three.ui.mime.main.fra;

import android.view.View;

import com.max.yrzb.R;
import com.fenletia.three.databinding.FraMainTwoBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Same click wiring as the other main fragments, so view ids can be handled in
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
