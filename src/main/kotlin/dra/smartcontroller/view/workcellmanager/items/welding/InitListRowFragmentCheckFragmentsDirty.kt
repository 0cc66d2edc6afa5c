/*
 * Holds a reflective KProperty1 reference to the checkFragmentsDirty property of
 * DigitalWeldingMachineSettingFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val InitListRowFragmentCheckFragmentsDirty: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::checkFragmentsDirty
