// Stand-in for LitePal's UpdateOrDeleteCallback (org.litepal, not served on Maven Central): told on
// the main thread how many rows an asynchronous delete removed.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
