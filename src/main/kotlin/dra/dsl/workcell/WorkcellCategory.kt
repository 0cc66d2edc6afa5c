/*
 * Category contract whose mainCategory is looked up in categoryToMainCategory and throws if the
 * category has no entry.
 */
package dra.dsl.workcell

interface WorkcellCategory {
    val name: String
    val ordinal: Int
    val nameCode: String
    val order: Int
    val mainCategory: WorkcellMainCategory
        get() = categoryToMainCategory[this]!!
}
