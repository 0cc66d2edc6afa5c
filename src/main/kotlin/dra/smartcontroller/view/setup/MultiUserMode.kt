/*
 * Mutable holder of one flag, used as the view model's item.
 */
package dra.smartcontroller.view.setup

data class MultiUserMode(var enable: Boolean)
