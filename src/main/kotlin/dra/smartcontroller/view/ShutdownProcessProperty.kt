/*
 * Unbound reference to ProgramFatalErrorPopup's shutdownProcess; get(popup) reads that popup's
 * callback.
 */
package dra.smartcontroller.view

import kotlin.reflect.KProperty1

val shutdownProcessProperty: KProperty1<ProgramFatalErrorPopup, () -> Unit> =
    ProgramFatalErrorPopup::shutdownProcess
