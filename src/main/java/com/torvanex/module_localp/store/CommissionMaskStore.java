/*
 * Persists one on/off flag for masking amounts in the commission detail. The flag is kept in
 * ACache under the key "CommissionDetailMaskFlag" and is read and written through a single
 * instance that is created lazily.
 */
package com.torvanex.module_localp.store;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ACache;

/**
 * 佣金详情显示金额打马
 */
public class CommissionMaskStore {

    private  static  CommissionMaskStore instance;

    /**
     * Created when the class loads, so BaseApplication.getAppContext() must already return a
     * context by the time this store is first used.
     */
    private static ACache prefs = ACache.get(BaseApplication.getAppContext());

    private CommissionMaskStore() {
    }

    /**
     * The instance is created on the first call and reused after that. All state lives in the
     * static prefs, not in the instance.
     */
    public static CommissionMaskStore getInstance() {
        if (instance == null) {
            instance = new CommissionMaskStore();
        }
        return instance;
    }

    public boolean isMasked() {
        // Reads the same key that setMasked writes, so renaming only one of them breaks the
        // pairing.
        return prefs.getAsBoolean("CommissionDetailMaskFlag");
    }

    public void setMasked(boolean isMasked) {
        prefs.put("CommissionDetailMaskFlag",isMasked);
    }
}
