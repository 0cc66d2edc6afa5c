/*
 * As a data class, equality and hashing use all four fields, both ids and both names.
 */
package dra.node.advanced

data class VisionVariableKey(
    val jobId: Int,
    val jobName: String,
    val toolId: Int,
    val toolName: String
)
