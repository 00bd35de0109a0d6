package com.application.dairy.diary.login.repo

import com.application.dairy.diary.dornera.models.PickListResponseItem
import com.google.gson.reflect.TypeToken

/** Type-safe way to parse the JSON to our data class */
class GetDataFromLocalDBFetchNestedPickListValues2FromJson1 :
    TypeToken<List<PickListResponseItem?>?>()
