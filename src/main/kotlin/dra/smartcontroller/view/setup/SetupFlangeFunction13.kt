/*
 * Exposes SetupFlange's function13 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction13 = SetupFlange::function13
