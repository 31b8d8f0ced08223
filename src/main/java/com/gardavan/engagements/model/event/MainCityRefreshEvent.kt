/*
 * Holds nothing; the class itself is the whole message.
 */
package com.gardavan.engagements.model.event

class MainCityRefreshEvent
