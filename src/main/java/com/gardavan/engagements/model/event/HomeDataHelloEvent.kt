/*
 * Holds two mutable strings; generated equals and copy cover both fields.
 */
package com.gardavan.engagements.model.event

data class HomeDataHelloEvent(var name: String, var dsuid: String)
