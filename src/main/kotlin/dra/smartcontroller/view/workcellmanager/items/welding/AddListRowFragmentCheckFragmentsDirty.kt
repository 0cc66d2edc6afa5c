/*
 * Holds a reflective reference to the checkFragmentsDirty property of
 * DigitalWeldingMachineSettingFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val AddListRowFragmentCheckFragmentsDirty: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::checkFragmentsDirty
