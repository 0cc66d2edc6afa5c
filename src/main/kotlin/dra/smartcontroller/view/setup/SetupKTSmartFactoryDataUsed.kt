/*
 * Exposes a reflective reference to the Boolean property used of KTSmartFactoryData.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val setupKTSmartFactoryDataUsed: KProperty1<KTSmartFactoryData, Boolean>
    get() = KTSmartFactoryData::used
