package dra.dsl.workcell

/**
 * The items of this sequence whose type in [manager]'s map is a generated type, each with that
 * type; with [enableOnly] the disabled items are left out too.
 */
@Suppress("UNCHECKED_CAST")
fun Sequence<WorkcellItem>.allGeneratedWithType(manager: WorkcellManager, enableOnly: Boolean = false): Sequence<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>> {
    val map = manager.map
    return filter { !enableOnly || it.enable }
        .mapNotNull { item -> (map[item] as? GeneratedWorkcellType<WorkcellItem>)?.let { it to item } }
}
