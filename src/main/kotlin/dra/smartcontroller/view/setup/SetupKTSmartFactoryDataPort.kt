/*
 * Exposes a reflective reference to the Int property port of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataPort: KProperty1<KTSmartFactoryData, Int>
    get() = KTSmartFactoryData::port
