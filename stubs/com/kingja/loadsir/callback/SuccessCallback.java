// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir, not served on Maven Central): the
// "page" that is the wrapped content itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
