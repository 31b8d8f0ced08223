/*
 * Empty class; no values travel with an instance.
 */
package com.gardavan.engagements.model.event

class ScrollToTopOne
