package com.gardavan.engagements.model.event

//nv查看免费
class MainNearbyNvEvent
