/*
 * Enum with two cases, Reference and Assign, naming how something is used.
 */
package dra.dsl.skill

enum class Usage {
    Reference,
    Assign
}
