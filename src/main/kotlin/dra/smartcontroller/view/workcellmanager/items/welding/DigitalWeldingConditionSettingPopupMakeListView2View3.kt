/*
 * Private getter that yields the member reference WeldingConditionCellFragment::isEdit itself on
 * each read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

private val DigitalWeldingConditionSettingPopup.makeListView2View3 get() = WeldingConditionCellFragment::isEdit
