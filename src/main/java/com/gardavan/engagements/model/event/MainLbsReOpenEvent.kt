package com.gardavan.engagements.model.event

//Lbs 重新打开
class MainLbsReOpenEvent
