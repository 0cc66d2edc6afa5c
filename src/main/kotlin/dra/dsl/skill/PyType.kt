/*
 * Three constants with no fields or methods; declaration order fixes their ordinal values.
 */
package dra.dsl.skill

enum class PyType {
    Dynamic,
    OutputPort,
    InputPort
}
