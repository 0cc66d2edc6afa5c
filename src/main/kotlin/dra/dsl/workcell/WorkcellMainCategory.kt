/*
 * Groups workcell categories under four main categories.
 */
package dra.dsl.workcell

enum class WorkcellMainCategory {
    Robot,
    EndEffector,
    Machine,
    Peripherals;

    /**
     * Throws if mainCategoryToCategory has no entry for this constant.
     */
    val categories: List<WorkcellCategory> get() = mainCategoryToCategory[this]!!
}
