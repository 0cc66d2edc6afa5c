/*
 * Enumerates two plain variable kinds, GLOBAL and DEFINE, with no attached data.
 */
package dra.node

enum class NodeVariableType {
    GLOBAL,
    DEFINE
}
