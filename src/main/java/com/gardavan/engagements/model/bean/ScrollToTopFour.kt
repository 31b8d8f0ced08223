/*
 * Class with no fields or methods; an instance carries only its type.
 */
package com.gardavan.engagements.model.bean

class ScrollToTopFour(){}
