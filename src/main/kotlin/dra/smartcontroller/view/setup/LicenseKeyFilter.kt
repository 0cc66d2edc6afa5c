package dra.smartcontroller.view.setup

/**
 * True for a licence key block the licence page refuses: one of the first six blocks of a key, which are five
 * characters each (the last block has four), blank or of another length.
 */
@Suppress("FunctionName")
internal fun LicenseKeyFilter(block: String?): Boolean = block.isNullOrBlank() || block.length != 5
