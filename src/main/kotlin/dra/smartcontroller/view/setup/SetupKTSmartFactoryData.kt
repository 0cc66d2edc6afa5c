/*
 * Exposes each setting of a KTSmartFactoryData item as a bindable view-model property, so a setup
 * form can edit the item's fields and push them back through the view model.
 */
package dra.smartcontroller.view.setup

import tornadofx.ItemViewModel

class SetupKTSmartFactoryData : ItemViewModel<KTSmartFactoryData>() {
    /**
     * Each bound property follows the view model's current item, so assigning a different item
     * switches every field to that item's values.
     */
    val used = bind (KTSmartFactoryData::used)
    val ip1 = bind (KTSmartFactoryData::ip1)
    val ip2 = bind (KTSmartFactoryData::ip2)
    val ip3 = bind (KTSmartFactoryData::ip3)
    val ip4 = bind (KTSmartFactoryData::ip4)
    val port = bind (KTSmartFactoryData::port)
    val deviceId = bind (KTSmartFactoryData::deviceId)
    val devicePassword = bind (KTSmartFactoryData::devicePassword)
    val gatewayId = bind (KTSmartFactoryData::gatewayId)
    val sendPeriod = bind (KTSmartFactoryData::sendPeriod)


}
