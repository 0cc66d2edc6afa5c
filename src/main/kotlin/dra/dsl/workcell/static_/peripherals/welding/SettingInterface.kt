package dra.dsl.workcell.static_.peripherals.welding

/**
 * One category of a digital welding machine interface and its settings.
 */
data class SettingInterface(
    val name: String = "",
    val isConfirm: Boolean = false,
    val parameters: List<SettingValues> = listOf()
)
