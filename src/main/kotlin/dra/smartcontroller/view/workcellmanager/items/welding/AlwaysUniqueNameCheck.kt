package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * This name check accepts any item against any list of names.
 */
object AlwaysUniqueNameCheck: (InterfaceSettingItemModel, List<String>, Boolean) -> Boolean {
    override fun invoke(p1: InterfaceSettingItemModel, p2: List<String>, p3: Boolean): Boolean {
        return true
    }
}
