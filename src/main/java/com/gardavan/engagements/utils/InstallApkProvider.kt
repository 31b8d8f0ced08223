package com.gardavan.engagements.utils

import android.support.v4.content.FileProvider

/**
 * 用于安装apk的provider
 */
class InstallApkProvider : FileProvider()
