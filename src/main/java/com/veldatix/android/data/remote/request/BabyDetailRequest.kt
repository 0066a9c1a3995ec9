package com.veldatix.android.data.remote.request

import app.model.BabyDetail2

data class BabyDetailRequest(
    var id: Int = 0,
    var name: String = "",
    var birthday: String = "",
    var gender: String = "",
){
    constructor(babies:BabyDetail2):this(
        id = babies.id,
        name = babies.name,
        birthday = babies.birthday,
        gender = babies.gender,
    )
}
