// Stand-in for LitePal's SaveCallback (org.litepal, not served on Maven Central): told on the main
// thread when an asynchronous save has ended.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
