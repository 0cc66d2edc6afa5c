/*
 * Declares a file-private KProperty1 pointing at LogModel's id property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import kotlin.reflect.KProperty1

private val LogIdRef75: KProperty1<LogModel, LongProperty?> = LogModel::id
