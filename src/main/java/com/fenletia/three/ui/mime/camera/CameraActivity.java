/*
 * Runs a camera screen that takes photos or records videos, saves them under the app's photos and
 * videos folders and adds them to the gallery. initView reads screen metrics, configures the
 * camera, and builds the photo/video tab indicator and the filter strip; bindEvent then attaches
 * click handling and the CameraSaveListener created in initView. The shutter goes to take(),
 * either at once or after startCountdown's three-second countdown, and take() picks photo or video
 * from the camera's current mode. Saving happens in the listener callbacks, and the camera is
 * opened in onResume and closed in onPause.
 */
package com.fenletia.three.ui.mime.camera;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.max.yrzb.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.fenletia.three.common.FilterRegistry;
import com.fenletia.three.databinding.ActivityCameraBinding;
import com.fenletia.three.entitys.FilterEntity;
import com.fenletia.three.utils.DimenUtil;
import com.fenletia.three.utils.VTBTimeUtils;
import com.fenletia.three.widget.view.CameraIndicator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CameraActivity  extends WrapperBaseActivity<ActivityCameraBinding, BasePresenter> {

    /**
     * Both folders are resolved once, when the class loads, from VTBApplication.myContext; files
     * inside them are named by VTBTimeUtils.getNowDate().
     */
    public static final String VIDEO_PATHS = VtbFileUtil.getBaseFilePath(VTBApplication.myContext, "videos");
    public static final String PHOTO_PATHS = VtbFileUtil.getBaseFilePath(VTBApplication.myContext, "photos");
    /**
     * Screen size in pixels, held statically and filled in by initView; setSize uses the width and
     * height.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static double screenInches = 0;

    /**
     * Created in initView and registered on the camera in bindEvent, so initView has to run first
     * or a null listener would be added.
     */
    private CameraSaveListener listener;

    private boolean flashlight = false;  //摄像头闪关灯
    /**
     * When true, the shutter starts startCountdown instead of shooting at once.
     */
    private boolean count_down = false; //摄像头倒计时模式
    private boolean meiyan = false; //摄像头美颜模式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Diagonal pixel count over dpi gives the diagonal in inches; for 1080 by 2340 at 440 dpi,
        // sqrt(1080^2 + 2340^2) is about 2577 pixels, so about 5.86.
        screenInches = Math.sqrt( Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2))/dm.densityDpi;

        binding.camera.setLifecycleOwner(mContext);

        listener = new CameraSaveListener();

        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);

        setCamera();
        initIndicator();
        addEffectView();
    }

    private void setCamera() {
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);

        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // A long tap takes a picture through the camera view itself, so it skips take() and
        // ignores countdown mode.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);

        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // Filters applied later with setFilter rely on the GL surface preview.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60.0F);
        binding.camera.setPlaySounds(false); //拍照时关闭快门声音
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.take: //拍照或录像
                // In countdown mode the shot is taken by startCountdown once the countdown ends,
                // not right away.
                if (count_down){
                    startCountdown();
                }else{
                    take();
                }
                break;
            case R.id.filter: //滤镜模式
                // Shows the filter strip; picking a filter hides it again.
                binding.layout.setVisibility(View.VISIBLE);

                break;
            case R.id.imageView8: //美颜模式
                // The icon is chosen from the current value, and the flag flips afterward.
                if (meiyan){
                    binding.imageView8.setImageResource(R.mipmap.icon_photo4);
                }else{
                    binding.imageView8.setImageResource(R.mipmap.icon_maicg);
                }
                meiyan = !meiyan;
                break;
            case R.id.iv_reversal: //前后摄像头
                // Any facing other than BACK switches to BACK, so each tap alternates the two.
                if (binding.camera.getFacing().equals(Facing.BACK)){
                    binding.camera.setFacing(Facing.FRONT);
                }else{
                    binding.camera.setFacing(Facing.BACK);
                }
                break;
            case R.id.iv_time: //倒计时摄像头
                if (count_down){
                    binding.ivTime.setImageResource(R.mipmap.icon_undertime);
                }else{
                    binding.ivTime.setImageResource(R.mipmap.icon_photo1);
                }
                count_down = !count_down;
                break;
        }
    }




    private ValueAnimator mEffectAnimator;
    /**
     * Builds one clickable view per filter from FilterRegistry into llEffectContainer. Clearing
     * the container first keeps its child indices equal to the list indices, which the click
     * handler relies on when it pairs child i1 with effects.get(i1).
     */
    private void addEffectView() {

        final List<FilterEntity> effects = FilterRegistry.buildFilterList();
        binding.llEffectContainer.removeAllViews();

        for(int i = 0;i< effects.size();i++){
            View effectView = LayoutInflater.from(this).inflate(R.layout.item_video_effect,binding.llEffectContainer,false);
            TextView tvEffectName = effectView.findViewById(R.id.tv);
            ImageView iv = effectView.findViewById(R.id.iv);
            FilterEntity effectEntity = effects.get(i);

            iv.setImageResource(effectEntity.getImg());
            tvEffectName.setText(effectEntity.getName());

            // Copied into an effectively final local so the lambda can capture the tapped index.
            int finalI = i;
            effectView.setOnClickListener((v)->{

                //遍历滤镜集合，改变状态
                for (int i1 = 0; i1 < binding.llEffectContainer.getChildCount(); i1++) {
                    TextView tv = binding.llEffectContainer.getChildAt(i1).findViewById(R.id.tv);
                    FilterEntity filterEntity = effects.get(i1);
                    if (i1 == finalI){
                        // Only an unchecked entry is animated open, so tapping the selected filter
                        // again just reapplies a fresh filter instance without animation.
                        if (!filterEntity.isChecked()){
                            openEffectAnimation(tv,filterEntity,true);
                        }
                        binding.camera.setFilter(FilterRegistry.createFilter(filterEntity.getKey()));
                        binding.layout.setVisibility(View.INVISIBLE);
                    }else{
                        // Any other entry still marked checked is animated closed, leaving the
                        // tapped one as the checked entry.
                        if (filterEntity.isChecked()){openEffectAnimation(tv,filterEntity,false);}
                    }
                }

            });
            binding.llEffectContainer.addView(effectView);
        }
    }

    /**
     * Marks the entry checked or unchecked at once, then animates the label's height over 300 ms:
     * 30 dp to 100 dp when opening, 100 dp to 30 dp when closing.
     */
    private void openEffectAnimation(TextView tvEffectName , FilterEntity effectEntity ,boolean open) {
        effectEntity.setChecked(open);
        int startHeight = DimenUtil.dp2px(mContext, 30);
        int endHeight = DimenUtil.dp2px(mContext, 100);

        if (!open) {
            startHeight = DimenUtil.dp2px(mContext, 100);
            endHeight = DimenUtil.dp2px(mContext, 30);
        }

        mEffectAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Each frame replaces the label's layout params with full-width, bottom-aligned
                // FrameLayout params of the current height, so the label must sit directly inside
                // a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        value, Gravity.BOTTOM);
                tvEffectName.setLayoutParams(layoutParams);
                tvEffectName.requestLayout();
            }
        });
        mEffectAnimator.start();

    }

    /**
     * Tab 0 is photo and tab 1 is video; onSelected maps those indices to camera modes, so the
     * order of tabItems must match it.
     */
    private void initIndicator() {
        CameraIndicator.TabItem[] tabItems = new CameraIndicator.TabItem[2];
        tabItems[0] = new CameraIndicator.TabItem() {
                @Override
                public String getTitle() {
                    return "拍照";
                }
            };
        tabItems[1] = new CameraIndicator.TabItem() {
                @Override
                public String getTitle() {
                    return "视频";
                }
            };
        binding.indicator.setTabs(tabItems);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedListener() {
            @Override
            public void onSelected(int index, CameraIndicator.TabItem item) {
                if(index == 0){
                    // Back in photo mode, the recording timer is stopped and hidden.
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if(index == 1){
                    // Video mode shows the timer, which take() starts and stops around each
                    // recording.
                    binding.camera.setMode(Mode.VIDEO);
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Acts on the camera's current mode: in photo mode it captures one picture; in video mode each
     * call toggles recording, either starting a snapshot video into VIDEO_PATHS named by the
     * current date, or stopping it and resetting the timer. The finished files arrive in
     * CameraSaveListener.
     */
    private void take( ){
        if (binding.camera.getMode().equals(Mode.PICTURE)){
            // Any flash setting other than Flash.OFF uses takePicture; otherwise a snapshot is taken.
            if (!binding.camera.getFlash().equals(Flash.OFF)){
                binding.camera.takePicture();
            }else{
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            }
        }else if (binding.camera.getMode().equals(Mode.VIDEO)){
            if (binding.camera.isTakingVideo()){
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            }else{
                binding.time.startTimer();
                binding.camera.takeVideoSnapshot(new File(VIDEO_PATHS, VTBTimeUtils.getNowDate()+".mp4"));
                // While recording, the mode tabs, function bar and camera switch are hidden; the
                // shutter stays visible so the next press can stop the video.
                hide();
            }
        }
    }
    /**
     * The running countdown subscription, kept so a new countdown or onDestroy can dispose it.
     */
    Disposable countdown = null ;
    /**
     * Number the next tick shows; it is reset to 3 after the shot.
     */
    private int secondsLeft = 3 ;
    private void startCountdown() {
        // Controls are hidden and the shutter disabled so no second countdown or shot can start
        // while this one runs.
        hide();
        binding.take.setEnabled(false);
        binding.tvTime.setText("3");
        binding.tvTime.setVisibility(View.VISIBLE);

        if (countdown !=null) { //清除延时
            countdown.dispose();
            countdown = null;
        }
        // The first tick comes after 1 s. With secondsLeft 3, ticks show "3", "2", "1", and the
        // fourth tick shoots, about 4 s after the press.
        countdown = Observable.interval( 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())            // 操作在子线程
                .observeOn(AndroidSchedulers.mainThread())   // 转到UI线程发布结果
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // At zero the subscription is disposed first so no further ticks arrive,
                        // then the controls return and take() shoots; in video mode take() starts
                        // recording and hides the controls again.
                        if (secondsLeft == 0){
                            countdown.dispose();
                            binding.tvTime.setVisibility(View.GONE);
                            show();
                            take();
                            binding.take.setEnabled(true);
                            secondsLeft = 3;
                        }else{
                            // Post-decrement shows the current number, then lowers it for the next
                            // tick.
                            binding.tvTime.setText(""+secondsLeft--);
                        }
                    }

                });
    }

    /**
     * Camera callbacks registered in bindEvent: a taken picture is written to a file and added to
     * the gallery, while a video, already recorded into the file given in take(), only needs to be
     * added to the gallery.
     */
    class CameraSaveListener extends CameraListener{

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult picture) { //拍照, 保存相册
            super.onPictureTaken(picture);
            // The photo is written to PHOTO_PATHS under the current date and then added to
            // MediaStore; if writing (file is null) or insertImage fails, no toast is shown.
            picture.toFile(new File(PHOTO_PATHS, VTBTimeUtils.getNowDate()+".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    if (file == null) {
                        return;
                    }
                    try {
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        ToastUtils.showShort("已保存至相册");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult video) { //录制, 保存相册
            super.onVideoTaken(video);
            // This is the file that take() passed to takeVideoSnapshot.
            String filePath = video.getFile().getAbsolutePath();
            //最后通知图库更新
            VtbFileUtil.saveVideoToAlbum(mContext,filePath);
            ToastUtils.showShort("已保存至相册");
        }
    }


    /**
     * One params object shared by every setSize call; each call overwrites its width and height.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Sizes the camera view and centers it: "full" uses the stored screen size, and any other
     * value is parsed by AspectRatio.parse as a ratio such as "4:3", giving the view the crop
     * rectangle that CropHelper computes for that ratio within the screen size.
     */
    private void setSize(String type) {
        if (type.equals("full")){
            params.width = screenWidth;
            params.height = screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.camera.setLayoutParams(params);
        }else{
            AspectRatio aspectRatio = AspectRatio.parse(type);
            Rect crop = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
            params.width = crop.width();
            params.height = crop.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.camera.setLayoutParams(params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening on resume and closing on pause keeps the camera held only while this screen is
        // in the foreground.
        binding.camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.close();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
        // Disposing the countdown here stops a pending tick from calling take() on the destroyed
        // camera.
        if (countdown !=null) { //清除延时
            countdown.dispose();
            countdown = null;
        }
    }

    @Override
    public void bindEvent() {
        // Click events from the data-bound views go to onClickCallback; the save listener is added
        // to the camera here.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    /**
     * show and hide switch the same three controls (the mode tabs, function bar and camera switch)
     * and leave the shutter alone.
     */
    private void show(){
        binding.llFunction.setVisibility(View.VISIBLE);
        binding.ivReversal.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }
    private void hide(){
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.llFunction.setVisibility(View.INVISIBLE);
        binding.ivReversal.setVisibility(View.INVISIBLE);
    }

}
