/*
 * Private getter that yields the member reference WeldingConditionCellFragment::isNoOption itself
 * on each read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

private val DigitalWeldingConditionSettingPopup.makeListView3View2 get() = WeldingConditionCellFragment::isNoOption
