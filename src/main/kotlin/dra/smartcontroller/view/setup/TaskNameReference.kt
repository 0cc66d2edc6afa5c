/*
 * Holds a reflective getter for CobosolFragmentModel's nullable String taskName property.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val taskNameReference: KProperty1<CobosolFragmentModel, String?> = CobosolFragmentModel::taskName
