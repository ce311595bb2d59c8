/*
 * View contract letting the launcher presenter move the screen onward.
 */
package com.fenletia.three.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
