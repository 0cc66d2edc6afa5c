/*
 * Enumerates two constants, Posj and Plain, with no attached behavior.
 */
package dra.dsl.skill

enum class Type {
    Posj,
    Plain,

}
