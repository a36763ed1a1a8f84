package com.app.vieutopia.dataLayer.entities

/**
 * A generated image kept on the device: uri of its file, with the prompt and style index it was
 * made from.
 */
data class Recent(
    var uri: String,
    var prompt: String,
    var style: Int
)
