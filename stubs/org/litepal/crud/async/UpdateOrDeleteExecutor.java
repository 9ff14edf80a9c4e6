// Stand-in for LitePal's UpdateOrDeleteExecutor (org.litepal, not served on Maven Central): the
// handle of an asynchronous delete.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncWork<Integer> {

    private volatile UpdateOrDeleteCallback callback;

    public UpdateOrDeleteExecutor(Callable<Integer> work) {
        super(work);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        this.callback = callback;
        listening();
    }

    @Override
    void deliver(Integer rowsAffected) {
        if (callback != null) {
            callback.onFinish(rowsAffected);
        }
    }
}
