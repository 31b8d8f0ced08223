package com.gardavan.engagements.model.event

//nan查看免费
class MainNearbyNanEvent
