/*
 * Exposes a reflective reference to the String property ip3 of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataIp3: KProperty1<KTSmartFactoryData, String> get() = KTSmartFactoryData::ip3
