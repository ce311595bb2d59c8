/*
 * Startup screen that waits through a short countdown, then checks stored privacy consent before
 * handing off to the main screen. When the countdown completes, permissionsCheck either calls
 * presenter.proceed() at once or first shows a consent dialog, whose accept button saves consent
 * and proceeds. toMain initializes CoreManager, and once that finishes, start() shows the launch
 * content in binding.container and opens MainActivity when that is done. The countdown
 * subscription is kept in countdown so onDestroy can dispose it.
 */
package com.fenletia.three.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.max.yrzb.R;
import com.fenletia.three.common.App;
import com.fenletia.three.databinding.ActivityLauncherBinding;
import com.fenletia.three.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    /**
     * Handle for the startup countdown subscription; set in onSubscribe and null until the
     * subscription begins.
     */
    private Disposable countdown;

    @Override
    public void bindEvent() {
        //遮罩层按状态拦截触摸事件
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event on the mask while CoreManager says to
                // intercept; returning false leaves the event to normal dispatch.
                if (CoreManager.getInstance().isInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // start() runs only from onInitFinished, so the launch content is shown only after
        // CoreManager has been initialized with this activity and App.channel.
        CoreManager.getInstance().init(this, App.channel, new CoreManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Emits ticks 0, 1 and 2 one second apart, starting immediately, and maps them to 2, 1 and
        // 0 seconds left. take(3) ends the stream right after the third tick, about two seconds
        // in, and onComplete then runs the check.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 2 - aLong.intValue();
                    }
                })
                //倒计时结束后检测权限
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    //权限检测
    private void permissionsCheck() {
        //检测用户隐私
        boolean agree = SharedPreferencesUtil.getArgeePrivacy(this);
        // Without saved consent the dialog decides what happens; with it, startup continues at
        // once through the presenter.
        if (!agree) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialized only after the user accepts and before startup
                // continues; consent is then saved so the next launch skips this dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app through VTBApplication instead of continuing startup.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Opens the user agreement page with isPer and the terms URL; the privacy branch
                // below passes the channel and the privacy URL instead.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "伊人直播");
                intent.putExtra("isPer", true);
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "伊人直播");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

        });
        // Showing a dialog on a finishing activity can throw, so the dialog is skipped when the
        // activity is already closing.
        if (!mContext.isFinishing())
            dialog.show();
    }

    private void start() {
        CoreManager.getInstance().showLaunch(this, binding.container, new CoreManager.LaunchCallback() {
            @Override
            public void onLaunchFinished() {
                // MainActivity is started before finish(), so the launcher leaves the back stack
                // once the launch content is done.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running when the user leaves must not go on to MainActivity.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
