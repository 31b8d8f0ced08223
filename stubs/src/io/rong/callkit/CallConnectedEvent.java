/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: CallKit's event "a call got connected",
 * posted on io.rong.eventbus.EventBus (never here, since calls are not rebuilt).
 */
package io.rong.callkit;

public class CallConnectedEvent {
}
