package com.torvanex.module_carpool;

/**
 * The same variable ids under the name the generated code of this module also uses.
 */
public class BR extends BindingVariable {
}
