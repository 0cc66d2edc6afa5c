/*
 * Declares an annotation with one name string, using Kotlin's default retention and targets.
 */
package dra.smartcontroller.view.setup.cobosol

annotation class Cobosol(val name: String)
