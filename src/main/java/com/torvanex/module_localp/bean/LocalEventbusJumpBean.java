/*
 * Carries two ints, a main index and a position, both set once through the constructor.
 */
package com.torvanex.module_localp.bean;

/**
 * 本地脉搏跳转
 */
public class LocalEventbusJumpBean {
    public int mainIndex;
    public int indexPosition;
     public LocalEventbusJumpBean(int mainIndex,int indexPosition) {
         this.mainIndex=mainIndex;
         this.indexPosition=indexPosition;
     }
}
