// Stand-in for Sophix hot-fix (Aliyun's SDK, not on Maven Central): marks the application class that
// SophixApplication creates and runs.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {

    /** The app's real application class. */
    Class<? extends android.app.Application> value();
}
