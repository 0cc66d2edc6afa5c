/*
 * Enum with exactly two constants, NORMAL_OPEN and NORMAL_CLOSE.
 */
package dra.wci.model.model

enum class FxcbType {NORMAL_OPEN, NORMAL_CLOSE}
