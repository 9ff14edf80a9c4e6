// Stand-in for Xiaomi MIMC chat (the SDK is not on Maven Central), named c.m.e.b as the code calls
// it: only a parameter type of the app's handler; this transport carries one-to-one messages (d_2)
// only, so it never makes one.
package c.m.e;

public class b {
}
