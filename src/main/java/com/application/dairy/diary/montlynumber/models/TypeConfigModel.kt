/*
 * Mutable data holder for one configuration entry; every field is required and non-null.
 */
package com.application.dairy.diary.montlynumber.models

data class TypeConfigModel(
    var index : Int,
    var id : Int,
    var type : String,
    var title : String,
    var recordTypeDeveloperName : String,
    var groupTitle : String,
    var checkType : String,
    var helpText : String
)
