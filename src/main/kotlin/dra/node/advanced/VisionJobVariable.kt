/*
 * Vision job variable whose key, type and name generateDrl joins into one svm_get_variable
 * assignment line.
 */
package dra.node.advanced

sealed class VisionJobVariable {
    abstract val key: VisionVariableKey

    abstract fun type(): VisionVariableType

    abstract fun variableName(): String

    open fun generateDrl(): String {
        return "${variableName()} = svm_get_variable(${key.jobName}, ${key.toolName}, ${type()})"
    }
}
