/*
 * Enum with two reference kinds, whose ordinals follow the declaration order.
 */
package dra.dsl.skill

enum class JavaReferenceType {
    JavaCallFunAssign, // 结果值引用
    JavaPalletReference, // 托盘引用
}
