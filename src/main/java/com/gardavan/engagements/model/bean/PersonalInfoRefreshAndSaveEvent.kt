package com.gardavan.engagements.model.bean

//刷新编辑页面
class PersonalInfoRefreshAndSaveEvent
