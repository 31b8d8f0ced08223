package com.gardavan.engagements.widget;

/**占位符*/
class UnusedPlaceholder
{
}
