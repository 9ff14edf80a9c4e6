// Stand-in for androidx.databinding's DataBindingComponent (the runtime is not served on Maven Central;
// the build generates this interface per app): it gives binding adapters that are instance methods.
// This app's adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
