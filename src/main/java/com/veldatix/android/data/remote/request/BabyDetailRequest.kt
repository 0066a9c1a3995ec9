/*
 * Carries one baby's id, name, birthday and gender; the secondary constructor copies these four
 * values from a BabyDetailEntity.
 */
package com.veldatix.android.data.remote.request

import app.model.BabyDetailEntity

data class BabyDetailRequest(
    var id: Int = 0,
    var name: String = "",
    var birthday: String = "",
    var gender: String = "",
){
    constructor(babies:BabyDetailEntity):this(
        id = babies.id,
        name = babies.name,
        birthday = babies.birthday,
        gender = babies.gender,
    )
}
