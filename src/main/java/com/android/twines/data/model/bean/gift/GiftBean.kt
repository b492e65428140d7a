/*
 * Holds one gift record that a Moshi-generated adapter reads from JSON, and gives a list item type
 * that switches between two layouts by selection state.
 */
package com.android.twines.data.model.bean.gift

import com.android.twines.data.model.bean.language.LanguageRelationships
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftBean(

	val categoryId: Int = 0,
	val cnName: String = "",
	var cover: String = "",
	val description: String = "",
	val endDate: String = "",
	val expiredType: Int = 0,
	val getGoldCoin: Double = 0.0,
	val giftLabel: Int = 0,
	val id: Int = 0,
	val productId: String = "",
	val purMasonry: Double = 0.0,
	val startDate: String = "",
	val status: Int = 0,
	val traChName: String = "",
	val upTime: String = "",
	var url: String = "",
	val usName: String = "",
	val userIdentityType: Int = 0,
	val languageRelationships: List<LanguageRelationships>?,
	var isSelected : Boolean = false) : MultiItemEntity{
	/**
	 * Recomputed on every read, so setting the mutable isSelected changes the type reported to a
	 * multi-item list. For example, isSelected = true yields SELECTED (1).
	 */
	override val itemType: Int
		get() = if(isSelected) SELECTED else NORMAL
	companion object{
		const val NORMAL = 0
		const val SELECTED = 1
	}
}
