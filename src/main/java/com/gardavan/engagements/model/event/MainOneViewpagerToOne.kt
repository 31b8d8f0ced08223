package com.gardavan.engagements.model.event

//查看图片切换头部
class MainOneViewpagerToOne
