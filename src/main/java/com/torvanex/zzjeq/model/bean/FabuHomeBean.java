/*
 * An empty class with no fields or methods.
 */
package com.torvanex.zzjeq.model.bean;

public  class FabuHomeBean {
}
