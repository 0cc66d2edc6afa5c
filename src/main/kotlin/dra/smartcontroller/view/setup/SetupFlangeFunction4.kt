/*
 * Exposes SetupFlange's function4 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction4 = SetupFlange::function4
