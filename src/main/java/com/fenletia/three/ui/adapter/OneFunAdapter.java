/*
 * Fills each row of a recycler list from one OneFunInfo: its text goes into tv_fun_item and its
 * image resource into iv_fun_item.
 */
package com.fenletia.three.ui.adapter;

import android.content.Context;

import com.max.yrzb.R;
import com.fenletia.three.entitys.OneFunInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class OneFunAdapter extends BaseRecylerAdapter<OneFunInfo> {
    private Context context;
    public OneFunAdapter(Context context, List<OneFunInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        OneFunInfo objectAtPosition  =mDatas.get(position);
        // Appending "" turns the text into a String; a null text shows as "null".
        holder.setText(R.id.tv_fun_item,objectAtPosition.getText()+"");
        holder.setImageResource(R.id.iv_fun_item,objectAtPosition.getImg());

    }
}
