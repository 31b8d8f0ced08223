package com.gardavan.engagements.model.bean

import java.io.Serializable

/**
 * type holds its code as text, for example "2" for a post.
 */
class RequestUserMessageByType : Serializable{
    var dsuid = "" // 被点赞的动态/帖子ID
    var type = "" // 类型：1动态 2帖子 3点赞（dsuid为帖子用户uid，点赞人uid后台传）4回复5敲门 6 通知 7禁言 8解禁 9军团通知
    var page = 1 // 页码，从1开始
}
