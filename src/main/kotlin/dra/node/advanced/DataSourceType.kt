/*
 * Says whether a value is entered by the user or taken from a variable.
 */
package dra.node.advanced

enum class DataSourceType {
    User, Variable;

    fun isVariableType() = this == Variable
}
