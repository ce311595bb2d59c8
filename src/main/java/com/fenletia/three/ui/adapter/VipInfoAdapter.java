/*
 * Shows one AppProductInfo per recycler row, writing its id, product name, VIP type, original
 * price and price as text into five views of the row layout.
 */
package com.fenletia.three.ui.adapter;

import android.content.Context;

import com.max.yrzb.R;
import com.fenletia.three.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter  extends BaseRecylerAdapter<AppProductInfo> {


    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }




    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo bean  =mDatas.get(position);
        // Concatenating with "" gives each value's string form whatever its type; a null value
        // shows as "null".
        holder.setText(R.id.tvIdValue,""+bean.getId());
        holder.setText(R.id.TvNameValue,""+bean.getProduct_name());
        holder.setText(R.id.TvVipTypeValue,""+bean.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue,""+bean.getOriginal_price());
        holder.setText(R.id.TvPriceeValue,""+bean.getPrice());

    }
}
