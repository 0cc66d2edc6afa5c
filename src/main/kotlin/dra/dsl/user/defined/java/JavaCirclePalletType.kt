/*
 * The two layouts a JavaCirclePallet can take through its type field.
 */
package dra.dsl.user.defined.java

enum class JavaCirclePalletType {
    Rotation, StarPolygon
}
