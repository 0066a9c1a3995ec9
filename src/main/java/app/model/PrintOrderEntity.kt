/*
 * Holds one print order as mutable properties: identifiers, status texts, USD amounts, recipient
 * address parts, its detail lines and an optional tax record. Equality, hashing and the string
 * form each walk every constructor property in the same declaration order, so two orders are equal
 * only when all of them match. orderDateAsDate derives a date from the stored string on each read
 * and keeps no copy of it.
 */
package app.model

import com.veldatix.commonlibrary.utils.DateUtils

class PrintOrderEntity(
	var id: Int = 0,
	var orderCode: String = "",
	var orderDate: String = "",
	var cover: String = "",
	var status: String = "",
	var statusName: String = "",
	var statusMessage: String = "",
	var totalUsd: Double = 0.0,
	var subtotalUsd: Double = 0.0,
	var creditUsage: Double = 0.0,
	var recipientName: String = "",
	var recipientPhoneCode: String = "",
	var recipientPhone: String = "",
	var recipientCountryName: String = "",
	var recipientProvinceName: String = "",
	var recipientCityName: String = "",
	var recipientDistrictName: String = "",
	var recipientAddress: String = "",
	var recipientPostalCode: String = "",
	var printOrderDetails: List<PrintOrderDetailEntity> = listOf(),
	var tax: TaxEntity? = null
) {

	/**
	 * A getter with no backing field, so every read passes the current orderDate with the pattern
	 * yyyy-MM-dd to DateUtils.getDateFromString again, and changing orderDate changes the next
	 * result.
	 */
	val orderDateAsDate get() = DateUtils.getDateFromString("yyyy-MM-dd", orderDate)

	override fun equals(other: Any?): Boolean {
		// Identity short-circuits the field walk, and a null or non-PrintOrderEntity argument
		// fails the is check below.
		if (this === other) return true
		if (other !is PrintOrderEntity) return false

		if (id != other.id) return false
		if (orderCode != other.orderCode) return false
		if (orderDate != other.orderDate) return false
		if (cover != other.cover) return false
		if (status != other.status) return false
		if (statusName != other.statusName) return false
		if (statusMessage != other.statusMessage) return false
		// Doubles go through compareTo, which orders by Double.compare, so NaN matches NaN and 0.0
		// differs from -0.0, agreeing with the Double.hashCode values used in hashCode.
		if (totalUsd.compareTo(other.totalUsd) != 0) return false
		if (subtotalUsd.compareTo(other.subtotalUsd) != 0) return false
		if (creditUsage.compareTo(other.creditUsage) != 0) return false
		if (recipientName != other.recipientName) return false
		if (recipientPhoneCode != other.recipientPhoneCode) return false
		if (recipientPhone != other.recipientPhone) return false
		if (recipientCountryName != other.recipientCountryName) return false
		if (recipientProvinceName != other.recipientProvinceName) return false
		if (recipientCityName != other.recipientCityName) return false
		if (recipientDistrictName != other.recipientDistrictName) return false
		if (recipientAddress != other.recipientAddress) return false
		if (recipientPostalCode != other.recipientPostalCode) return false
		// List equality is element-wise and ordered, so it rests on PrintOrderDetailEntity's own
		// equals and on both orders holding their details in the same sequence.
		if (printOrderDetails != other.printOrderDetails) return false
		if (tax != other.tax) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds each property into the running value with multiplier 31 and lets Int overflow
		// wrap; with id 2 and orderCode "a" (hash 97) the first step gives 31 * 2 + 97 = 159.
		// Every property is a var, so changing one after the object is used as a hash key leaves
		// it filed under the old hash.
		var result = id
		result = 31 * result + orderCode.hashCode()
		result = 31 * result + orderDate.hashCode()
		result = 31 * result + cover.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + statusName.hashCode()
		result = 31 * result + statusMessage.hashCode()
		result = 31 * result + totalUsd.hashCode()
		result = 31 * result + subtotalUsd.hashCode()
		result = 31 * result + creditUsage.hashCode()
		result = 31 * result + recipientName.hashCode()
		result = 31 * result + recipientPhoneCode.hashCode()
		result = 31 * result + recipientPhone.hashCode()
		result = 31 * result + recipientCountryName.hashCode()
		result = 31 * result + recipientProvinceName.hashCode()
		result = 31 * result + recipientCityName.hashCode()
		result = 31 * result + recipientDistrictName.hashCode()
		result = 31 * result + recipientAddress.hashCode()
		result = 31 * result + recipientPostalCode.hashCode()
		result = 31 * result + printOrderDetails.hashCode()
		// A null tax contributes 0 to the hash.
		result = 31 * result + (tax?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PrintOrderEntity(id=$id, orderCode=$orderCode, orderDate=$orderDate, cover=$cover, status=$status, statusName=$statusName, statusMessage=$statusMessage, totalUsd=$totalUsd, subtotalUsd=$subtotalUsd, creditUsage=$creditUsage, recipientName=$recipientName, recipientPhoneCode=$recipientPhoneCode, recipientPhone=$recipientPhone, recipientCountryName=$recipientCountryName, recipientProvinceName=$recipientProvinceName, recipientCityName=$recipientCityName, recipientDistrictName=$recipientDistrictName, recipientAddress=$recipientAddress, recipientPostalCode=$recipientPostalCode, printOrderDetails=$printOrderDetails, tax=$tax)"
	}
}
