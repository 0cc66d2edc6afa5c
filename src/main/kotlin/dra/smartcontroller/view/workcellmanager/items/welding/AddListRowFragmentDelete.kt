/*
 * Exposes DigitalWeldingMachineSettingFragment's delete property as a typed KProperty1 reference.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val AddListRowFragmentDelete: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::delete
