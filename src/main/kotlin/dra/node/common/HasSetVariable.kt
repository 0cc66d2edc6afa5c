package dra.node.common

/**
 * Reports variable names; the name-to-value map defaults to empty.
 */
interface HasSetVariable {

    fun variableNames(): List<String>
    fun variableNameWithValues():Map<String,String> = mapOf()
}
