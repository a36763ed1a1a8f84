/*
 * Plain data holder for one daily-image payload: the nested image record plus nullable activity,
 * image and link fields.
 */
package com.app.vieutopia.dataLayer.entities

data class DailyImageFromServer(
    var image_of_the_day: DailyImageFromServerStructure,
    var activityName: String?,
    var activityStartDate: String?,
    var activityEndDate: String?,
    var imageUrl: String?,
    var activityUrl: String?,
    var twitterUrl: String?
)
