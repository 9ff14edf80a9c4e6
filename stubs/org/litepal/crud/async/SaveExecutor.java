// Stand-in for LitePal's SaveExecutor (org.litepal, not served on Maven Central): the handle of an
// asynchronous save.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncWork<Boolean> {

    private volatile SaveCallback callback;

    public SaveExecutor(Callable<Boolean> work) {
        super(work);
    }

    public void listen(SaveCallback callback) {
        this.callback = callback;
        listening();
    }

    @Override
    void deliver(Boolean success) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
