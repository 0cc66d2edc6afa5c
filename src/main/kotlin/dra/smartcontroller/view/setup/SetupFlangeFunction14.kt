/*
 * Exposes SetupFlange's function14 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction14 = SetupFlange::function14
