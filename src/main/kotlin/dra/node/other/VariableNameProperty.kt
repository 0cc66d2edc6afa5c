/*
 * Keeps a single reference to RunNode's variableName member for reuse elsewhere.
 */
package dra.node.other

internal val variableNameProperty = RunNode::variableName
