package com.gardavan.engagements.model.event

//消息红点改变刷新广播
class ChatDotEvent
