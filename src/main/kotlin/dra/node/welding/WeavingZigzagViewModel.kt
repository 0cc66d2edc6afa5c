/*
 * Immutable holder of six String values, each defaulting to empty, so any subset can be given by
 * name.
 */
package dra.node.welding

class WeavingZigzagViewModel(
        val conditionName: String = "",
        val weavingWidth: String = "",
        val period: String = "",
        val offsetPointY: String = "",
        val offsetPointZ: String = "",
        val tiltAngle: String = ""
)
