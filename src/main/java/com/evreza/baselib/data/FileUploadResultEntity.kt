/*
 * Holds a file upload result, where url is required and path and prefix may be null.
 */
package com.evreza.baselib.data

data class FileUploadResultEntity(
    var path: String?,
    var prefix: String?,
    val url: String
)
