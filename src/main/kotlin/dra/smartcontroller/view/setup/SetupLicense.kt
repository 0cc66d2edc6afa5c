/*
 * Holds a robot model, a serial number and seven key strings, all mutable.
 */
package dra.smartcontroller.view.setup

data class SetupLicense(
    var robotModel: String,
    var serialNo: String,
    var key1: String,
    var key2: String,
    var key3: String,
    var key4: String,
    var key5: String,
    var key6: String,
    var key7: String
)
