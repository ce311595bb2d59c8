/*
 * Presenter of the launcher screen: proceed passes straight on to the view's toMain, with no
 * checks of its own.
 */
package com.fenletia.three.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
