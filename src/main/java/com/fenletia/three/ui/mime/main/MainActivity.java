/*
 * Hosts three fragments in a ViewPager2 and keeps the radio tab bar in step with it. A swipe
 * checks the matching tab, and a tap on a tab moves the pager. Both directions go through tabIds,
 * whose order must match the order in which initView adds the fragments.
 */
package com.fenletia.three.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivityMainBinding;
import com.fenletia.three.ui.adapter.MainPager2Adapter;
import com.fenletia.three.ui.mime.main.fra.MyMainFragment;
import com.fenletia.three.ui.mime.main.fra.OneMainFragment;
import com.fenletia.three.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the home, second and mine tabs in a ViewPager2; the tab bar and the pages follow
 * each other.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Index i is both pager page i and its tab. A page added without an id here would send
     * tabIds[position] out of range in onPageSelected.
     */
    private final int[] tabIds = {R.id.rb_one, R.id.rb_two, R.id.rb_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(OneMainFragment.newInstance());
        list.add(TwoMainFragment.newInstance());
        list.add(MyMainFragment.newInstance());
        binding.viewPager.setAdapter(new MainPager2Adapter(this, list));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // check only changes the radio state. It fires no click, so onClickCallback does
                // not run and the pager is not moved again.
                binding.rgTab.check(tabIds[position]);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            if (v.getId() == tabIds[i]) {
                // false skips the scroll animation, so a tap jumps straight to the page.
                // onPageSelected then checks the same tab again.
                binding.viewPager.setCurrentItem(i, false);
            }
        }
    }
}
