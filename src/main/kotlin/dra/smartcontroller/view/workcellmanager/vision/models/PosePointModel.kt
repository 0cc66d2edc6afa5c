/*
 * Holds six pose values as mutable strings, each defaulting to empty; equality compares all six.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

data class PosePointModel(
    var x: String = "",
    var y: String = "",
    var z: String = "",
    var a: String = "",
    var b: String = "",
    var c: String = ""
)
