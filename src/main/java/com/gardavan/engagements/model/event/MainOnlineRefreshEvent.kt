/*
 * Stateless class with no properties for receivers to read.
 */
package com.gardavan.engagements.model.event

class MainOnlineRefreshEvent
