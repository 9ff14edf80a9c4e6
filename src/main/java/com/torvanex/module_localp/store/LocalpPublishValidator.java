/*
 * Checks a LocalpPublishBaseBean before publishing in two passes, base info and then content. Each
 * check stops at the first failure, shows a short toast naming what is missing and returns false.
 * true comes back only when every check in that pass holds. validateBaseInfo is
 * validateBaseInfoChecked with isEdit set to false.
 */
package com.torvanex.module_localp.store;

import android.text.TextUtils;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;

/**
 * 发布本地物品校验
 */
public class LocalpPublishValidator {

    private static LocalpPublishValidator instance;

    private LocalpPublishValidator() {
    }

    /**
     * Created lazily on the first call and reused afterwards. The instance holds no state.
     */
    public static LocalpPublishValidator getInstance() {
        if (instance == null) {
            instance = new LocalpPublishValidator();
        }
        return instance;
    }

    /**
     * 发布需求校验基本信息
     */
    public boolean validateBaseInfo(LocalpPublishBaseBean bean) {
        return validateBaseInfoChecked(bean,false);
    }

    /**
     * 发布需求校验基本信息，isEdit 为 true 时不校验佣金和验证码
     */
    public boolean validateBaseInfoChecked(LocalpPublishBaseBean bean,boolean isEdit) {
        // Checks run in the order category, commission, name, phone, code, so only the first
        // missing item is reported.
        if(TextUtils.isEmpty(bean.labelsCode)) {
            ToastUtils.showShort("请选择分类");
            return false;
        }
        if(!isEdit) {
            // Applies only when postType is 2. An empty commissionAmount or exactly "0" fails,
            // while a string such as "0.00" passes this test.
            if(bean.postType==2&&((TextUtils.isEmpty(bean.commissionAmount)||"0".equals(bean.commissionAmount)))) {
                ToastUtils.showShort("请选择推广佣金");
                return false;
            }
        }
        if(TextUtils.isEmpty(bean.nickName)) {
            ToastUtils.showShort("请填写联系人姓名");
            return false;
        }
        if(TextUtils.isEmpty(bean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        if(!isEdit) {
            // Skipped when isUserTelephone is true. Otherwise the input must be non-empty and
            // equal authCode exactly: input "1234" against authCode "1234" passes, but " 1234"
            // fails.
            if(!bean.isUserTelephone&&(TextUtils.isEmpty(bean.inputAuthCode)||!bean.inputAuthCode.equals(bean.authCode))) {
                ToastUtils.showShort("请输入正确的验证码");
                return false;
            }
        }
        return  true;
    }

    /**
     * 发布需求校验内容
     */
    public boolean validateContent(LocalpPublishBaseBean bean) {
        if(TextUtils.isEmpty(bean.title)) {
            ToastUtils.showShort("请填写标题");
            return false;
        }
        // An empty list fails with the same message as a list that has no text block.
        if(bean.contentList.size()>0) {
            c.i.a.a.b("editLocalpInfoCheck===contentList.size()=========="+bean.contentList.size());
            int text=0;
            int imgae=0;
            // Type "1" blocks count as text and type "2" blocks count as pictures, while other
            // types such as "3" are ignored. So a list holding one text block and one video block
            // fails for lacking a picture.
            for (LocalpPublishContentBean item: bean.contentList) {
                c.i.a.a.b("editLocalpInfoCheck===contentList.type=========="+item.type);
                if("1".equals(item.type)) {
                    text++;
                }
                if("2".equals(item.type)) {
                    imgae++;
                }
            }
            // Text is checked before pictures, so a list with neither reports only the missing
            // text.
            if(text==0) {
                ToastUtils.showShort("请填写正文");
                return false;
            }
            if(imgae==0) {
                ToastUtils.showShort("至少添加一张图片");
                return false;
            }
        } else {
            ToastUtils.showShort("请填写正文");
            return false;
        }
        return  true;
    }

}
