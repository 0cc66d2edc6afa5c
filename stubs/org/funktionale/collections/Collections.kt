// Stand-in for the funktionale library (org.funktionale.collections), which no registry serves:
// only the members this program calls.
package org.funktionale.collections

/** All elements but the first (empty for an empty list). */
fun <T> List<T>.tail(): List<T> = drop(1)
