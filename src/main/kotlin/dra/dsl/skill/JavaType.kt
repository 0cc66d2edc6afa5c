package dra.dsl.skill

/**
 * Most entries are pallet layouts; JavaCoordinate is a single point.
 */
enum class JavaType {
    JavaPallet, // 托盘
    JavaPosexList, // 位置集合
    JavaBasicPalletAdvanced, // 排列
    JavaLinePallet, // 单排
    JavaRhombusPallet, // 菱形
    JavaCirclePallet, // 圆形
    JavaCoordinate, // 点位
}
