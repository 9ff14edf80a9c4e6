/*
 * Adapts a recruit list into a tree node with a footer for a node-based list adapter. The last
 * element of recruitList is not shown as a child. It becomes the footer instead, converted into
 * RecruitFootListBean. As a result, the children and the footer never show the same element.
 */
package com.torvanex.module_pack.bean;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 智能刷新 招聘列表
 */
public class RecruitAutoRefreshListBean extends BaseNode implements NodeFooterImp {

    public int equityLeft;
    public String region;

    /**
     * Returns every element except the last. For three elements the children are items 0 and 1.
     * Null, empty or single-element lists return null, so no children are shown.
     */
    @Override
    public List<BaseNode> getChildNode() {
        //剔除尾部数据
        if (recruitList == null || recruitList.size() < 2) {
            return null;
        } else {
            List<BaseNode> childList = new ArrayList<>();
            for (int i = 0; i < recruitList.size(); i++) {
                if (i == recruitList.size() - 1) continue;
                childList.add(recruitList.get(i));
            }
            return childList;
        }
    }

    @Override
    public BaseNode getFooterNode() {
        // The footer is the last element, copied through a fastjson round trip into
        // RecruitFootListBean. Both classes share the same five fields, so all values carry over.
        // Each call builds a new object. With one element, children are null but the footer still
        // exists.
        if (recruitList == null || recruitList.size() < 1) {
            return null;
        } else {
            return JSON.parseObject(JSON.toJSONString(recruitList.get(recruitList.size() - 1)), RecruitFootListBean.class);
        }
    }

    public List<RecruitListBean> recruitList;

    /**
     * Child row type. Its fields are mirrored exactly by RecruitFootListBean so the JSON copy
     * keeps every value.
     */
    public static class RecruitListBean extends BaseNode {

        public String positionText;
        public int refresh;
        public String refreshDate;
        public int superUrgent;
        public int urgent;

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /***
     *  最后一条当footer数据，和list数据一一对应
     */
    public static class RecruitFootListBean  extends BaseNode {

        public String positionText;
        public int refresh;
        public String refreshDate;
        public int superUrgent;
        public int urgent;

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
