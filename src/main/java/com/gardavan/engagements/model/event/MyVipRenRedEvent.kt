package com.gardavan.engagements.model.event

//vip续费刷新
class MyVipRenRedEvent
