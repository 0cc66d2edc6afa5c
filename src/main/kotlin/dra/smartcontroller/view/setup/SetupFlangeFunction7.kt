/*
 * Exposes SetupFlange's function7 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction7 = SetupFlange::function7
