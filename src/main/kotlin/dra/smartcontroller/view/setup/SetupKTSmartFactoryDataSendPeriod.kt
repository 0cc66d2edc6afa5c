/*
 * Exposes a reflective reference to the Float property sendPeriod of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataSendPeriod: KProperty1<KTSmartFactoryData, Float>
    get() = KTSmartFactoryData::sendPeriod
