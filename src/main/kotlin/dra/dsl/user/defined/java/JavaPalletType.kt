/*
 * The four types used by both JavaPallet and JavaBasicPalletAdvanced through their type field.
 */
package dra.dsl.user.defined.java

enum class JavaPalletType {
    BottomToUp, LeftToRight, BottomToUpToBottom, LeftToRightToLeft
}
