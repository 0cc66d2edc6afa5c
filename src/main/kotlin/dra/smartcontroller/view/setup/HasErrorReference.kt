/*
 * Holds a reflective getter for CobosolFragmentModel's non-null Boolean hasError property.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val hasErrorReference: KProperty1<CobosolFragmentModel, Boolean> = CobosolFragmentModel::hasError
