/*
 * Holds a flange's setup as eighteen mutable slots: fourteen CSDigitalOutputtypeFunction values
 * followed by four SaftySettingFunction values, all required at construction since none has a
 * default.
 */
package dra.smartcontroller.view.setup

/**
 * As a data class, equals, hashCode and copy use all eighteen properties, so changing a var after
 * adding an instance to a hash-based collection changes its hash.
 */
data class SetupFlange (
    var function1: CSDigitalOutputtypeFunction,
    var function2: CSDigitalOutputtypeFunction,
    var function3: CSDigitalOutputtypeFunction,
    var function4: CSDigitalOutputtypeFunction,
    var function5: CSDigitalOutputtypeFunction,
    var function6: CSDigitalOutputtypeFunction,
    var function7: CSDigitalOutputtypeFunction,
    var function8: CSDigitalOutputtypeFunction,
    var function9: CSDigitalOutputtypeFunction,
    var function10: CSDigitalOutputtypeFunction,
    var function11: CSDigitalOutputtypeFunction,
    var function12: CSDigitalOutputtypeFunction,
    var function13: CSDigitalOutputtypeFunction,
    var function14: CSDigitalOutputtypeFunction,
    var function15: SaftySettingFunction,
    var function16: SaftySettingFunction,
    var function17: SaftySettingFunction,
    var function18: SaftySettingFunction
)
