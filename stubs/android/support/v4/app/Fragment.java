// Stand-in for the old support library's android.support.v4.app.Fragment, which the served
// arouter-api 1.5.2 checks for when a route builds a fragment (the support library is not on this
// AndroidX class path): AndroidX's Fragment under the old name, so the check and the
// setArguments(Bundle) it calls resolve.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
