/*
 * Empty package-private class with no fields or methods.
 */
package com.gardavan.engagements.di;

class ComponentPlaceholder {
}
