package dra.smartcontroller.view.setup

import dra.furcation.SmartController
import dra.furcation.configuration

/**
 * The developer level's settings, from the program's develop mode: at that level the process buttons are worked from the
 * process button tab (the popup stays up) instead of being handed back to the smart pendant view.
 */
object DevLevelSetting {
    class Level(val showProcessButtonTab: Boolean)

    fun getLevel(): Level = Level(configuration[SmartController.developMode] as Boolean)
}
