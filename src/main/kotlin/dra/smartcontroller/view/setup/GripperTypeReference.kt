/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable gripperType, typed
 * as CobosolGripperType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import kotlin.reflect.KProperty1

internal val gripperTypeReference: KProperty1<CobosolFragmentModel, CobosolGripperType?> = CobosolFragmentModel::gripperType
