/*
 * Field-free marker whose instances hold no data.
 */
package com.gardavan.engagements.model.event

class MsgListRefreshEvent
