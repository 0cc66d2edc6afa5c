/*
 * Distance directions, each with an integer code in ervsValue.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

enum class DistanceType(val ervsValue: Int) {
    AtoB(1),
    BtoA(2)
}
