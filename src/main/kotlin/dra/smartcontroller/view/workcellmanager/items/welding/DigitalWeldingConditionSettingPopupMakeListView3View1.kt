/*
 * Private getter that yields the member reference WeldingConditionCellFragment::values itself on
 * each read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

private val DigitalWeldingConditionSettingPopup.makeListView3View1 get() = WeldingConditionCellFragment::values
