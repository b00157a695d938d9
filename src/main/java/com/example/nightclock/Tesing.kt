/*
 * Declares only a private, file-scoped function with an empty body.
 */
package com.example.nightclock

private fun add() {
}
