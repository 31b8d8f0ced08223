/*
 * No properties; receivers can only check the class to react to it.
 */
package com.gardavan.engagements.model.event

class DialogDismissEvent
