/*
 * Field-free class, so it is told apart from its sibling only by type.
 */
package com.gardavan.engagements.model.event

class ScrollToTopTwo
