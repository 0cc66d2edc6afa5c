/*
 * Implementers report the distinct variable names they use as a set.
 */
package dra.node

interface UseVariableNode {
    fun getUsedVariableNameSet(): Set<String>
}
