/*
 * Exposes SetupFlange's function3 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction3 = SetupFlange::function3
