/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable gripper1Valid,
 * typed as WCIValidType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.WCIValidType
import kotlin.reflect.KProperty1

internal val gripper1ValidReference: KProperty1<CobosolFragmentModel, WCIValidType?> = CobosolFragmentModel::gripper1Valid
