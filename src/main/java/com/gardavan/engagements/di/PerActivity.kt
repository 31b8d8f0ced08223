/*
 * Runtime-retained injection scope; one instance per scoped binding within a component.
 */
package com.gardavan.engagements.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
