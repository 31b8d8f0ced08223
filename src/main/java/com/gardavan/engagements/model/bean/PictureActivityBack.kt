package com.gardavan.engagements.model.bean

/**
 * Declares an empty class with no members and no supertype.
 */
class PictureActivityBack
