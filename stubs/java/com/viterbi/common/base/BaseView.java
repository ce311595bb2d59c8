package com.viterbi.common.base;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the view side of a presenter.
 */
public interface BaseView {
    void hideLoading();
}
