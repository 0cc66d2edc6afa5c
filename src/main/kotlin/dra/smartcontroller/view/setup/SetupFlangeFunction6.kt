/*
 * Exposes SetupFlange's function6 as an internal callable reference that can be passed around
 * without invoking it.
 */
package dra.smartcontroller.view.setup

internal val SetupFlangeFunction6 = SetupFlange::function6
