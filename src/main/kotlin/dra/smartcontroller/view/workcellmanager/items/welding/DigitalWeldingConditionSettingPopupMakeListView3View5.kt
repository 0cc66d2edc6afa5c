/*
 * Private getter that yields the member reference WeldingConditionCellFragment::category itself on
 * each read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

private val DigitalWeldingConditionSettingPopup.makeListView3View5 get() = WeldingConditionCellFragment::category
