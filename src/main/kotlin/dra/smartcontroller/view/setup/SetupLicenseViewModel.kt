/*
 * Wraps a SetupLicense in a TornadoFX view model, exposing its robot model, serial number and
 * seven keys as bound properties, and gathers the keys into a list.
 */
package dra.smartcontroller.view.setup

import tornadofx.ItemViewModel

class SetupLicenseViewModel : ItemViewModel<SetupLicense>() {


    var robotModel = bind(SetupLicense::robotModel)
    var serialNumber = bind(SetupLicense::serialNo)
    var key1 = bind(SetupLicense::key1)
    var key2 = bind(SetupLicense::key2)
    var key3 = bind(SetupLicense::key3)
    var key4 = bind(SetupLicense::key4)
    var key5 = bind(SetupLicense::key5)
    var key6 = bind(SetupLicense::key6)
    var key7 = bind(SetupLicense::key7)

    /**
     * Returns the view model's key values in order key1 to key7, leaving out robot model and
     * serial number.
     */
    fun toLicense() : List<String> {

        return listOf(key1.value,
            key2.value,
            key3.value,
            key4.value,
            key5.value,
            key6.value,
            key7.value)
    }


}
