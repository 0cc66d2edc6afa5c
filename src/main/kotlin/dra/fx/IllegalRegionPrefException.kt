/*
 * Argument error with a fixed message stating a region needs both preferred height and width.
 */
package dra.fx

class IllegalRegionPrefException : IllegalArgumentException("Region prefHeight and prefWidth required.")
