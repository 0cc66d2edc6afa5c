/*
 * Exposes SetupFlange's function5 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction5 = SetupFlange::function5
