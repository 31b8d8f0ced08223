package com.gardavan.engagements.model.event

//应用处于可见状态
class LifecycleVisibleEvent
