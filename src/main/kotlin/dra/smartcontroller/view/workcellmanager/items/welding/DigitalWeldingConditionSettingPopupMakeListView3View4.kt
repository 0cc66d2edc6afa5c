/*
 * Private getter that yields the member reference WeldingConditionCellFragment::machineItem itself
 * on each read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

private val DigitalWeldingConditionSettingPopup.makeListView3View4 get() = WeldingConditionCellFragment::machineItem
