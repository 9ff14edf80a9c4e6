/*
 * Declares b, which takes an int index and returns a View, in addition to what a declares.
 */
package com.gavin.com.library.c;

import android.view.View;

public interface c_2 extends a {
	View b(int index);
}
