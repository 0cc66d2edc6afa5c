/*
 * Tells whether a Component is a block: only an If instance yields true, and every other subtype
 * yields false.
 */
package dra.dsl.skill

fun Component.isBlock(): Boolean = when (this) {
    is If -> true
    else -> false
}
