// Stand-in for XTask's ICanceller (library not served here).
package com.xuexiang.xtask.thread.pool.cancel;

public interface ICanceller {
    void cancel();
}
