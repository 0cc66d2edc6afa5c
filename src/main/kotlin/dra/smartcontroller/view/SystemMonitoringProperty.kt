/*
 * Unbound reference to ProgramFatalErrorPopup's systemMonitoring property, typed with a
 * star-projected ObjectProperty value.
 */
package dra.smartcontroller.view

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KProperty1

val systemMonitoringProperty: KProperty1<ProgramFatalErrorPopup, ObjectProperty<*>> =
    ProgramFatalErrorPopup::systemMonitoring
