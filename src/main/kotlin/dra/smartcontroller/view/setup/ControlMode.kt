/*
 * Mutable holder for one enable flag, bound by ControlModeViewModel below.
 */
package dra.smartcontroller.view.setup

data class ControlMode(var enable: Boolean)
