package dra.smartcontroller.view.setup

/**
 * Mutable data holder pairing the isLinuxEnable and isWindowsEnable flags, with generated equality
 * and copy.
 */
data class SoftKeyboard(var isLinuxEnable: Boolean, var isWindowsEnable: Boolean)
