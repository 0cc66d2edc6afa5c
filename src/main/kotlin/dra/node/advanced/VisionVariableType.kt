/*
 * Three fixed categories used to classify vision variables.
 */
package dra.node.advanced

enum class VisionVariableType { POSX_TYPE, INSP_TYPE, VALUE_TYPE }
