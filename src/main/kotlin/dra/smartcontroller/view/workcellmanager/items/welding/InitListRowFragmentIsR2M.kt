/*
 * Exposes DigitalWeldingMachineSettingFragment's isR2M property as a typed KProperty1 reference.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val InitListRowFragmentIsR2M: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::isR2M
