/*
 * Holds a reflective reference to the parameters property of DigitalWeldingMachineSettingFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val InitListRowFragmentParameters: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::parameters
