// Stand-in for the old support library's android.support.v4.app.ActivityOptionsCompat, the type
// of the served arouter-api 1.5.2's Postcard.withOptionsCompat (the support library is not on this
// AndroidX class path): AndroidX's ActivityOptionsCompat under the old name.
package android.support.v4.app;

public class ActivityOptionsCompat extends androidx.core.app.ActivityOptionsCompat {

    protected ActivityOptionsCompat() {
    }
}
