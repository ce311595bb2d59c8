/*
 * Presenter contract through which the launcher screen asks to continue startup.
 */
package com.fenletia.three.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    //数据交互 或者 用户交互
    void proceed();
}
