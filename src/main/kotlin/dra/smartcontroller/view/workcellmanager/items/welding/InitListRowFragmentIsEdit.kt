/*
 * Exposes DigitalWeldingMachineSettingFragment's isEdit property as a typed KProperty1 reference.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val InitListRowFragmentIsEdit: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::isEdit
