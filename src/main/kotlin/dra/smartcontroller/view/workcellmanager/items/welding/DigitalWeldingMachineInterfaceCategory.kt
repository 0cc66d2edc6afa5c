/*
 * Lists four digital welding machine interface categories, with ordinals following declaration
 * order.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

enum class DigitalWeldingMachineInterfaceCategory {
    WELDING_MODE,
    TEST_SIGNAL,
    WELDING_CONDITION,
    WELDING_OPTIONS
}
