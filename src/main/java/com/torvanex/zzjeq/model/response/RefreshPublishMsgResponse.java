package com.torvanex.zzjeq.model.response;

public class RefreshPublishMsgResponse {


    public String totalGold;//	String	用户目前龙珠
    /**
     * isFree uses 1 and 2, not 1 and 0, so an unset int reads 0 and matches neither.
     */
    public int isFree;//	int	当前刷新是否免费
//            1:免费
//            2:收费

    public int isSuccess;//	int	是否刷新成功
    //1:是
//0:否
    public String gold;//	String	刷新这个信息用了多少龙珠
    public int rmbRefresh;//	int	是否用金钱刷新
//1:是
//0:否
}
