/*
 * Holds a reflective getter for CobosolFragmentModel's nullable taskUuid, typed as UUID.
 */
package dra.smartcontroller.view.setup

import java.util.UUID
import kotlin.reflect.KProperty1

internal val taskUuidReference: KProperty1<CobosolFragmentModel, UUID?> = CobosolFragmentModel::taskUuid
