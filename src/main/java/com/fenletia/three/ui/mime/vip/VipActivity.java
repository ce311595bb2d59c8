/*
 * Reads the product list once in initView and shows it through VipInfoAdapter in a vertical list.
 * The back icon finishes the screen.
 */
package com.fenletia.three.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.max.yrzb.R;
import com.fenletia.three.databinding.ActivityVipBinding;
import com.fenletia.three.entitys.AppProductInfo;
import com.fenletia.three.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * VIP screen: lists the products of assets/vip_products.json. Nothing is bought here.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // loadProducts never returns null, so the adapter always gets a list, at worst an empty
        // one.
        binding.recycler.setAdapter(new VipInfoAdapter(this, loadProducts(), R.layout.item_vip_info));
    }

    private List<AppProductInfo> loadProducts() {
        List<AppProductInfo> list = new ArrayList<>();
        try (InputStream in = getAssets().open("vip_products.json")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one UTF-8 string for JSONArray to parse.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getInt and getString throw JSONException when a key is missing, and that stops
                // the loop at that item.
                list.add(new AppProductInfo(o.getInt("id"), o.getString("product_name"), o.getString("vip_type"),
                        o.getString("original_price"), o.getString("price")));
            }
        } catch (IOException | JSONException e) {
            // On a read or parse error the rows built before it are kept, so the list may be
            // partial or empty.
            VtbLogUtil.e("VipActivity", "products: " + e);
        }
        return list;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
