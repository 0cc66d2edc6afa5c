/*
 * Two reference kinds, UiReferencePosj and UiReferencePosx, with no attached behavior.
 */
package dra.dsl.skill

enum class UiReferenceType {
    UiReferencePosj,
    UiReferencePosx
}
