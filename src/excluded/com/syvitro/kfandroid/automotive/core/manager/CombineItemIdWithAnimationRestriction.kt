/*
 * Returns null instead of the given item id whenever the restriction flag is set.
 */
package com.syvitro.kfandroid.automotive.core.manager

import unnamed.ItemId

internal suspend fun combineItemIdWithAnimationRestriction(itemId: ItemId?, isRestricted: Boolean): ItemId? {
    return if (isRestricted) null else itemId
}
