package dra.smartcontroller.view.setup.cobosol

/**
 * Outcome of a rename check; only VALID permits the rename.
 */
enum class WCIValidType {
    VALID,          //rename available
    INVALID_NUM,    //rename number invalid - not 0~9, 10~49
    DISABLED,       //rename not available due to configs
    INVALID_TYPE    //rename type invalid : not align type
}
