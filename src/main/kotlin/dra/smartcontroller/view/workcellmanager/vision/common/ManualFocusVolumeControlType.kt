/*
 * Manual-focus choices: INIT and five INC options tagged 1, 5, 10, 50 and 100.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class ManualFocusVolumeControlType {
    INIT, INC1, INC5, INC10, INC50, INC100
}
