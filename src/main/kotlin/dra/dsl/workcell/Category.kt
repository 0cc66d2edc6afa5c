/*
 * Links each main workcell category to its sub-category enum values in both directions, and parses
 * strings of the form main_sub back into a category.
 */
package dra.dsl.workcell

val mainCategoryToCategory: Map<WorkcellMainCategory, List<WorkcellCategory>> = WorkcellMainCategory.values().associateBy({ it },  {
    when(it) {
        WorkcellMainCategory.Robot -> RobotCategory.values().asList()
        WorkcellMainCategory.EndEffector -> EndEffectorCategory.values().asList()
        WorkcellMainCategory.Machine -> MachineCategory.values().asList()
        WorkcellMainCategory.Peripherals -> PeripheralsCategory.values().asList()
    }
})
/**
 * If a sub-category appears under two main categories, toMap keeps the last one.
 */
val categoryToMainCategory = mainCategoryToCategory.entries.flatMap { entry -> entry.value.map { it to entry.key } }.toMap()

fun String.toWorkcellCategory(): WorkcellCategory {
    // Limit 2 keeps any further underscores in the sub name, and a string without an underscore
    // throws at list[1].
    val list = split("_", limit = 2)
    val main = list[0]
    val sub = list[1]

    return WorkcellMainCategory.valueOf(main).categories.first { it.name == sub }
}

fun main(args: Array<String>) {
    val enums = WorkcellMainCategory.values().flatMap { main ->
        main.categories.map { sub ->
            main.name + "_" + sub.name
        }
    }
    println(enums.joinToString{"'$it'"})
}
