/*
 * Empty Serializable base type that setData and ActionListener callbacks take; subclasses add the
 * fields.
 */
package com.torvanex.library_base.customview;

import java.io.Serializable;

public class BaseCustomViewModel implements Serializable {
}
