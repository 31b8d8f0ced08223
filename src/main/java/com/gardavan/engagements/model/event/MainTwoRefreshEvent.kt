/*
 * Carries no fields; creating and sending one is its only use.
 */
package com.gardavan.engagements.model.event

class MainTwoRefreshEvent
