/*
 * Names the licensed functions as a fixed set of enum constants.
 */
package dra.license

enum class Function { DEVELOPER, SVM, COCKPIT, KT }
