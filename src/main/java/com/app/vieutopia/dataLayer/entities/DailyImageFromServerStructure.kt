package com.app.vieutopia.dataLayer.entities

/**
 * The image_of_the_day part of the daily response: style is the server's name of the style (as in
 * ResourceConstants.stylesToServer), imageUrl where the image is, absolute or under the server's
 * address.
 */
data class DailyImageFromServerStructure(
    var prompt: String,
    var style: String,
    var imageUrl: String
)
