package com.viterbi.common.base;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: the presenter marker.
 */
public interface BasePresenter {
}
