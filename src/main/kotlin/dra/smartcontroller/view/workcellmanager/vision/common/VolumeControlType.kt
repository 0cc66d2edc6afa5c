/*
 * Three control actions, UP, DOWN and INIT, with no attached values.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class VolumeControlType {
    UP, DOWN, INIT
}
