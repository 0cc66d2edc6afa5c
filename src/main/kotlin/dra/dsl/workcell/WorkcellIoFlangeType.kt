package dra.dsl.workcell

/**
 * The flange connector an item is wired to.
 */
enum class WorkcellIoFlangeType {
    X1,
    X2
}
