package com.gardavan.engagements.model.event

//图片选择涂白处理
data class PictureSelectEvent(var url: String)
