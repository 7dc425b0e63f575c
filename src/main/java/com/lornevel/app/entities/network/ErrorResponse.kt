/*
 * Error reply body: a message and a list of error strings, both declared empty by default.
 */
package com.lornevel.app.entities.network

data class ErrorResponse(
    val message: String = "",
    val errors: List<String> = emptyList()
)
