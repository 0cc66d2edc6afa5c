/*
 * Lists the four patterns a JavaRhombusPallet selects through its type field.
 */
package dra.dsl.user.defined.java

enum class JavaRhombusPalletType {
    Pattern1, Pattern2, Pattern3, Pattern4
}
