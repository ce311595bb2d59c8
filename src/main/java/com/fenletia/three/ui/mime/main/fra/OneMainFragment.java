/*
 * Main-screen tool grid. The camera tool opens directly, and every other tool first asks for one
 * video from the album, then opens its editing screen with the chosen path. The order of funList
 * is the contract with pickVideo, whose switch maps list positions to activities. A separate
 * settings icon requests storage management permission and, when it is granted, opens the audio
 * list screen.
 */
package com.fenletia.three.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.max.yrzb.R;
import com.fenletia.three.databinding.FraMainOneBinding;
import com.fenletia.three.entitys.OneFunInfo;
import com.fenletia.three.ui.adapter.OneFunAdapter;
import com.fenletia.three.ui.mime.camera.CameraActivity;
import com.fenletia.three.ui.mime.denoise.DenoiseActivity;
import com.fenletia.three.ui.mime.filter.FilterActivity;
import com.fenletia.three.ui.mime.speed.SpeedActivity;
import com.fenletia.three.ui.mime.tags.EmojiActivity;
import com.fenletia.three.ui.mime.transcod.TranscodActivity;
import com.fenletia.three.ui.mime.upend.UpendActivity;
import com.fenletia.three.utils.GlideEngine;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Created during field initialization, because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
            }
        }
    });
    /**
     * Tool entries in display order; a position here is the same number that pickVideo switches
     * on.
     */
    private List<OneFunInfo> funList;


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        funList = new ArrayList<>();
        // CameraActivity sits at 0, then Filter, Speed, Emoji, Transcod, Upend and Denoise at 1 to
        // 6; inserting an entry shifts every later case in pickVideo.
        funList.add(new OneFunInfo("拍照", R.mipmap.icon_fun_camera));
        funList.add(new OneFunInfo("视频滤镜", R.mipmap.icon_fun_filter));
        funList.add(new OneFunInfo("视频变速", R.mipmap.icon_fun_speed));
        funList.add(new OneFunInfo("视频涂鸦", R.mipmap.icon_fun_emoji));
        funList.add(new OneFunInfo("视频转码", R.mipmap.icon_fun_transcod));
        funList.add(new OneFunInfo("视频倒放", R.mipmap.icon_fun_upend));
        funList.add(new OneFunInfo("视频降噪", R.mipmap.icon_fun_denoise));
        OneFunAdapter adapter = new OneFunAdapter(mContext, funList, R.layout.item_one_fun);
        // 拍照直接打开相机，其余工具先选一个视频
        adapter.setOnItemClickListener((view, position, item) -> {
            if (position == 0) {
                skipAct(CameraActivity.class);
            } else {
                pickVideo(position);
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Opens the album limited to one video of at least 3 seconds, then starts the tool for the
     * tapped position. For example, position 4 ends in TranscodActivity.startActivity with the
     * picked path.
     */
    private void pickVideo(int position) {
        EasyPhotos.createAlbum(getLifecycleActivity(), false, true, new GlideEngine())
                .onlyVideo()
                .setVideoMinSecond(3)
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean b) {
                        // setCount(1) limits the pick to one video, so only the first entry is
                        // read.
                        String path = photos.get(0).path;
                        switch (position) {
                            case 1: FilterActivity.startActivity(mContext, path); break;
                            case 2: SpeedActivity.startActivity(mContext, path); break;
                            case 3: EmojiActivity.startActivity(mContext, path); break;
                            case 4: TranscodActivity.startActivity(mContext, path); break;
                            case 5: UpendActivity.startActivity(mContext, path); break;
                            // Position 6, the denoise entry, falls to default, as does any
                            // position not listed above.
                            default: DenoiseActivity.startActivity(mContext, path); break;
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_setting) {
            // The settings icon asks for MANAGE_EXTERNAL_STORAGE and opens AudioListBaseActivity
            // only when the listener reports a grant; a refusal leaves the user on this page.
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
