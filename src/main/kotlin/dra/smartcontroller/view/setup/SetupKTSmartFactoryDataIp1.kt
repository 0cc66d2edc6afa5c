/*
 * Exposes a reflective reference to the String property ip1 of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataIp1: KProperty1<KTSmartFactoryData, String> get() = KTSmartFactoryData::ip1
