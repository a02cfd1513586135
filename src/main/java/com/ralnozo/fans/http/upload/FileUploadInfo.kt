/*
 * Holds a file's origin path, URL path, width and height; only urlPath can be reassigned after
 * construction.
 */
package com.ralnozo.fans.http.upload

data class FileUploadInfo(
    val originPath: String,
    var urlPath: String,
    val width: Int,
    val height: Int
)
