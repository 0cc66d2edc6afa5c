/*
 * Singleton that forwards every KProperty1 call to the LogModel::id reference.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import kotlin.reflect.KProperty1

object LogModelIdRefC : KProperty1<LogModel, LongProperty> by LogModel::id
