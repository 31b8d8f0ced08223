/*
 * Marker event class with no fields, so instances carry no data and compare by identity.
 */
package com.gardavan.engagements.model.event

class WomanMessageGetWxEvent {

}
