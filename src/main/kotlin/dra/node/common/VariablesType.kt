/*
 * Lists the three kinds of variable: normal, list and pose.
 */
package dra.node.common

enum class VariablesType {
    NORMAL,
    LIST,
    POSE,
}
