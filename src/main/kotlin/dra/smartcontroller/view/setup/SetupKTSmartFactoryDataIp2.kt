/*
 * Exposes a reflective reference to the String property ip2 of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataIp2: KProperty1<KTSmartFactoryData, String> get() = KTSmartFactoryData::ip2
