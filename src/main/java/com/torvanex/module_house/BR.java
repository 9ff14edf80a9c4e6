package com.torvanex.module_house;

/**
 * The same variable ids under the name the generated code of this module also uses.
 */
public class BR extends BindingVariables {
}
