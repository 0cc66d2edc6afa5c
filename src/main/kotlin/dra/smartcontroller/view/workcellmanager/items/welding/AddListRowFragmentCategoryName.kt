/*
 * Holds a reflective reference to the categoryName property of
 * DigitalWeldingMachineSettingFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

val AddListRowFragmentCategoryName: KProperty1<DigitalWeldingMachineSettingFragment, *> =
	DigitalWeldingMachineSettingFragment::categoryName
