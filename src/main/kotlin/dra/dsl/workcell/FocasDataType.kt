/*
 * Maps each FOCAS PMC data type to the DRL write function name used for it and a numeric order
 * code.
 */
package dra.dsl.workcell

/**
 * The order values skip 3, so they differ from the enum ordinal from Float onward.
 */
enum class FocasDataType(val drlFuncName: String, val order: Short) {
  Char("focas_pmc_write_char", 0),
  Word("focas_pmc_write_word", 1),
  Long("focas_pmc_write_long", 2),
  Float("focas_pmc_write_float", 4),
  Double("focas_pmc_write_double", 5),
  Bit("focas_pmc_write_bit", 6);
}
