package com.gardavan.engagements.model.event

/**
 * Codes must stay unique strings; a repeated value makes two pay types indistinguishable.
 */
object WxPayType {
    //VIP充值
    const val VIP_BUY = "1";

    //微信-红包
    const val CHART_RED = "2";

    //解锁相册
    const val ALBUM_BUY = "3";
    //发送动态
    const val RELEASE_DYNAMICS = "4";
    //购买照片
    const val PHOTO_BUY = "5";

    //购买公众号
    const val ACCOUNT_BUY = "6";

    //礼物
    const val GIFT_BUY = "7";

    //充值-聊天红包
    const val RELEASE_RED = "8";

    //充值-聊天语音
    const val CHART_VOICE_BUY = "9";

    //充值-聊天图片
    const val CHAT_PICTURE_PAY = "10";

    //vip 续费优惠
    const val VIP_BUY_DISCOUNT = "11";

}
