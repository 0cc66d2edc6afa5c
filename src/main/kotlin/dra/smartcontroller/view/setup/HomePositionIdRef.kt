/*
 * Gives HomePositionData's UUID id as a mutable property reference, for code that reads or writes
 * it by reflection.
 */
package dra.smartcontroller.view.setup

import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal val HomePositionIdRef : KMutableProperty1<HomePositionData,UUID> get() = HomePositionData::id
