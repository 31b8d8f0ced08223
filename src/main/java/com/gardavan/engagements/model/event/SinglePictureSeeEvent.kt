package com.gardavan.engagements.model.event

//详情点击查看图片了
class SinglePictureSeeEvent
