/*
 * Enum with exactly two constants, Global then Local, so their ordinals are 0 and 1.
 */
package dra.dsl.skill

enum class Scope {
    Global,
    Local
}
