// Stand-in for Xiaomi push's logger interface, called under its shrunk name c.m.a.a.b.a (Xiaomi's SDK
// is not on Maven Central): what the push client writes its log lines to.
package c.m.a.a.b;

public interface a {

    void log(String content);

    /** Logs a line with the throwable that caused it. */
    void a(String content, Throwable t);
}
