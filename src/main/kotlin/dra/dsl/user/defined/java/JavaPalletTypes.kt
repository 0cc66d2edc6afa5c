/*
 * Sealed root of the pallet records, so a when over its subclasses can be exhaustive.
 */
package dra.dsl.user.defined.java

sealed class JavaPalletTypes
