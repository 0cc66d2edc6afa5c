/*
 * Holds a reflective getter for CobosolFragmentModel's non-null Long taskId property.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val taskIdReference: KProperty1<CobosolFragmentModel, Long> = CobosolFragmentModel::taskId
