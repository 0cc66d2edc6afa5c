/*
 * Exposes SetupFlange's function1 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction1 = SetupFlange::function1
