/*
 * Maps each PMC data width to the DRL function that writes it.
 */
package dra.node.advanced

enum class FocasDataType(val drlFuncName: String) {
	Bit("focas_pmc_write_bit"),
	Char("focas_pmc_write_char"),
	Word("focas_pmc_write_word"),
	Long("focas_pmc_write_long"),
	Float("focas_pmc_write_float"),
	Double("focas_pmc_write_double"),
}
